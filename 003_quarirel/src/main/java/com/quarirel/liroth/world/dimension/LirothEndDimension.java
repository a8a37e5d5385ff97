package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.LirothEndBlockBlock;
import com.quarirel.liroth.item.LirothEndItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class LirothEndDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothend_portal")
	public static final CustomPortalBlock portal = null;
	public LirothEndDimension(LirothModElements instance) {
		super(instance, 27);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new LirothEndItem().setRegistryName("lirothend"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("lirothend_portal", () -> LirothEndBlockBlock.block);
		}
	}
}
