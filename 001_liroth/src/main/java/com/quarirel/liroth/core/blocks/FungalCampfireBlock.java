/*
 * A campfire-style block that stores food in a FungalCampfireBlockEntity, burns living entities
 * inside it while lit, and keeps four state properties: lit, signal fire, waterlogged and facing.
 * Right-clicking with an item that has a cookable recipe passes it to the block entity on the
 * server. Breaking or replacing the block spills that entity's items. Water entering the block
 * goes through dowse, which puts the fire out, and a burning projectile can relight a dry, unlit
 * fire. The ticker chosen from the current state drives the entity: particle ticks on the client
 * while lit, cooking ticks on the server while lit, and cooldown ticks otherwise.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.blockentities.FungalCampfireBlockEntity;
import com.quarirel.liroth.core.registry.LirothBlockEntities;
import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2415;
import net.minecraft.class_2464;
import net.minecraft.class_2470;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_3610;
import net.minecraft.class_3612;
import net.minecraft.class_3726;
import net.minecraft.class_3737;
import net.minecraft.class_3920;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_5712;
import net.minecraft.class_5819;
import net.minecraft.class_8786;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class FungalCampfireBlock extends class_2237 implements class_3737 {
	
	/**
	 * Shape returned by method_9530 for every state: full block width, 7 of 16 pixels tall.
	 */
	protected static final class_265 SHAPE = class_2248.method_9541(0.0D, 0.0D, 0.0D, 16.0D, 7.0D, 16.0D);
	public static final class_2746 LIT = class_2741.field_12548;
	public static final class_2746 SIGNAL_FIRE = class_2741.field_17394;
	public static final class_2746 WATERLOGGED = class_2741.field_12508;
	public static final class_2753 FACING = class_2741.field_12481;
	/**
	 * Set per instance. spawnParticles gates the extra ambient particles in method_9496, and
	 * fireDamage is the amount dealt to living entities in method_9548.
	 */
	private final boolean spawnParticles;
	private final int fireDamage;

	public FungalCampfireBlock(boolean spawnParticles, int fireDamage, class_4970.class_2251 properties) {
		super(properties);
		this.spawnParticles = spawnParticles;
		this.fireDamage = fireDamage;
		// Default state is lit, not a signal fire, dry and facing north.
		this.method_9590(this.field_10647.method_11664().method_11657(LIT, Boolean.valueOf(true)).method_11657(SIGNAL_FIRE, Boolean.valueOf(false)).method_11657(WATERLOGGED, Boolean.valueOf(false)).method_11657(FACING, class_2350.field_11043));
	}

	public class_1269 use(class_1937 level, class_2338 blockPos, class_1657 player, class_1268 interactionHand) {
		class_2586 blockEntity = level.method_8321(blockPos);
		if (blockEntity instanceof FungalCampfireBlockEntity) {
			FungalCampfireBlockEntity campfireBlockEntity = (FungalCampfireBlockEntity)blockEntity;
			class_1799 itemStack = player.method_5998(interactionHand);
			// Only items with a cookable recipe are handled at all.
			Optional<class_8786<class_3920>> optional = campfireBlockEntity.getCookableRecipe(itemStack);
			if (optional.isPresent()) {
				// Placement happens only on the server, with the cooking time taken from the
				// recipe. Creative players pass a copy of the held stack, so their own stack is
				// left untouched. Other players pass the stack itself, which placeFood may change.
				if (!level.field_9236 && campfireBlockEntity.placeFood(player, player.method_31549().field_7477 ? itemStack.method_7972() : itemStack, (optional.get()).comp_1933().method_8167())) {
					player.method_7281(class_3468.field_17486);
					return class_1269.field_5812;
				}

				// Reached on the client for any cookable item, or on the server when placeFood
				// refuses it, so the click still counts as handled.
				return class_1269.field_21466;
			}
		}

		// Reached when there is no FungalCampfireBlockEntity here or the item has no recipe,
		// letting other interactions run.
		return class_1269.field_5811;
	}

	@Override
	public void method_9548(class_2680 blockState, class_1937 level, class_2338 blockPos, class_1297 entity) {
		// Only lit fires hurt, and only living entities. Each call deals fireDamage.
		if (blockState.method_11654(LIT) && entity instanceof class_1309)
			entity.method_5643(level.method_48963().method_48794(), (float)this.fireDamage);

		super.method_9548(blockState, level, blockPos, entity);
	}

	@Override
	public void method_9536(class_2680 blockState, class_1937 level, class_2338 blockPos, class_2680 blockState2, boolean moved) {
		// Runs only when the block type itself changes. State-only changes, such as being lit or
		// put out, keep the block entity and its food. On a real replacement, the stored items are
		// dropped at the position before the superclass call.
		if (!blockState.method_27852(blockState2.method_26204())) {
			class_2586 blockEntity = level.method_8321(blockPos);
			if (blockEntity instanceof FungalCampfireBlockEntity) 
				class_1264.method_17349(level, blockPos, ((FungalCampfireBlockEntity)blockEntity).getItems());

			super.method_9536(blockState, level, blockPos, blockState2, moved);
		}
	}

	@Nullable
	public class_2680 method_9605(class_1750 blockPlaceContext) {
		class_1936 levelAccessor = blockPlaceContext.method_8045();
		class_2338 blockPos = blockPlaceContext.method_8037();
		// A fire placed into water becomes waterlogged and unlit; anywhere else it starts lit.
		boolean isUnderwater = levelAccessor.method_8316(blockPos).method_15772() == class_3612.field_15910;
		// SIGNAL_FIRE is read from the block directly below through isSmokeSource.
		return this.method_9564().method_11657(WATERLOGGED, isUnderwater).method_11657(SIGNAL_FIRE, Boolean.valueOf(this.isSmokeSource(levelAccessor.method_8320(blockPos.method_10074())))).method_11657(LIT, Boolean.valueOf(!isUnderwater)).method_11657(FACING, blockPlaceContext.method_8042());
	}

	@Override
	@NotNull
	public class_2680 method_9559(class_2680 blockState, class_2350 direction, class_2680 blockState2, class_1936 levelAccessor, class_2338 blockPos, class_2338 blockPos2) {
		// A waterlogged fire schedules a water tick so the water around it keeps flowing.
		if (blockState.method_11654(WATERLOGGED))
			levelAccessor.method_39281(blockPos, class_3612.field_15910, class_3612.field_15910.method_15789(levelAccessor));

		// A change from the one direction tested recomputes SIGNAL_FIRE from the new neighbour,
		// matching the below-block check done at placement. Other directions defer to the
		// superclass.
		return direction == class_2350.field_11033 ? blockState.method_11657(SIGNAL_FIRE, Boolean.valueOf(this.isSmokeSource(blockState2))) : super.method_9559(blockState, direction, blockState2, levelAccessor, blockPos, blockPos2);
	}

	@Override
	protected MapCodec<? extends class_2237> method_53969() {
		return null;
	}

	/**
	 * True only for one fixed block type; any other block beneath gives a plain fire.
	 */
	private boolean isSmokeSource(class_2680 blockState) {
		return blockState.method_27852(class_2246.field_10359);
	}

	@NotNull
	public class_265 method_9530(class_2680 blockState, class_1922 blockGetter, class_2338 blockPos, class_3726 collisionContext) {
		return SHAPE;
	}

	@NotNull
	public class_2464 method_9604(class_2680 blockState) {
		return class_2464.field_11458;
	}

	/**
	 * Client-side ambient effects while lit. Each call has a 1 in 10 chance of a sound at the
	 * block centre, with volume 0.5 to 1.5 and pitch 0.6 to 1.3.
	 */
	public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
		if (blockState.method_11654(LIT)) {
			if (randomSource.method_43048(10) == 0)
				level.method_8486((double)blockPos.method_10263() + 0.5D, (double)blockPos.method_10264() + 0.5D, (double)blockPos.method_10260() + 0.5D, class_3417.field_17483, class_3419.field_15245, 0.5F + randomSource.method_43057(), randomSource.method_43057() * 0.7F + 0.6F, false);

			// With spawnParticles set, a 1 in 5 chance spawns particles. method_43048(1) is always
			// 0, so the loop runs once, giving one particle with sideways speeds below 0.5 and an
			// upward speed of 0.00005.
			if (this.spawnParticles && randomSource.method_43048(5) == 0)
				for(int i = 0; i < randomSource.method_43048(1) + 1; ++i)
					level.method_8406(class_2398.field_11239, (double)blockPos.method_10263() + 0.5D, (double)blockPos.method_10264() + 0.5D, (double)blockPos.method_10260() + 0.5D, (randomSource.method_43057() / 2.0F), 5.0E-5D, (randomSource.method_43057() / 2.0F));

		}
	}

	/**
	 * Static, so it can be used without a block instance, as method_10311 does. On the client it
	 * draws 20 bursts of smoke with the extra puff. On both sides it tells the block entity to
	 * dowse and emits a game event credited to entity, which may be null. The block state is not
	 * changed here, so the caller must clear LIT itself.
	 */
	public static void dowse(@Nullable class_1297 entity, class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState) {
		if (levelAccessor.method_8608())
			for(int i = 0; i < 20; ++i)
				makeParticles((class_1937)levelAccessor, blockPos, blockState.method_11654(SIGNAL_FIRE), true);

		class_2586 blockentity = levelAccessor.method_8321(blockPos);
		if (blockentity instanceof FungalCampfireBlockEntity)
			((FungalCampfireBlockEntity)blockentity).dowse();

		levelAccessor.method_33596(entity, class_5712.field_28733, blockPos);
	}

	public boolean method_10311(class_1936 levelAccessor, class_2338 blockPos, class_2680 blockState, class_3610 fluidState) {
		// Only a dry block receiving water is handled. An already waterlogged block, or any other
		// fluid, returns false so the fluid is not used up.
		if (!blockState.method_11654(class_2741.field_12508) && fluidState.method_15772() == class_3612.field_15910) {
			boolean isLit = blockState.method_11654(LIT);
			if (isLit) {
				// The extinguish sound is played from the server only, and only when the fire was
				// lit.
				if (!levelAccessor.method_8608())
					levelAccessor.method_8396(null, blockPos, class_3417.field_15222, class_3419.field_15245, 1.0F, 1.0F);

				dowse(null, levelAccessor, blockPos, blockState);
			}

			// Flag 3 updates neighbours and sends the change to clients. The block ends up
			// waterlogged and unlit whether or not it was lit.
			levelAccessor.method_8652(blockPos, blockState.method_11657(WATERLOGGED, Boolean.TRUE).method_11657(LIT, Boolean.valueOf(false)), 3);
			// Schedules a tick for the inserted fluid so it starts to spread.
			levelAccessor.method_39281(blockPos, fluidState.method_15772(), fluidState.method_15772().method_15789(levelAccessor));
			return true;
		}
		else 
			return false;
	}

	public void method_19286(class_1937 level, class_2680 blockState, class_3965 blockHitResult, class_1676 projectile) {
		class_2338 blockPos = blockHitResult.method_17777();
		// Relights only on the server, only for a burning projectile allowed to change this
		// position, and only when the fire is both unlit and dry.
		if (!level.field_9236 && projectile.method_5809() && projectile.method_36971(level, blockPos) && !blockState.method_11654(LIT) && !blockState.method_11654(WATERLOGGED))
			level.method_8652(blockPos, blockState.method_11657(class_2741.field_12548, Boolean.valueOf(true)), 11);

	}

	public static void makeParticles(class_1937 level, class_2338 blockPos, boolean signalFire, boolean spawnExtraSmoke) {
		class_5819 randomSource = level.method_8409();
		// A signal fire selects a different smoke particle.
		class_2400 simpleParticleType = signalFire ? class_2398.field_17431 : class_2398.field_17430;
		// Column particle with the force flag set. Its x and z lie within 1/3 block of the centre
		// on a random side, and its y lies between the base and two blocks up as the sum of two
		// draws in [0,1). It rises at 0.07. Example: draws 0.6 and 0.9 on the negative side place
		// x at 0.5 − 0.2 = 0.3 into the block.
		level.method_17452(simpleParticleType, true, (double)blockPos.method_10263() + 0.5D + randomSource.method_43058() / 3.0D * (randomSource.method_43056() ? 1 : -1), (double)blockPos.method_10264() + randomSource.method_43058() + randomSource.method_43058(), (double)blockPos.method_10260() + 0.5D + randomSource.method_43058() / 3.0D * (randomSource.method_43056() ? 1 : -1), 0.0D, 0.07D, 0.0D);
		// spawnExtraSmoke adds a second puff within 1/4 block of the centre at 0.4 blocks up,
		// drifting up at 0.005.
		if (spawnExtraSmoke)
			level.method_8406(class_2398.field_11251, (double)blockPos.method_10263() + 0.5D + randomSource.method_43058() / 4.0D * (randomSource.method_43056() ? 1 : -1), (double)blockPos.method_10264() + 0.4D, (double)blockPos.method_10260() + 0.5D + randomSource.method_43058() / 4.0D * (randomSource.method_43056() ? 1 : -1), 0.0D, 0.005D, 0.0D);

	}

	@Override
	@NotNull
	public class_3610 method_9545(class_2680 blockState) {
		// A waterlogged fire reports still water; dry fires defer to the superclass.
		return blockState.method_11654(WATERLOGGED) ? class_3612.field_15910.method_15729(false) : super.method_9545(blockState);
	}

	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		// Each placed fire gets its own FungalCampfireBlockEntity to hold food and cooking state.
		return new FungalCampfireBlockEntity(pos, state);
	}

	@Override
	@NotNull
	public class_2680 method_9598(class_2680 blockState, class_2470 rotation) {
		// Rotation turns only FACING; the other properties stay as they are.
		return blockState.method_11657(FACING, rotation.method_10503(blockState.method_11654(FACING)));
	}

	@NotNull
	public class_2680 method_9569(class_2680 blockState, class_2415 mirror) {
		// Mirroring is applied as the rotation the mirror implies for the current facing.
		return blockState.method_26186(mirror.method_10345(blockState.method_11654(FACING)));
	}

	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		// All four properties must be registered here for the default state set in the constructor
		// to exist.
		builder.method_11667(LIT, SIGNAL_FIRE, WATERLOGGED, FACING);
	}

	@Nullable
	public <T extends class_2586> class_5558<T> method_31645(class_1937 level, class_2680 state, class_2591<T> type) {
		// On the client, only a lit fire ticks, and only for particles; an unlit fire gets no
		// ticker. method_31618 yields a ticker only when type matches
		// LirothBlockEntities.FUNGAL_CAMPFIRE.
		if(level.field_9236) {
			return state.method_11654(LIT) ? method_31618(type, LirothBlockEntities.FUNGAL_CAMPFIRE, (levelx, blockPos, blockState, blockEntity) -> {
				FungalCampfireBlockEntity.particleTick(levelx, blockPos, blockState, (FungalCampfireBlockEntity)blockEntity);
			}) : null;
		}
		// On the server, a lit fire cooks and an unlit one runs the cooldown tick, so a matching
		// type always gets a ticker on this side.
		return state.method_11654(LIT) ? method_31618(type, LirothBlockEntities.FUNGAL_CAMPFIRE, (levelx, blockPos, blockState, blockEntity) -> {
			FungalCampfireBlockEntity.cookTick(levelx, blockPos, blockState, (FungalCampfireBlockEntity)blockEntity);
		}) : method_31618(type, LirothBlockEntities.FUNGAL_CAMPFIRE, (levelx, blockPos, blockState, blockEntity) -> {
			FungalCampfireBlockEntity.cooldownTick(levelx, blockPos, blockState, (FungalCampfireBlockEntity)blockEntity);
		});
	}
}
