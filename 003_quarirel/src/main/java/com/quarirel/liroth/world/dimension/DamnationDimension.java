package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.PetrifiedDamnationWoodBricksBlock;
import com.quarirel.liroth.item.DamnationItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class DamnationDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:damnation_portal")
	public static final CustomPortalBlock portal = null;
	public DamnationDimension(LirothModElements instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DamnationItem().setRegistryName("damnation"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("damnation_portal", () -> PetrifiedDamnationWoodBricksBlock.block);
		}
	}
}
