// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a trapdoor.
package net.minecraft.block;

public class TrapDoorBlock extends HorizontalBlock {
	protected TrapDoorBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
