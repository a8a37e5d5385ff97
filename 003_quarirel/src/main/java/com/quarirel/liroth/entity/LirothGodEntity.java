/*
 * Defines a flying hostile mob with a boss bar and the projectile it fires, registers both entity
 * types, attaches the mob's attributes, and hooks up client renderers that use a hand-built box
 * model. initElements builds the mob type into the static field entity and queues both types into
 * the shared elements list. The projectile type reaches this code only through the ObjectHolder
 * field arrow, which the renderer registration and the mob's ranged attack both read.
 * setupAttributes runs later through the deferred work queue and needs entity to be built already.
 * CustomEntity handles goals, damage filtering, the death and spawn procedures, and per-tick
 * particles, while ModelWither supplies geometry that hangs from a single root part.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.DamnationItem;
import com.quarirel.liroth.procedures.LirothGodMobDiesProcedure;
import com.quarirel.liroth.procedures.LirothGodOnInitialMobSpawnProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.ILivingEntityData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.merchant.villager.VillagerEntity;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.MooshroomEntity;
import net.minecraft.entity.passive.OcelotEntity;
import net.minecraft.entity.passive.ParrotEntity;
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.PolarBearEntity;
import net.minecraft.entity.passive.RabbitEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.SnowGolemEntity;
import net.minecraft.entity.passive.SquidEntity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.passive.horse.LlamaEntity;
import net.minecraft.entity.passive.horse.MuleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.IPacket;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.BossInfo;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IServerWorld;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerBossInfo;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@LirothModElements.ModElement.Tag
public class LirothGodEntity extends LirothModElements.ModElement {
	/**
	 * Assigned only in initElements and null before that; setupAttributes and CustomEntity's
	 * packet constructor both read it, so they depend on initElements having run first.
	 */
	public static EntityType entity = null;
	/**
	 * Forge injects this from the registry entry named by the second builder in initElements, so
	 * it stays null until registry injection; registerModels and func_82196_d read it.
	 */
	@ObjectHolder("liroth:entitybulletlirothgod")
	public static final EntityType arrow = null;
	public LirothGodEntity(LirothModElements instance) {
		super(instance, 188);
		// Registers the handler at construction so that registerModels is on the mod bus before
		// ModelRegistryEvent is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// The custom client factory lets the client build an instance from a spawn packet, which
		// pairs with func_213297_N returning the NetworkHooks spawn packet; the mob syncs every 3
		// ticks and the projectile every tick.
		entity = EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
				.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
				.setCustomClientFactory(CustomEntity::new).func_220321_a(1f, 1f).func_206830_a("lirothgod")
				.setRegistryName("lirothgod");
		// The supplier reads entity lazily, so it sees the value assigned on the line above
		// whenever the list is consumed.
		elements.entities.add(() -> entity);
		// This type is built inside the supplier and never stored here; other code reaches it only
		// through the injected arrow field.
		elements.entities
				.add(() -> EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1)
						.setCustomClientFactory(ArrowCustomEntity::new).func_220321_a(0.5f, 0.5f)
						.func_206830_a("entitybulletlirothgod").setRegistryName("entitybulletlirothgod"));
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every instance is drawn with ModelWither and one fixed texture, whatever its state.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelWither(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("liroth:textures/lirothgodrevisedtxt.png");
						}
					});
			// The projectile is drawn as a flat sprite, taking its image from the stack that
			// ArrowCustomEntity returns from func_184543_l.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager,
					Minecraft.func_71410_x().func_175599_af()));
		}
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Deferred so the attribute map is put on the main thread after the parallel setup phase,
		// by which time initElements has filled entity.
		DeferredWorkQueue.runLater(this::setupAttributes);
	}

	private void setupAttributes() {
		// Starts from the MobEntity default builder and overrides six values; each call returns
		// the builder, which is why the result is reassigned every time.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.2);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 200);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233820_c_, 1000);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.2);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());

	}
	/**
	 * Extends BlazeEntity but swaps in flying movement, adds its own goals on top of the inherited
	 * ones, fires ArrowCustomEntity through func_82196_d, and keeps a ServerBossInfo whose viewers
	 * follow the players that are tracking it.
	 */
	public static class CustomEntity extends BlazeEntity implements IRangedAttackMob {
		/**
		 * Used by the custom client factory; it ignores the packet's contents and relies on the
		 * static entity type.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);

			this.field_70728_aV = 300;
			this.func_94061_f(false);

			func_110163_bv();

			// The controller and the navigator are replaced together because the navigator's
			// three-dimensional paths only make sense to a controller that can fly.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps BlazeEntity's own goals; the goals below are added
			// alongside them.
			super.func_184651_r();

			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 0.2D, 20) {
				// Picks a target up to 16 blocks away on each axis, vertical included; a nextFloat
				// of 0.75 gives (0.75*2-1)*16 = +8, and 0 gives -16, so each offset lies in [-16,
				// 16).
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					double dir_x = CustomEntity.this.func_226277_ct_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = CustomEntity.this.func_226278_cu_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = CustomEntity.this.func_226281_cx_() + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});

			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			// The empty class array means no attacker type is exempt from retaliation.
			this.field_70715_bh.func_75776_a(3, new HurtByTargetGoal(this, new Class[0]));
			// Lower numbers take precedence in the target selector, so these specific types, and
			// the player entries at 22 and 23, rank above the catch-all LivingEntity goal at 24,
			// which would otherwise match all of them.
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal<IronGolemEntity>(this, IronGolemEntity.class, true, false));
			this.field_70715_bh.func_75776_a(5,
					new NearestAttackableTargetGoal<PolarBearEntity>(this, PolarBearEntity.class, true, false));
			this.field_70715_bh.func_75776_a(6,
					new NearestAttackableTargetGoal<SnowGolemEntity>(this, SnowGolemEntity.class, true, false));
			this.field_70715_bh.func_75776_a(7, new NearestAttackableTargetGoal<ChickenEntity>(this, ChickenEntity.class, true, false));
			this.field_70715_bh.func_75776_a(8, new NearestAttackableTargetGoal<CowEntity>(this, CowEntity.class, true, false));
			this.field_70715_bh.func_75776_a(9,
					new NearestAttackableTargetGoal<DonkeyEntity>(this, DonkeyEntity.class, true, false));
			this.field_70715_bh.func_75776_a(10,
					new NearestAttackableTargetGoal<HorseEntity>(this, HorseEntity.class, true, false));
			this.field_70715_bh.func_75776_a(11, new NearestAttackableTargetGoal<LlamaEntity>(this, LlamaEntity.class, true, false));
			this.field_70715_bh.func_75776_a(12,
					new NearestAttackableTargetGoal<MooshroomEntity>(this, MooshroomEntity.class, true, false));
			this.field_70715_bh.func_75776_a(13, new NearestAttackableTargetGoal<MuleEntity>(this, MuleEntity.class, true, false));
			this.field_70715_bh.func_75776_a(14,
					new NearestAttackableTargetGoal<OcelotEntity>(this, OcelotEntity.class, true, false));
			this.field_70715_bh.func_75776_a(15,
					new NearestAttackableTargetGoal<ParrotEntity>(this, ParrotEntity.class, true, false));
			this.field_70715_bh.func_75776_a(16, new NearestAttackableTargetGoal<PigEntity>(this, PigEntity.class, true, false));
			this.field_70715_bh.func_75776_a(17,
					new NearestAttackableTargetGoal<RabbitEntity>(this, RabbitEntity.class, true, false));
			this.field_70715_bh.func_75776_a(18,
					new NearestAttackableTargetGoal<SheepEntity>(this, SheepEntity.class, true, false));
			this.field_70715_bh.func_75776_a(19,
					new NearestAttackableTargetGoal<SquidEntity>(this, SquidEntity.class, true, false));
			this.field_70715_bh.func_75776_a(20,
					new NearestAttackableTargetGoal<VillagerEntity>(this, VillagerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(21,
					new NearestAttackableTargetGoal<WolfEntity>(this, WolfEntity.class, true, false));
			this.field_70715_bh.func_75776_a(22,
					new NearestAttackableTargetGoal<PlayerEntity>(this, PlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(23, new NearestAttackableTargetGoal<ServerPlayerEntity>(this, ServerPlayerEntity.class, true, false));
			this.field_70715_bh.func_75776_a(24,
					new NearestAttackableTargetGoal<LivingEntity>(this, LivingEntity.class, true, false));

			// This shares priority 1 with the wander goal; overriding the continue check to re-run
			// the start check makes the goal stop as soon as its start condition fails.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25D, 20, 10.0F) {
				public boolean func_75253_b() {
					return this.func_75250_a();
				}
			});

		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public boolean func_213397_c(double distanceToClosestPlayer) {
			return false;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			// The sound is looked up by id in the Forge registry on every call, so the id must
			// match a registered sound event.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liroth:entity.liroth.ambient"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liroth:entity.liroth.hurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("liroth:entity.liroth.die"));
		}

		@Override
		public boolean func_225503_b_(float l, float d) {
			return false;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Base death handling runs first; the procedure then gets only the x, y, z and world
			// keys.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			{
				// The procedure reads these values by string key, so the keys must match its names
				// exactly.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				LirothGodMobDiesProcedure.executeProcedure($_dependencies);
			}

		}
		@Override
		public ILivingEntityData func_213386_a(IServerWorld world, DifficultyInstance difficulty, SpawnReason reason,
				@Nullable ILivingEntityData livingdata, @Nullable CompoundNBT tag) {
			// The base spawn setup finishes before the procedure receives this entity, and super's
			// data is returned unchanged.
			ILivingEntityData retval = super.func_213386_a(world, difficulty, reason, livingdata, tag);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;

			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				LirothGodOnInitialMobSpawnProcedure.executeProcedure($_dependencies);
			}

			return retval;
		}

		@Override
		public void func_82196_d(LivingEntity target, float flval) {
			// Built with the shooter constructor, so the projectile's owner and starting position
			// come from this mob.
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aims 1.1 below the target's eye height and adds lift of 0.2 times the horizontal
			// distance; at d1 = 18 and d3 = 24 the distance is 30, giving 6 extra blocks of rise.
			double d0 = target.func_226278_cu_() + (double) target.func_70047_e() - 1.1D;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_()
					+ (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224D, d3, 1.6F, 12.0F);
			// Spawned only after its heading is set, so its first sync already carries that
			// motion.
			this.field_70170_p.func_217376_c(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}
		
		/**
		 * Created in a field initializer, which runs after the superclass constructor, so the bar
		 * takes the display name the entity has at that point.
		 */
		private final ServerBossInfo bossInfo = new ServerBossInfo(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_12);

		@Override
		public void func_184178_b(ServerPlayerEntity player) {
			super.func_184178_b(player);
			// The bar's viewers stay in step with the players currently tracking this entity,
			// because they are added here and removed in func_184203_c.
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(ServerPlayerEntity player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		

		@Override
		public void func_70619_bc() {
			super.func_70619_bc();
			// Sets the bar's fill each server tick as current over maximum health; 150 of 200
			// gives 0.75.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}


		/**
		 * An empty body, so none of the inherited handling for this call runs, whatever the
		 * arguments.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean ignored) {
			// Whatever value callers pass is replaced with true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// Set again after super on every tick, so nothing run inside super can leave it false.
			this.func_189654_d(true);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Random random = this.field_70146_Z;
			Entity entity = this;
			// Runs exactly once per tick, placing one particle at a random point in the unit cube
			// above the entity's position, with each velocity component in [-0.05, 0.05).
			for (int l = 0; l < 1; ++l) {
				double d0 = x + random.nextFloat();
				double d1 = y + random.nextFloat();
				double d2 = z + random.nextFloat();
				int i1 = random.nextInt(2) * 2 - 1;
				double d3 = ((double) random.nextFloat() - 0.5D) * 0.1D;
				double d4 = ((double) random.nextFloat() - 0.5D) * 0.1D;
				double d5 = ((double) random.nextFloat() - 0.5D) * 0.1D;
				this.field_70170_p.func_195594_a(ParticleTypes.field_197595_F, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
		/**
		 * Ignores the packet and uses the injected arrow type, so arrow must be set before any
		 * spawn packet arrives.
		 */
		public ArrowCustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			super(arrow, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, World world) {
			super(type, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, double x, double y, double z, World world) {
			super(type, x, y, z, world);
		}

		public ArrowCustomEntity(EntityType<? extends ArrowCustomEntity> type, LivingEntity entity, World world) {
			super(type, entity, world);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			// Returns a new single stack each call; the sprite renderer draws this item.
			return new ItemStack(DamnationItem.block, 1);
		}

		@Override
		protected ItemStack func_184550_j() {
			// Also returns a new single stack of the same item on each call.
			return new ItemStack(DamnationItem.block, 1);
		}

	}
	/**
	 * All six upper parts are children of heads1, so they inherit its rotation; rendering and
	 * posing touch only heads1, which makes the whole model turn as one unit.
	 */
	public static class ModelWither extends EntityModel<Entity> {
		public ModelRenderer heads1;
		public ModelRenderer upperBodyParts1;
		public ModelRenderer upperBodyParts23;
		public ModelRenderer upperBodyParts22;
		public ModelRenderer upperBodyParts21;
		public ModelRenderer upperBodyParts20;
		public ModelRenderer upperBodyParts3;

		public ModelWither() {
			// The texture is 64 by 64, and the (u, v) offsets below index into it; parts 21, 22
			// and 23 all use offset (24, 22), so they draw the same texture region.
			field_78090_t = 64;
			field_78089_u = 64;

			upperBodyParts1 = new ModelRenderer(this, 0, 16);
			upperBodyParts1.func_78793_a(1.2F, 0.0F, 0.0F);
			upperBodyParts1.func_228301_a_(-9.8F, 3.9F, -0.5F, 20.0F, 3.0F, 3.0F, 0.0F);
			upperBodyParts20 = new ModelRenderer(this, 0, 22);
			upperBodyParts20.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts20.func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 10.0F, 3.0F, 0.0F);
			// Angles are in radians, so 0.36128315 is about 20.7 degrees about x;
			// upperBodyParts3's 1.1466813 is about 65.7 degrees.
			setRotateAngle(upperBodyParts20, 0.36128315F, 0.0F, 0.0F);
			upperBodyParts21 = new ModelRenderer(this, 24, 22);
			upperBodyParts21.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts21.func_228301_a_(-4.0F, 1.3F, 0.5F, 11.0F, 2.0F, 2.0F, 0.0F);
			setRotateAngle(upperBodyParts21, 0.36128315F, 0.0F, 0.0F);
			upperBodyParts3 = new ModelRenderer(this, 12, 22);
			upperBodyParts3.func_78793_a(0.0F, 16.25F, 3.03F);
			upperBodyParts3.func_228301_a_(0.0F, 0.0F, 0.0F, 3.0F, 6.0F, 3.0F, 0.0F);
			setRotateAngle(upperBodyParts3, 1.1466813F, 0.0F, 0.0F);
			upperBodyParts23 = new ModelRenderer(this, 24, 22);
			upperBodyParts23.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts23.func_228301_a_(-4.0F, 6.3F, 0.5F, 11.0F, 2.0F, 2.0F, 0.0F);
			setRotateAngle(upperBodyParts23, 0.30822515F, -0.07417649F, -0.46792278F);
			upperBodyParts22 = new ModelRenderer(this, 24, 22);
			upperBodyParts22.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts22.func_228301_a_(-4.0F, 4.8F, 0.6F, 11.0F, 2.0F, 2.0F, 0.0F);
			setRotateAngle(upperBodyParts22, 0.35499996F, 0.0F, 0.5061455F);
			heads1 = new ModelRenderer(this, 0, 31);
			heads1.func_78793_a(-1.0F, -1.0F, 0.0F);
			heads1.func_228301_a_(-4.5F, -7.2F, -4.0F, 12.0F, 12.0F, 12.0F, 0.0F);
			// Each child's pivot and angles are already set and are relative to heads1's pivot at
			// (-1, -1, 0).
			heads1.func_78792_a(upperBodyParts1);
			heads1.func_78792_a(upperBodyParts20);
			heads1.func_78792_a(upperBodyParts21);
			heads1.func_78792_a(upperBodyParts3);
			heads1.func_78792_a(upperBodyParts23);
			heads1.func_78792_a(upperBodyParts22);
		}

		@Override
		public void func_225598_a_(MatrixStack ms, IVertexBuilder vb, int i1, int i2, float f1, float f2, float f3,
				float f4) {
			// Only the root is drawn directly; its children are drawn through it, inheriting its
			// transform.
			heads1.func_228309_a_(ms, vb, i1, i2, f1, f2, f3, f4);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Arguments x, y and z go to these three fields in that order, and func_225597_a_ uses
			// the same field mapping.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity e, float f, float f1, float f2, float f3, float f4) {
			// Converts degrees to radians by dividing by 180/π; f3 = 90 gives about 1.5708, which
			// turns the root about the axis that setRotateAngle sets from y, while f4 sets the
			// x-axis field.
			this.heads1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.heads1.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
