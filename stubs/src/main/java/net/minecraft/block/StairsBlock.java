// Stand-in for Minecraft 1.16.5 (host, not rebuilt): stairs made after the block state they copy.
package net.minecraft.block;

public class StairsBlock extends Block {
	protected StairsBlock(BlockState modelState, AbstractBlock.Properties properties) {
		super(properties);
	}
}
