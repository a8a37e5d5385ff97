// Stand-in for Minecraft 1.16.5 (host, not rebuilt): a dimension's block states and entities, held in memory.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.particles.IParticleData;
import net.minecraft.util.RegistryKey;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.Registry;

public abstract class World implements IWorld {
	public static final RegistryKey<World> field_234918_g_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("overworld"));
	public static final RegistryKey<World> field_234919_h_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_nether"));
	public static final RegistryKey<World> field_234920_i_ = RegistryKey.func_240903_a_(Registry.field_239699_ae_, new ResourceLocation("the_end"));
	public final boolean field_72995_K;
	public final Random field_73012_v = new Random();
	private final RegistryKey<World> dimension;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	protected long gameTime;
	/** Block ticks scheduled and not yet run: position, block, due game time. */
	protected final List<Object[]> blockTicks = new ArrayList<>();
	private final List<PlayedSound> playedSounds = new ArrayList<>();

	protected World(RegistryKey<World> dimension, boolean isRemote) {
		this.dimension = dimension;
		this.field_72995_K = isRemote;
	}

	public RegistryKey<World> func_234923_W_() {
		return dimension;
	}

	@Override
	public boolean func_201670_d() {
		return field_72995_K;
	}

	@Override
	public BlockState func_180495_p(BlockPos pos) {
		return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
	}

	@Override
	public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
		BlockState old = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			blocks.remove(pos);
		else
			blocks.put(pos, state);
		if (!field_72995_K && old != state)
			state.func_177230_c().func_220082_b(state, this, pos, old, false);
		return true;
	}

	/** Removes the block at pos, dropping what it drops when dropBlock is set; false when there is only air. */
	public boolean func_175655_b(BlockPos pos, boolean dropBlock) {
		return func_225521_a_(pos, dropBlock, null);
	}

	/**
	 * Here breaker is ignored, no break effect plays and the block always becomes air, unlike
	 * Minecraft, which plays the break effect and leaves the block's fluid in its place.
	 */
	public boolean func_225521_a_(BlockPos pos, boolean dropBlock, Entity breaker) {
		BlockState state = func_180495_p(pos);
		if (state.func_177230_c() == Blocks.field_150350_a)
			return false;
		if (dropBlock)
			Block.func_220075_c(state, this, pos);
		return func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
	}

	public ITickList<Block> func_205220_G_() {
		return (pos, block, delay) -> blockTicks.add(new Object[]{pos, block, gameTime + delay});
	}

	public boolean func_175656_a(BlockPos pos, BlockState state) {
		return func_180501_a(pos, state, 3);
	}

	@Override
	public boolean func_175623_d(BlockPos pos) {
		return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
	}

	public boolean func_217376_c(Entity entity) {
		entities.add(entity);
		return true;
	}

	/** Only a client world shows particles; the stand-in draws nothing. */
	public void func_195594_a(IParticleData particle, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
	}

	/** Plays a sound to the players near the place, except the one given; the stand-in keeps what was played, in order. */
	public void func_184148_a(PlayerEntity except, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch) {
		playedSounds.add(new PlayedSound(sound, category, pitch));
	}

	public List<PlayedSound> playedSounds() {
		return playedSounds;
	}

	public static class PlayedSound {
		public final SoundEvent sound;
		public final SoundCategory category;
		public final float pitch;

		PlayedSound(SoundEvent sound, SoundCategory category, float pitch) {
			this.sound = sound;
			this.category = category;
			this.pitch = pitch;
		}
	}

	public List<Entity> getEntities() {
		return entities;
	}
}
