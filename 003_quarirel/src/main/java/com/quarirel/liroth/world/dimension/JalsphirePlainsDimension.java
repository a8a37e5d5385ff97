package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.JalsphireOreBlockBlock;
import com.quarirel.liroth.item.JalsphirePlainsItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class JalsphirePlainsDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:jalsphireplains_portal")
	public static final CustomPortalBlock portal = null;
	public JalsphirePlainsDimension(LirothModElements instance) {
		super(instance, 28);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new JalsphirePlainsItem().setRegistryName("jalsphireplains"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("jalsphireplains_portal", () -> JalsphireOreBlockBlock.block);
		}
	}
}
