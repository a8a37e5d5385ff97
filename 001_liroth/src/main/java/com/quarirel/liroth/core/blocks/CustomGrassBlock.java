/*
 * Implements a spreadable ground block that drops either itself or its dirt block, changes into
 * other blocks under certain tools, and can be fertilised. Fertilising runs 128 short random walks
 * over the top of connected blocks of this type, starting from the space above. Each walk that
 * ends on a spot passing method_26215 places a feature there. One try in eight uses the first
 * entry of a list read from the biome at that spot. The other tries use one fixed placed feature,
 * looked up once before the walks begin.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.blocks.basis.CustomSpreadableBlock;
import com.quarirel.liroth.core.blocks.basis.FabricToolModifiedBlock;

import java.util.List;
import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_3489;
import net.minecraft.class_4538;
import net.minecraft.class_4638;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_8567;

import org.jetbrains.annotations.NotNull;

public class CustomGrassBlock extends CustomSpreadableBlock implements class_2256, FabricToolModifiedBlock {
	/**
	 * The tilled and pathed targets are Suppliers, so each block is fetched only when a tool is
	 * applied, not when this block is built.
	 */
	public Supplier<class_2248> tilled;
	public Supplier<class_2248> pathed;

	public CustomGrassBlock(class_4970.class_2251 settings,
							class_2248 dirt,
							Supplier<class_2248> theTilled,
							Supplier<class_2248> thePathed) {
		super(settings);
		// dirtBlock is declared in CustomSpreadableBlock. Here it only serves as the drop when
		// silk touch is absent.
		dirtBlock = dirt;
		tilled = theTilled;
		pathed = thePathed;
	}

	@NotNull
	@Override
	protected List<class_1799> method_9560(class_2680 state, class_8567.class_8568 params) {
		// With silk touch the block drops itself; otherwise it drops dirtBlock. Either way it is
		// exactly one item.
		class_2248 drop = SilkTouchLoot.hasSilkTouch(params) ? this : dirtBlock;
		return List.of(new class_1799(drop));
	}

	@Override
	public class_2680 getToolModifiedState(class_2680 state, class_1799 tool) {
		// Tag field_42613 is checked before field_15615, so a tool carrying both tags gets the
		// tilled state.
		if (tool.method_31573(class_3489.field_42613)) return tilled.get().method_9564();
		else if (tool.method_31573(class_3489.field_42615)) return pathed.get().method_9564();
		// A tool matching neither tag gets null rather than a state.
		return null;
	}

	public boolean method_9651(class_4538 levelReader,
							   class_2338 blockPos,
							   class_2680 blockState) {
		// Fertilising is offered only when the block directly above passes method_26215.
		return levelReader.method_8320(blockPos.method_10084()).method_26215();
	}

	public boolean method_9650(class_1937 level,
							   class_5819 random,
							   class_2338 pos,
							   class_2680 state) {
		// Every attempt that reaches this check proceeds, with no random failure.
		return true;
	}

	@Override
	public void method_9652(class_3218 level,
							class_5819 random,
							class_2338 pos,
							class_2680 state) {
		class_2338 blockpos = pos.method_10084();
		class_2680 blockstate = class_2246.field_10479.method_9564();
		// The registry lookup happens once for all 128 walks. If it comes back empty, the
		// non-biome tries end without placing anything.
		Optional<class_6880.class_6883<class_6796>> optional = level.method_30349().method_30530(class_7924.field_41245).method_40264(class_6819.field_36173);

		for (int i = 0; i < 128; ++i) {
			class_2338 blockpos1 = blockpos;
			int j = 0;

			while (true) {
				// The walk length is i / 16 hops. Walks 0 to 15 stay on the starting spot, and
				// walks 112 to 127 take 7 hops.
				if (j >= i / 16) {
					class_2680 blockstate1 = level.method_8320(blockpos1);
					// A spot already holding field_10479's block has a 1-in-10 chance of being
					// fertilised in turn, through its own method_9652.
					if (blockstate1.method_27852(blockstate.method_26204()) && random.method_43048(10) == 0) {
						((class_2256) blockstate.method_26204()).method_9652(level, random, blockpos1, blockstate1);
					}

					if (blockstate1.method_26215()) {
						class_6880<class_6796> holder;
						if (random.method_43048(8) == 0) {
							List<class_2975<?, ?>> list = level.method_23753(blockpos1).comp_349().method_30970().method_30982();
							if (list.isEmpty()) {
								// This break ends only the current walk, and the outer loop moves
								// on to the next i.
								break;
							}
							holder = ((class_4638) (Object) list.getFirst().comp_333()).comp_155();
						} else {
							if (optional.isEmpty()) break;
							holder = optional.get();
						}
						holder.comp_349().method_39644(level, level.method_14178().method_12129(), random, blockpos1);
					}
					break;
				}

				// Each hop shifts x and z by -1, 0 or 1. The y shift is (a - 1) * b / 2 with a and
				// b in 0..2, using integer division. For example, a = 2 and b = 2 gives 1, a = 0
				// and b = 2 gives -1, and any b below 2 gives 0.
				blockpos1 = blockpos1.method_10069(random.method_43048(3) - 1, (random.method_43048(3) - 1) * random.method_43048(3) / 2, random.method_43048(3) - 1);
				// A walk is cut short once the block under the new spot is not this block, or the
				// new spot itself passes method_26234.
				if (!level.method_8320(blockpos1.method_10074()).method_27852(this) || level.method_8320(blockpos1).method_26234(level, blockpos1)) {
					break;
				}

				++j;
			}
		}
	}
}
