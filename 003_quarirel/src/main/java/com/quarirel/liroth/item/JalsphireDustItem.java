/*
 * Registers one plain item, "jalsphiredust", in the mod's tab with a stack size of 64 and common
 * rarity. Forge injects the registered item into the static block field, which is null until the
 * item registry event has run.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class JalsphireDustItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:jalsphiredust")
	public static final Item block = null;

	public JalsphireDustItem(LirothModElements instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// Deferred through a supplier, so the item is only built at registration time.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("jalsphiredust");
		}
	}
}
