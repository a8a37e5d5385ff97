/*
 * Defines a hostile flying blaze-like mob, its own projectile, a client renderer and a model, and
 * registers them with Forge. initElements builds the mob type and queues suppliers for the mob,
 * its spawn egg and the projectile type. Forge then fills the arrow holder, adds spawns in two
 * biomes, and sets attributes and placement rules during common setup. The mob fires
 * ArrowCustomEntity shots, flies with gravity forced off, and on death passes its position and
 * world to CorruptedBlazwEntityDiesProcedure.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothEndItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;
import com.quarirel.liroth.procedures.CorruptedBlazwEntityDiesProcedure;
import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.BlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.controller.FlyingMovementController;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.RangedAttackGoal;
import net.minecraft.entity.monster.BlazeEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.pathfinding.FlyingPathNavigator;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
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
public class CorruptedBlazwEntity extends LirothModElements.ModElement {
	/**
	 * Null until initElements runs. The spawn egg supplier, spawn entries, attributes, placement
	 * rule, renderer and packet constructor all read it, so each of them must run after
	 * initElements.
	 */
	public static EntityType entity = null;
	/**
	 * Forge injects this once the projectile type registered under the same name in initElements
	 * is in the registry. Until then the projectile packet constructor and shots built in
	 * func_82196_d would get null.
	 */
	@ObjectHolder("liroth:entitybulletcorruptedblazw")
	public static final EntityType arrow = null;
	/**
	 * Registers ModelRegisterHandler on the mod bus for client model events, and this object on
	 * the Forge bus so addFeatureToBiomes receives biome loading events.
	 */
	public CorruptedBlazwEntity(LirothModElements instance) {
		super(instance, 194);
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void initElements() {
		// Builds the mob type with a 0.6 by 1.8 hitbox, tracking range 64 and updates every 3
		// ticks. The client factory makes packet-spawned mobs use the packet constructor.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220320_c().func_220321_a(0.6f, 1.8f)).func_206830_a("corruptedblazw").setRegistryName("corruptedblazw");
		// Added as a supplier, so the registry reads entity at registration time rather than now.
		elements.entities.add(() -> entity);
		// The egg is built lazily inside the supplier, so it captures the entity value that
		// initElements has already set.
		elements.items.add(() -> new SpawnEggItem(entity, -13434727, -16777216, new Item.Properties().func_200916_a(LirothItemGroup.tab))
				.setRegistryName("corruptedblazw_spawn_egg"));
		// The projectile type is registered only here. Its value reaches the code through the
		// arrow holder, not through a field assigned in this method.
		elements.entities.add(() -> (EntityType.Builder.<ArrowCustomEntity>func_220322_a(ArrowCustomEntity::new, EntityClassification.MISC)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(1).setCustomClientFactory(ArrowCustomEntity::new)
						.func_220321_a(0.5f, 0.5f)).func_206830_a("entitybulletcorruptedblazw").setRegistryName("entitybulletcorruptedblazw"));
	}

	/**
	 * Adds the mob to the monster spawn list of exactly two biomes, with weight 1 and group size 1
	 * to 1. Every other biome name returns without change.
	 */
	@SubscribeEvent
	public void addFeatureToBiomes(BiomeLoadingEvent event) {
		boolean biomeCriteria = false;
		if (new ResourceLocation("liroth:lirothendbiome").equals(event.getName()))
			biomeCriteria = true;
		if (new ResourceLocation("liroth:devastation").equals(event.getName()))
			biomeCriteria = true;
		if (!biomeCriteria)
			return;
		event.getSpawns().getSpawner(EntityClassification.MONSTER).add(new MobSpawnInfo.Spawners(entity, 1, 1, 1));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// Attribute registration is deferred through DeferredWorkQueue so it runs later on the
		// main thread instead of inside parallel setup.
		DeferredWorkQueue.runLater(this::setupAttributes);
		// Ground placement using the MOTION_BLOCKING_NO_LEAVES heightmap, with the monster spawn
		// predicate deciding each position.
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	/**
	 * Client-only registration of both renderers, fired by ModelRegistryEvent on the mod bus.
	 */
	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Every mob instance is drawn with ModelBlaze, a 0.5 shadow and one fixed texture,
			// whatever its state.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new ModelBlaze(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("liroth:textures/new_skin_blaze.png");
						}
					});
			// Projectiles are drawn as a flat sprite through the item renderer, showing the stack
			// ArrowCustomEntity returns from its IRendersAsItem method.
			RenderingRegistry.registerEntityRenderingHandler(arrow, renderManager -> new SpriteRenderer(renderManager, Minecraft.func_71410_x().func_175599_af()));
		}
	}

	/**
	 * Starts from the mob base attribute map and sets five values (0.3, 10, 0, 3, 0.3). The
	 * builder is reassigned after each call because every call returns it, then it is built once
	 * and stored for entity.
	 */
	private void setupAttributes() {
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		ammma = ammma.func_233815_a_(Attributes.field_233822_e_, 0.3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Inherits BlazeEntity behaviour and goals, then swaps in flying movement, wandering in three
	 * dimensions, player targeting and a custom ranged attack.
	 */
	public static class CustomEntity extends BlazeEntity implements IRangedAttackMob {
		/**
		 * Client-side constructor chosen by the custom client factory. It relies on entity already
		 * being set.
		 */
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
			// Replaces the parent's movement controller and navigator so paths and moves are
			// planned in the air.
			this.field_70765_h = new FlyingMovementController(this, 10, true);
			this.field_70699_by = new FlyingPathNavigator(this, this.field_70170_p);
		}

		@Override
		public IPacket<?> func_213297_N() {
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are kept, and the goals below are added beside them.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(2, new RandomWalkingGoal(this, 0.8, 20) {
				@Override
				protected Vector3d func_190864_f() {
					Random random = CustomEntity.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). For example, x = 100 with nextFloat
					// 0.75 gives 100 + (0.5 × 16) = 108.
					double dir_x = CustomEntity.this.func_226277_ct_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = CustomEntity.this.func_226278_cu_() + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = CustomEntity.this.func_226281_cx_() + ((random.nextFloat() * 2 - 1) * 16);
					return new Vector3d(dir_x, dir_y, dir_z);
				}
			});
			// Both player classes are target goals, at priorities 3 and 4.
			this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, PlayerEntity.class, false, false));
			this.field_70715_bh.func_75776_a(4, new NearestAttackableTargetGoal(this, ServerPlayerEntity.class, false, false));
			// RangedAttackGoal with speed 1.25, an attack interval of 20 ticks and a maximum range
			// of 10, calling func_82196_d for each shot.
			this.field_70714_bg.func_75776_a(1, new RangedAttackGoal(this, 1.25, 20, 10) {
				@Override
				public boolean func_75253_b() {
					// The continue check reuses the start check, so the goal stops as soon as its
					// start condition fails instead of running on.
					return func_75250_a();
				}
			});
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each call looks up the vanilla blaze sound by registry name. The hurt and death
			// sounds below work the same way.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.death"));
		}

		/**
		 * Always returns false without calling the parent, for every distance and multiplier.
		 */
		@Override
		public boolean func_225503_b_(float distance, float damageMultiplier) {
			return false;
		}
		/**
		 * Returns false for one specific damage source before the parent sees it. All other
		 * sources go through the parent.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_180137_b) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Parent death handling runs first, then the procedure is called with the keys x, y, z
			// and world.
			super.func_70645_a(source);
			double x = this.func_226277_ct_();
			double y = this.func_226278_cu_();
			double z = this.func_226281_cx_();
			Entity entity = this;
			Entity sourceentity = source.func_76346_g();
			Map<String, Object> dependencies = new HashMap<>();
			dependencies.put("x", x);
			dependencies.put("y", y);
			dependencies.put("z", z);
			dependencies.put("world", field_70170_p);
			CorruptedBlazwEntityDiesProcedure.executeProcedure(dependencies);
		}
		/**
		 * Builds a shot owned by this mob. The arrow holder must already be injected.
		 */
		public void func_82196_d(LivingEntity target, float distanceFactor) {
			ArrowCustomEntity entityarrow = new ArrowCustomEntity(arrow, this, this.field_70170_p);
			// Aim height is the target's position plus its eye height, minus 1.1.
			double d0 = target.func_226278_cu_() + target.func_70047_e() - 1.1;
			double d1 = target.func_226277_ct_() - this.func_226277_ct_();
			double d3 = target.func_226281_cx_() - this.func_226281_cx_();
			// The horizontal distance times 0.2 is added to the vertical aim to give an arc, then
			// speed 1.6 and spread 12 are used. For example, d1 = 6 and d3 = 8 give a distance of
			// 10, which adds 2.0 upward.
			entityarrow.func_70186_c(d1, d0 - entityarrow.func_226278_cu_() + (double) MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3, 1.6F, 12.0F);
			this.field_70170_p.func_217376_c(entityarrow);
		}
		/**
		 * Empty body: the parent's handling for this call never runs.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, BlockState state, BlockPos pos) {
		}
		// Gravity stays off whatever value is requested
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}
		/**
		 * Reapplied after each parent tick step, so any change made by the parent during that step
		 * is overridden.
		 */
		@Override
		public void func_70636_d() {
			super.func_70636_d();
			this.func_189654_d(true);
		}
	}

	/**
	 * Projectile whose spawn packet goes through NetworkHooks, so the client rebuilds it with the
	 * packet constructor, which uses the arrow holder type.
	 */
	@OnlyIn(value = Dist.CLIENT, _interface = IRendersAsItem.class)
	private static class ArrowCustomEntity extends AbstractArrowEntity implements IRendersAsItem {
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
		/**
		 * Client-only item stack that SpriteRenderer draws. It is a new single-count stack of
		 * LirothEndItem.block on each call.
		 */
		@OnlyIn(Dist.CLIENT)
		public ItemStack func_184543_l() {
			return new ItemStack(LirothEndItem.block, 1);
		}
		/**
		 * Returns the same item as the sprite, again as a new single-count stack.
		 */
		@Override
		protected ItemStack func_184550_j() {
			return new ItemStack(LirothEndItem.block, 1);
		}
	}
	/**
	 * A model on a 64×32 texture with one head cube and twelve identical stick cubes. Only the
	 * head is animated.
	 */
	public static class ModelBlaze extends EntityModel<Entity> {
		public ModelRenderer blazeSticks6;
		public ModelRenderer blazeSticks5;
		public ModelRenderer blazeSticks8;
		public ModelRenderer blazeSticks7;
		public ModelRenderer blazeSticks9;
		public ModelRenderer blazeHead;
		public ModelRenderer blazeSticks10;
		public ModelRenderer blazeSticks11;
		public ModelRenderer blazeSticks12;
		public ModelRenderer blazeSticks2;
		public ModelRenderer blazeSticks1;
		public ModelRenderer blazeSticks4;
		public ModelRenderer blazeSticks3;

		public ModelBlaze() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			// Every stick uses texture offset (0, 16) and a 2×8×2 box starting at its pivot. The
			// sticks differ only in their fixed rotation points.
			this.blazeSticks10 = new ModelRenderer(this, 0, 16);
			this.blazeSticks10.func_78793_a(0.49724108f, 11.893008f, 4.9752135f);
			this.blazeSticks10.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks9 = new ModelRenderer(this, 0, 16);
			this.blazeSticks9.func_78793_a(4.455076f, 11.960163f, 2.269867f);
			this.blazeSticks9.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks2 = new ModelRenderer(this, 0, 16);
			this.blazeSticks2.func_78793_a(4.8629956f, -1.1224087f, 7.573063f);
			this.blazeSticks2.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks4 = new ModelRenderer(this, 0, 16);
			this.blazeSticks4.func_78793_a(-8.909916f, -1.9292085f, 1.2701955f);
			this.blazeSticks4.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks7 = new ModelRenderer(this, 0, 16);
			this.blazeSticks7.func_78793_a(-6.560437f, 1.0100093f, 2.4414468f);
			this.blazeSticks7.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks11 = new ModelRenderer(this, 0, 16);
			this.blazeSticks11.func_78793_a(-3.9177248f, 11.34671f, 3.1066754f);
			this.blazeSticks11.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks12 = new ModelRenderer(this, 0, 16);
			this.blazeSticks12.func_78793_a(-4.7308364f, 10.614307f, -1.6183898f);
			this.blazeSticks12.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeHead = new ModelRenderer(this, 0, 0);
			this.blazeHead.func_78793_a(0f, 0f, 0f);
			// The head is an 8×8×8 cube centred on its pivot at the origin, using texture offset
			// (0, 0).
			this.blazeHead.func_228301_a_(-4f, -4f, -4f, 8f, 8f, 8f, 0f);
			this.blazeSticks1 = new ModelRenderer(this, 0, 16);
			this.blazeSticks1.func_78793_a(9f, -1f, 0f);
			this.blazeSticks1.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks3 = new ModelRenderer(this, 0, 16);
			this.blazeSticks3.func_78793_a(-3.7447278f, -1.4596672f, 8.1839485f);
			this.blazeSticks3.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks6 = new ModelRenderer(this, 0, 16);
			this.blazeSticks6.func_78793_a(-1.4904609f, 1.1989107f, 6.839483f);
			this.blazeSticks6.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks8 = new ModelRenderer(this, 0, 16);
			this.blazeSticks8.func_78793_a(-5.5987754f, 1.0635324f, -4.201632f);
			this.blazeSticks8.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
			this.blazeSticks5 = new ModelRenderer(this, 0, 16);
			this.blazeSticks5.func_78793_a(4.9497476f, 1.5839192f, 4.9497476f);
			this.blazeSticks5.func_228301_a_(0f, 0f, 0f, 2f, 8f, 2f, 0f);
		}

		/**
		 * Draws all thirteen parts with the same matrix, light, overlay and colour. No part is
		 * parented to another.
		 */
		@Override
		public void func_225598_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
						   float alpha) {
			blazeSticks10.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks9.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks2.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks4.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks7.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks11.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks12.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeHead.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks1.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks3.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks6.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks8.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
			blazeSticks5.func_228309_a_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		}
		/**
		 * Sets all three rotation angles of one part at once. The values are used as given, in
		 * radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_225597_a_(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
			// Converts degrees to radians by dividing by 180/π. For example, a yaw of 90 becomes
			// about 1.571. The sticks are never rotated here, so they stay fixed.
			this.blazeHead.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.blazeHead.field_78795_f = headPitch / (180F / (float) Math.PI);
		}
	}
}
