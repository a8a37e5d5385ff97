// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a flower; the effect and its seconds are what its suspicious stew gives, which the stand-in does not make.
package net.minecraft.block;

import net.minecraft.potion.Effect;

public class FlowerBlock extends BushBlock {
	public FlowerBlock(Effect effect, int duration, AbstractBlock.Properties properties) {
		super(properties);
	}
}
