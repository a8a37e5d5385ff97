// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a block placement: the clicked block when it can be replaced, else the one beside the clicked face.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
	private final BlockPos pos;
	private final boolean replaceClicked;

	public BlockItemUseContext(ItemUseContext context) {
		super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.func_242401_i());
		this.replaceClicked = context.func_195991_k().func_180495_p(context.func_195995_a()).func_196953_a(this);
		this.pos = replaceClicked ? context.func_195995_a() : context.func_195995_a().func_177972_a(context.func_196000_l());
	}

	/** Where the block goes. */
	@Override
	public BlockPos func_195995_a() {
		return pos;
	}

	public boolean func_196011_b() {
		return replaceClicked || func_195991_k().func_180495_p(pos).func_196953_a(this);
	}

	public boolean func_196012_c() {
		return replaceClicked;
	}
}
