/*
 * Registers and defines a flying ranged mob and its projectile under the liroth namespace.
 * initElements queues two entity entries, and init adds spawn entries for the mob in two biomes
 * looked up by name. The client-only preInit binds the renderers: the mob draws with ModelBlaze
 * and a fixed texture, and the projectile draws as an item sprite. EntityCustom extends
 * EntityBlaze, keeps itself in a flying state every tick, and fires EntityArrowCustom through its
 * ranged-attack method. On death it hands its truncated position and world to
 * ProcedureCorruptedBlazwEntityDies. ModelBlaze builds one head cube and twelve stick cubes and
 * draws them all at the same scale.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothEnd;
import com.quarirel.liroth.procedure.ProcedureCorruptedBlazwEntityDies;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class EntityCorruptedBlazw extends ElementsLirothMod.ModElement {
	/**
	 * Network ids of the two entries, each paired with its own ResourceLocation in initElements,
	 * so the two values must differ.
	 */
	public static final int ENTITYID = 40;
	public static final int ENTITYID_RANGED = 41;

	public EntityCorruptedBlazw(ElementsLirothMod instance) {
		super(instance, 194);
	}

	@Override
	public void initElements() {
		// Entries are added as suppliers, so the builders run only when the element list is
		// consumed, not in this method. The mob gets a spawn egg with two packed color ints. The
		// projectile gets no egg, and its tracker updates more often (interval 1 against 3) within
		// the same 64-block range.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "corruptedblazw"), ENTITYID).name("corruptedblazw")
				.tracker(64, 3, true).egg(-13434727, -16777216).build());
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
				.id(new ResourceLocation("liroth", "entitybulletcorruptedblazw"), ENTITYID_RANGED)
				.name("entitybulletcorruptedblazw").tracker(64, 1, true).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Both biomes are fetched from the biome registry by their liroth names. The array goes
		// straight to addSpawn, which here sets weight 1 and a group size of exactly 1.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:lirothendbiome")), Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:devastation"))};

		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 1, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The annotation keeps this method off the server, where renderer classes are absent. The
		// third RenderLiving argument, 0.5, is the shadow radius.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelBlaze(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/new_skin_blaze.png");
				}
			};
		});
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class, renderManager -> {
			// The item argument is null because the override below supplies the stack to draw, one
			// ItemLirothEnd.block, for every projectile.
			return new RenderSnowball<EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
				@Override
				public ItemStack func_177082_d(EntityArrowCustom entity) {
					return new ItemStack(ItemLirothEnd.block, 1);
				}
			};
		});
	}

	/**
	 * Flying mob based on EntityBlaze that attacks with EntityArrowCustom. Several inherited hooks
	 * are overridden with empty bodies, so the parent's behavior for them does not run.
	 */
	public static class EntityCustom extends EntityBlaze implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			field_70178_ae = true;
			func_94061_f(false);
			// PathNavigateFlying and EntityFlyHelper let path-finding and movement work in three
			// dimensions. The wander task below depends on this, since it picks points above and
			// below the mob.
			this.field_70699_by = new PathNavigateFlying(this, world);
			this.field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			// Wander runs at speed 0.8 with a chance value of 20. Its target override picks a
			// point inside a 32-block cube centered on the mob.
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8, 20) {
				protected Vec3d func_190864_f() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis adds (nextFloat*2-1)*16, a value in [-16, 16). For example,
					// nextFloat 0.75 gives (1.5-1)*16 = 8 blocks.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					return new Vec3d(dir_x, dir_y, dir_z);
				}
			});
			// Two target tasks run on the second task list: any player at priority 3, and
			// server-side players at priority 4.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false, false));
			this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityPlayerMP.class, false, false));
			// Shares priority 1 with the idle look task. It runs at speed 1.25, with 20 as the
			// attack interval in ticks and 10 as the maximum attack distance.
			this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.blaze.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public void func_180430_e(float par1, float par2) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// The check compares by reference, so only that one shared DamageSource instance is
			// refused. The method returns false before the parent can apply any damage from it.
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource p_70645_1_) {
			super.func_70645_a(p_70645_1_);
			{
				// Casting truncates toward zero, so a mob at x = -3.7 reports x = -3, not -4, the
				// block it stands in.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				// Inputs reach the procedure only through this map, under the keys x, y, z and
				// world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureCorruptedBlazwEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			// Each of the first four attributes is set only when the parent has registered it,
			// which avoids a null dereference. The values are 0, 0.3, 10 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			// This attribute is registered here first, so the following lookup needs no null
			// check.
			this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_193334_e);
			this.func_110148_a(SharedMonsterAttributes.field_193334_e).func_111128_a(0.3);
		}

		@Override
		public void func_184724_a(boolean p_184724_1_) {
		}

		/**
		 * Called by the ranged attack task to fire one projectile at the target and add it to the
		 * world.
		 */
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(this.field_70170_p, this);
			// Aims 1.1 below the target's eye height.
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			// The vertical component adds about one fifth of the horizontal distance so the shot
			// arcs against gravity. At 10 blocks horizontally, 2.0 is added to the height
			// difference. The last two arguments are speed 1.6 and spread 12.
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.20000000298023224, d3, 1.6f, 12.0F);
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			// Reasserts the flying state after every parent tick, so nothing the parent does
			// during the tick can leave it off.
			this.func_189654_d(true);
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean flying) {
			// The argument is ignored and true is always passed up, so no caller can turn the
			// state off.
			super.func_189654_d(true);
		}
	}
	/**
	 * Keeps the parent's projectile behavior unchanged. The world-only constructor lets the
	 * registry create instances, and the shooter constructor is the one the mob uses when firing.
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
	public static class ModelBlaze extends ModelBase {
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
			// The texture sheet is 64 by 32. The head reads its UVs from 0,0 and every stick from
			// 0,16, so all sticks share one texture region.
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.blazeSticks10 = new ModelRenderer(this, 0, 16);
			this.blazeSticks10.func_78793_a(0.49724108F, 11.893008F, 4.9752135F);
			this.blazeSticks10.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks9 = new ModelRenderer(this, 0, 16);
			this.blazeSticks9.func_78793_a(4.455076F, 11.960163F, 2.269867F);
			this.blazeSticks9.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks2 = new ModelRenderer(this, 0, 16);
			this.blazeSticks2.func_78793_a(4.8629956F, -1.1224087F, 7.573063F);
			this.blazeSticks2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks4 = new ModelRenderer(this, 0, 16);
			this.blazeSticks4.func_78793_a(-8.909916F, -1.9292085F, 1.2701955F);
			this.blazeSticks4.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks7 = new ModelRenderer(this, 0, 16);
			this.blazeSticks7.func_78793_a(-6.560437F, 1.0100093F, 2.4414468F);
			this.blazeSticks7.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks11 = new ModelRenderer(this, 0, 16);
			this.blazeSticks11.func_78793_a(-3.9177248F, 11.34671F, 3.1066754F);
			this.blazeSticks11.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks12 = new ModelRenderer(this, 0, 16);
			this.blazeSticks12.func_78793_a(-4.7308364F, 10.614307F, -1.6183898F);
			this.blazeSticks12.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeHead = new ModelRenderer(this, 0, 0);
			this.blazeHead.func_78793_a(0.0F, 0.0F, 0.0F);
			// The head is an 8-unit cube centered on its pivot at the origin. Each stick, by
			// contrast, is a 2 by 8 by 2 box whose corner sits at its pivot.
			this.blazeHead.func_78790_a(-4.0F, -4.0F, -4.0F, 8, 8, 8, 0.0F);
			this.blazeSticks1 = new ModelRenderer(this, 0, 16);
			this.blazeSticks1.func_78793_a(9.0F, -1.0F, 0.0F);
			this.blazeSticks1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks3 = new ModelRenderer(this, 0, 16);
			this.blazeSticks3.func_78793_a(-3.7447278F, -1.4596672F, 8.1839485F);
			this.blazeSticks3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks6 = new ModelRenderer(this, 0, 16);
			this.blazeSticks6.func_78793_a(-1.4904609F, 1.1989107F, 6.839483F);
			this.blazeSticks6.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks8 = new ModelRenderer(this, 0, 16);
			this.blazeSticks8.func_78793_a(-5.5987754F, 1.0635324F, -4.201632F);
			this.blazeSticks8.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
			this.blazeSticks5 = new ModelRenderer(this, 0, 16);
			this.blazeSticks5.func_78793_a(4.9497476F, 1.5839192F, 4.9497476F);
			this.blazeSticks5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 8, 2, 0.0F);
		}
		/**
		 * Draws the head and every stick at scale f5, with no animation applied to the sticks.
		 */
		public void func_78088_a(Entity e, float f, float f1, float f2, float f3, float f4, float f5) {
			this.blazeSticks10.func_78785_a(f5);
			this.blazeSticks9.func_78785_a(f5);
			this.blazeSticks2.func_78785_a(f5);
			this.blazeSticks4.func_78785_a(f5);
			this.blazeSticks7.func_78785_a(f5);
			this.blazeSticks11.func_78785_a(f5);
			this.blazeSticks12.func_78785_a(f5);
			this.blazeHead.func_78785_a(f5);
			this.blazeSticks1.func_78785_a(f5);
			this.blazeSticks3.func_78785_a(f5);
			this.blazeSticks6.func_78785_a(f5);
			this.blazeSticks8.func_78785_a(f5);
			this.blazeSticks5.func_78785_a(f5);
		}

		/**
		 * Sets the three rotation angles of one part, in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Turns the head to follow the entity's yaw and pitch, given in degrees.
		 */
		@Override
		public void func_78087_a(float time, float swing, float ticks, float yaw, float pitch, float scale, Entity e) {
			super.func_78087_a(time, swing, ticks, yaw, pitch, scale, e);
			// Dividing by 180/π converts degrees to radians, so a yaw of 90 gives about 1.571.
			this.blazeHead.field_78796_g = yaw / (180F / (float) Math.PI);
			this.blazeHead.field_78795_f = pitch / (180F / (float) Math.PI);
		}
	}
}
