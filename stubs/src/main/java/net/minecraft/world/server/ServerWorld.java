// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the server's world of one dimension.
package net.minecraft.world.server;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.block.BlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;

public class ServerWorld extends World implements ISeedReader {
	public ServerWorld(RegistryKey<World> dimension) {
		super(dimension, false);
	}

	/** One world tick: time moves on, block ticks that are due run (if their block is still there), then each entity ticks. */
	public void func_72835_b(BooleanSupplier hasTimeLeft) {
		gameTime++;
		List<Object[]> due = new ArrayList<>();
		for (Iterator<Object[]> it = blockTicks.iterator(); it.hasNext();) {
			Object[] tick = it.next();
			if ((long) tick[2] <= gameTime) {
				due.add(tick);
				it.remove();
			}
		}
		for (Object[] tick : due) {
			BlockState state = func_180495_p((BlockPos) tick[0]);
			if (state.func_177230_c() == tick[1])
				state.func_177230_c().func_225534_a_(state, this, (BlockPos) tick[0], field_73012_v);
		}
		for (Entity entity : new ArrayList<>(getEntities()))
			if (entity.func_70089_S())
				entity.func_70071_h_();
	}

	@Override
	public ServerWorld func_201672_e() {
		return this;
	}

	public Difficulty func_175659_aa() {
		return Difficulty.NORMAL;
	}

	public DifficultyInstance func_175649_E(BlockPos pos) {
		return new DifficultyInstance(func_175659_aa(), 0, 0, 0);
	}
}
