// Stand-in for Minecraft 1.16.5 (host, not rebuilt): leaves; fences and walls do not attach to them.
package net.minecraft.block;

public class LeavesBlock extends Block {
	public LeavesBlock(AbstractBlock.Properties properties) {
		super(properties);
	}
}
