package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.LirothGemBlockBlock;
import com.quarirel.liroth.item.LirothDimensionItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class LirothDimensionDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:lirothdimension_portal")
	public static final CustomPortalBlock portal = null;
	public LirothDimensionDimension(LirothModElements instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new LirothDimensionItem().setRegistryName("lirothdimension"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("lirothdimension_portal", () -> LirothGemBlockBlock.block);
		}
	}
}
