/*
 * Registers a shield item built on LirothShieldsClass, passing 1000 to func_200918_c,
 * Rarity.UNCOMMON and the mod's tab, and returning 144000 from func_77626_a.
 */
package com.quarirel.liroth.item;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.tools.LirothShieldsClass;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Rarity;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothShieldItem extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothshield")
	public static final Item block = null;

	public LirothShieldItem(LirothModElements instance) {
		super(instance, 173);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	public static class ItemCustom extends LirothShieldsClass {
		public ItemCustom() {
		
			super(new Item.Properties().func_200916_a(LirothItemGroup.tab).func_200918_c(1000).func_208103_a(Rarity.UNCOMMON));
			// Unlike the other item elements, the registry name is set in the constructor, so each
			// ItemCustom is already named "lirothshield" when the supplier returns it.
			setRegistryName("lirothshield");
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 144000;
		}
	}
}
