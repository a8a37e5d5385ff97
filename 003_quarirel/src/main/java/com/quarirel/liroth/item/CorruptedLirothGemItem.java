/*
 * Registers a single plain item, "corruptedlirothgem", in the mod tab with stacks of 64 and common
 * rarity. The static block field is filled by Forge with the registered instance and is null until
 * registration has happened.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.item.Item;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class CorruptedLirothGemItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:corruptedlirothgem")
	public static final Item block = null;

	public CorruptedLirothGemItem(LirothModElements instance) {
		super(instance, 166);
	}

	@Override
	public void initElements() {
		// The supplier only runs when the registry asks for items, not when initElements runs.
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200917_a(64).func_208103_a(Rarity.COMMON));
			setRegistryName("corruptedlirothgem");
		}
	}
}
