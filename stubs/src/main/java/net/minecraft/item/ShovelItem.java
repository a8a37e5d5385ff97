// Stand-in for Minecraft 1.16.5 and Forge (host, not rebuilt): a shovel; harvests with the shovel tool type at its tier's level.
package net.minecraft.item;

import java.util.Collections;

import net.minecraftforge.common.ToolType;

public class ShovelItem extends ToolItem {
	public ShovelItem(IItemTier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
		super((float) attackDamage, attackSpeed, tier, Collections.emptySet(), properties.addToolType(ToolType.SHOVEL, tier.func_200925_d()));
	}
}
