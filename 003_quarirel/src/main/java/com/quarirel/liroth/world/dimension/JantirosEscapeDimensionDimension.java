package com.quarirel.liroth.world.dimension;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.block.SpineriosStoneBlock;
import com.quarirel.liroth.item.JantirosEscapeDimensionItem;

import net.minecraftforge.registries.ObjectHolder;

/**
 * Registers the igniter item and the portal block. The dimension's own data and travel through the
 * portal are not part of the mod.
 */
@LirothModElements.ModElement.Tag
public class JantirosEscapeDimensionDimension extends LirothModElements.ModElement {
	@ObjectHolder("liroth:jantirosescapedimension_portal")
	public static final CustomPortalBlock portal = null;
	public JantirosEscapeDimensionDimension(LirothModElements instance) {
		super(instance, 29);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomPortalBlock());
		elements.items.add(() -> new JantirosEscapeDimensionItem().setRegistryName("jantirosescapedimension"));
	}
	public static class CustomPortalBlock extends FramedPortalBlock {
		public CustomPortalBlock() {
			super("jantirosescapedimension_portal", () -> SpineriosStoneBlock.block);
		}
	}
}
