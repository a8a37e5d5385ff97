package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.DevastatedPillarBlock;
import com.quarirel.liroth.item.DevastatedPlainsItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class DevastatedPlainsDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:devastatedplains_portal")
	public static final CustomPortalBlock portal = null;
	public DevastatedPlainsDimension(LirothModElements instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new DevastatedPlainsItem().setRegistryName("devastatedplains"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("devastatedplains_portal", () -> DevastatedPillarBlock.block);
		}
	}
}
