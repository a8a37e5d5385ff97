/*
 * Defines a flying boss mob and the projectile it fires, and registers both with the game and, on
 * the client, with renderers. initElements queues one entry builder per entity, and preInit binds
 * a model-based renderer to the mob and an item-sprite renderer to the projectile. At runtime the
 * mob's ranged AI task calls the ranged-attack method, which spawns a projectile aimed at the
 * target. Two lifecycle hooks, first spawn and death, hand the mob or its position to separate
 * procedure classes through a string-keyed map. A boss bar follows the mob's health and is shown
 * to each player who tracks it.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemDamnation;
import com.quarirel.liroth.item.ItemLirothStar;
import com.quarirel.liroth.procedure.ProcedureLirothGodMobDies;
import com.quarirel.liroth.procedure.ProcedureLirothGodOnInitialMobSpawn;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityLlama;
import net.minecraft.entity.passive.EntityMooshroom;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class EntityLirothGod extends ElementsLirothMod.ModElement {
	/**
	 * Paired with the registry names below: 19 is the mob's id and 20 the projectile's, so the two
	 * must stay distinct.
	 */
	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;

	public EntityLirothGod(ElementsLirothMod instance) {
		super(instance, 188);
	}

	@Override
	public void initElements() {
		// Entries are supplied lazily as lambdas; tracker(64, 3, true) syncs the mob to clients
		// within 64 blocks every 3 ticks, including velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "lirothgod"), ENTITYID).name("lirothgod").tracker(64, 3, true)
				.build());
		// The projectile syncs every tick, rather than every 3, so its fast flight looks smooth on
		// clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("liroth", "entitybulletlirothgod"), ENTITYID_RANGED)
				.name("entitybulletlirothgod").tracker(64, 1, true).build());
	}

	/**
	 * Behaves exactly like a tipped arrow; it exists as its own class so it can carry its own
	 * registry id and sprite renderer.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World worldIn) {
			super(worldIn);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * Builds on the blaze and replaces its movement, AI, sounds, attributes and drops so it acts
	 * as a persistent, always-airborne boss.
	 */
	public static class EntityCustom extends EntityBlaze implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			// Sets a 1x1 hitbox, 300 experience, no fire immunity, AI on, and persistence so the
			// mob is kept in the world.
			func_70105_a(1f, 1f);
			field_70728_aV = 300;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// A flying navigator and fly move helper replace the ground ones, so paths and
			// movement run through open air.
			this.field_70699_by = new PathNavigateFlying(this, this.field_70170_p);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// nextFloat() is in [0,1), so each axis offset is in [-16,16); for example 0.75 gives
			// (1.5 - 1) * 16 = 8 blocks.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.2, 20) {
				// Picks a random point up to 16 blocks away on every axis, so the mob wanders in the air
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// Target tasks are tried in priority order, lower numbers first, so retaliation beats
			// any listed mob type and the broad EntityLiving task at 24 is the last fallback.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true, false));
			this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget(this, EntityPolarBear.class, true, false));
			this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget(this, EntitySnowman.class, true, false));
			this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget(this, EntityChicken.class, true, false));
			this.field_70715_bh.func_75776_a(8, new EntityAINearestAttackableTarget(this, EntityCow.class, true, false));
			this.field_70715_bh.func_75776_a(9, new EntityAINearestAttackableTarget(this, EntityDonkey.class, true, false));
			this.field_70715_bh.func_75776_a(10, new EntityAINearestAttackableTarget(this, EntityHorse.class, true, false));
			this.field_70715_bh.func_75776_a(11, new EntityAINearestAttackableTarget(this, EntityLlama.class, true, false));
			this.field_70715_bh.func_75776_a(12,
					new EntityAINearestAttackableTarget(this, EntityMooshroom.class, true, false));
			this.field_70715_bh.func_75776_a(13, new EntityAINearestAttackableTarget(this, EntityMule.class, true, false));
			this.field_70715_bh.func_75776_a(14, new EntityAINearestAttackableTarget(this, EntityOcelot.class, true, false));
			this.field_70715_bh.func_75776_a(15, new EntityAINearestAttackableTarget(this, EntityParrot.class, true, false));
			this.field_70715_bh.func_75776_a(16, new EntityAINearestAttackableTarget(this, EntityPig.class, true, false));
			this.field_70715_bh.func_75776_a(17, new EntityAINearestAttackableTarget(this, EntityRabbit.class, true, false));
			this.field_70715_bh.func_75776_a(18, new EntityAINearestAttackableTarget(this, EntitySheep.class, true, false));
			this.field_70715_bh.func_75776_a(19, new EntityAINearestAttackableTarget(this, EntitySquid.class, true, false));
			this.field_70715_bh.func_75776_a(20, new EntityAINearestAttackableTarget(this, EntityVillager.class, true, false));
			this.field_70715_bh.func_75776_a(21, new EntityAINearestAttackableTarget(this, EntityWolf.class, true, false));
			this.field_70715_bh.func_75776_a(22, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true, false));
			this.field_70715_bh.func_75776_a(23, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, true, false));
			this.field_70715_bh.func_75776_a(24, new EntityAINearestAttackableTarget(this, EntityLiving.class, true, false));
			// Moves at 1.25 speed, waits 20 ticks between shots and fires within 10 blocks; each
			// shot goes through the ranged-attack method below.
			field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10.0F));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Always false, so the mob is never removed for being far from players.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Drops one item of the star type; the stack is built only to read its item back.
			return new ItemStack(ItemLirothStar.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.liroth.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.liroth.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.liroth.die"));
		}

		/**
		 * Fixed volume, so sounds are not scaled by mob size as in some vanilla mobs.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Left empty, so landing runs none of the inherited fall handling.
		 */
		@Override
		public void func_180430_e(float l, float d) {
		}

		/**
		 * Two specific damage sources are refused outright by returning false before any damage is
		 * applied; every other source goes through the normal blaze handling.
		 */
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
			// The vanilla death logic runs first; coordinates are then cut to ints toward zero, so
			// x = -2.7 becomes -2, not -3.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			ProcedureLirothGodMobDies.executeProcedure($_dependencies);
		}

		@Override
		public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
			// The parent's spawn data is kept and returned unchanged; the procedure only receives
			// the mob itself.
			IEntityLivingData retval = super.func_180482_a(difficulty, livingdata);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
			$_dependencies.put("entity", entity);
			ProcedureLirothGodOnInitialMobSpawn.executeProcedure($_dependencies);
			return retval;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each base value is set only if the attribute exists on the mob, so a missing one is
			// skipped rather than causing a null dereference.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10);
			// Flying speed is registered first so that the lookup on the next line finds an
			// instance to set.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.2);
		}

		@Override
		public void func_184724_a(boolean swingingArms) {
		}

		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			// The projectile starts from the shooter; its vertical aim is the target's eye height
			// minus 1.1, plus 0.2 times the horizontal distance for arc. With dx = 3, dz = 4 the
			// distance is 5, adding 1.0 upward; speed is 1.6 with spread 12.
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1,
					d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * (double) 0.2F, d3,
					1.6F, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_184222_aU() {
			// Returning false marks the mob as a boss.
			return false;
		}

		/**
		 * The bar's title is the display name read when the field is initialised; it is purple
		 * with 12 notches.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(),
				BossInfo.Color.PURPLE, BossInfo.Overlay.NOTCHED_12);

		/**
		 * Players are added to and removed from the bar as they start or stop tracking the mob, so
		 * only nearby players see it.
		 */
		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			this.bossInfo.func_186760_a(player);
		}

		@Override
		public void func_184203_c(EntityPlayerMP player) {
			super.func_184203_c(player);
			this.bossInfo.func_186761_b(player);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Gravity is switched off again every tick, and the bar is set to health over max
			// health, e.g. 150 / 200 = 0.75.
			this.func_189654_d(true);
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		/**
		 * Empty, so no fall distance builds up, in line with the empty fall handler.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		/**
		 * The argument is ignored and true is always passed up, so no caller can turn gravity back
		 * on.
		 */
		@Override
		public void func_189654_d(boolean ignored) {
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			// One lava particle per living tick is spawned at a random spot inside the block cell
			// at the mob's truncated position, with each velocity part in [-0.05, 0.05).
			super.func_70636_d();
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			Random random = this.field_70146_Z;
			for (int l = 0; l < 1; ++l) {
				double d0 = i + random.nextFloat();
				double d1 = j + random.nextFloat();
				double d2 = k + random.nextFloat();
				int j1 = random.nextInt(2) * 2 - 1;
				double d3 = (random.nextFloat() - 0.5D) * 0.1D;
				double d4 = (random.nextFloat() - 0.5D) * 0.1D;
				double d5 = (random.nextFloat() - 0.5D) * 0.1D;
				this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, d0, d1, d2, d3, d4, d5);
			}
		}
	}

	/**
	 * Copies every biome from the registry iterator into an array, in iteration order.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	/**
	 * Box model on a 64x64 texture; every part is a child of heads1, so only heads1 has to be
	 * rendered.
	 */
	public static class ModelWither extends ModelBase {
		public ModelRenderer heads1;
		public ModelRenderer upperBodyParts1;
		public ModelRenderer upperBodyParts23;
		public ModelRenderer upperBodyParts22;
		public ModelRenderer upperBodyParts21;
		public ModelRenderer upperBodyParts20;
		public ModelRenderer upperBodyParts3;

		public ModelWither() {
			field_78090_t = 64;
			field_78089_u = 64;

			upperBodyParts1 = new ModelRenderer(this, 0, 16);
			upperBodyParts1.func_78793_a(1.2F, 0.0F, 0.0F);
			upperBodyParts1.func_78790_a(-9.8F, 3.9F, -0.5F, 20, 3, 3, 0.0F);
			upperBodyParts20 = new ModelRenderer(this, 0, 22);
			upperBodyParts20.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts20.func_78790_a(0.0F, 0.0F, 0.0F, 3, 10, 3, 0.0F);
			// Angles are in radians; 0.36128315 is about 20.7 degrees of forward tilt.
			setRotateAngle(upperBodyParts20, 0.36128315F, 0.0F, 0.0F);
			upperBodyParts21 = new ModelRenderer(this, 24, 22);
			upperBodyParts21.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts21.func_78790_a(-4.0F, 1.3F, 0.5F, 11, 2, 2, 0.0F);
			setRotateAngle(upperBodyParts21, 0.36128315F, 0.0F, 0.0F);
			upperBodyParts3 = new ModelRenderer(this, 12, 22);
			upperBodyParts3.func_78793_a(0.0F, 16.25F, 3.03F);
			upperBodyParts3.func_78790_a(0.0F, 0.0F, 0.0F, 3, 6, 3, 0.0F);
			setRotateAngle(upperBodyParts3, 1.1466813F, 0.0F, 0.0F);
			upperBodyParts23 = new ModelRenderer(this, 24, 22);
			upperBodyParts23.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts23.func_78790_a(-4.0F, 6.3F, 0.5F, 11, 2, 2, 0.0F);
			setRotateAngle(upperBodyParts23, 0.30822515F, -0.07417649F, -0.46792278F);
			upperBodyParts22 = new ModelRenderer(this, 24, 22);
			upperBodyParts22.func_78793_a(0.0F, 6.9F, -0.5F);
			upperBodyParts22.func_78790_a(-4.0F, 4.8F, 0.6F, 11, 2, 2, 0.0F);
			setRotateAngle(upperBodyParts22, 0.35499996F, 0.0F, 0.5061455F);
			heads1 = new ModelRenderer(this, 0, 31);
			heads1.func_78793_a(-1.0F, -1.0F, 0.0F);
			heads1.func_78790_a(-4.5F, -7.2F, -4.0F, 12, 12, 12, 0.0F);
			heads1.func_78792_a(upperBodyParts1);
			heads1.func_78792_a(upperBodyParts20);
			heads1.func_78792_a(upperBodyParts21);
			heads1.func_78792_a(upperBodyParts3);
			heads1.func_78792_a(upperBodyParts23);
			heads1.func_78792_a(upperBodyParts22);
		}

		/**
		 * Renders the root at the given scale, which draws all the attached child boxes with it.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			heads1.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Head yaw and pitch arrive in degrees and are turned into radians; for example 90 /
			// (180 / pi) is about 1.571.
			this.heads1.field_78796_g = f3 / (180F / (float) Math.PI);
			this.heads1.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Binds the mob to the model with a shadow of radius 0.5 and a fixed texture; this runs
		// only on the client.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelWither(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(EntityCustom entity) {
						return new ResourceLocation("liroth:textures/lirothgodrevisedtxt.png");
					}
				});
		// The projectile is drawn as a flat sprite of one damnation item.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(ItemDamnation.block, 1);
					}
				});
	}
}
