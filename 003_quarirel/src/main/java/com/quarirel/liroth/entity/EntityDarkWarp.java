/*
 * Registers a Forge mob entry named darkwarp and gives it a spawn rule and a client renderer, then
 * defines the mob class and its box model. initElements queues a builder for the entry, and init
 * adds spawns in one biome looked up by registry name. preInit runs on the client only and binds
 * EntityCustom to a RenderLiving that draws ModelEnderman with a fixed texture. EntityCustom
 * extends EntityEnderman and adds AI tasks, its own sounds and a drop item, and it refuses several
 * damage sources. It passes its death position, and each player that touches it, to procedure
 * classes through string-keyed maps.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothStar;
import com.quarirel.liroth.procedure.ProcedureDarkWarpEntityDies;
import com.quarirel.liroth.procedure.ProcedureDarkWarpPlayerCollidesWithThisEntity;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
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
public class EntityDarkWarp extends ElementsLirothMod.ModElement {
	/**
	 * Numeric ID passed with the registry name in initElements; Forge needs it to differ from the
	 * mod's other entity IDs.
	 */
	public static final int ENTITYID = 35;
	public static final int ENTITYID_RANGED = 36;

	public EntityDarkWarp(ElementsLirothMod instance) {
		super(instance, 193);
	}

	@Override
	public void initElements() {
		// The lambda is only stored here, so the builder runs when elements.entities is consumed,
		// not at this call. tracker(128, 3, true) gives the tracking range, the update interval
		// and whether velocity is sent, and egg takes two colours as signed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "darkwarp"), ENTITYID).name("darkwarp").tracker(128, 3, true)
				.egg(-1, -16777216).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The array holds a single biome found by its registry name; addSpawn then uses weight 20
		// with groups of 1 to 2 of this monster.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:jalsphireplainsbiome"))};
		EntityRegistry.addSpawn(EntityCustom.class, 20, 1, 2, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new RenderLiving for each render manager with a 0.5 shadow size.
		// The texture path is the same for every entity, so all of them look alike.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelEnderman(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/darkwarp.png");
				}
			};
		});
	}

	/**
	 * Enderman subclass whose overrides below replace sounds, damage handling, the drop item and
	 * attribute values, and add tasks on top of those super registers.
	 */
	public static class EntityCustom extends EntityEnderman {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 15;
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps the base class's tasks, and the entries below join them.
			// HurtByTarget goes into field_70715_bh, while the other four go into field_70714_bg.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIBreakDoor(this));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, false));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Wraps ItemLirothStar.block in a one-item stack only to read the Item back, so the result
		 * is that item itself.
		 */
		protected Item func_146068_u() {
			return new ItemStack(ItemLirothStar.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each of the three sound methods looks up a SoundEvent by name in field_187505_a on
			// every call; the names must match sounds the mod registers.
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("liroth:entity.darkwarp.idle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("liroth:entity.darkwarp.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("liroth:entity.darkwarp.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Refuses damage before super sees it, returning false when func_76364_f is an
			// EntityArrow or EntityPotion or when the source is one of four DamageSource
			// constants. The constants are compared by identity, so only those exact shared
			// instances match; any other source reaches super.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			if (source == DamageSource.field_180137_b)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first, and then the procedure gets the position. The int casts truncate
			// toward zero, so an x of -3.7 becomes -3 rather than -4. The map keys x, y, z and
			// world are the names the procedure is handed.
			super.func_70645_a(source);
			{
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				ProcedureDarkWarpEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entity) {
			// After the base handling, only the touching player goes into the map, under the key
			// entity.
			super.func_70100_b_(entity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				ProcedureDarkWarpPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super registers the base attributes first. Each lookup may return null, so every
			// setter is guarded and an attribute the entity lacks is left alone. The values set
			// are 0, 0.5, 30 and 15.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15);
		}
	}

	/**
	 * Seven-part box model that is built once in the constructor. Rendering draws every part, and
	 * func_78087_a recomputes the rotations from its arguments.
	 */
	public static class ModelEnderman extends ModelBase {
		public ModelRenderer bipedRightArm;
		public ModelRenderer bipedRightLeg;
		public ModelRenderer bipedLeftLeg;
		public ModelRenderer bipedHeadwear;
		public ModelRenderer bipedLeftArm;
		public ModelRenderer bipedBody;
		public ModelRenderer bipedHead;

		public ModelEnderman() {
			// These two fields are set before any part is created, since each ModelRenderer takes
			// this model and a (u, v) offset. All four limbs use (56, 0), so they share one
			// texture region.
			field_78090_t = 64;
			field_78089_u = 32;
			bipedHeadwear = new ModelRenderer(this, 0, 16);
			bipedHeadwear.func_78793_a(0.0F, -13.0F, -0.0F);
			bipedHeadwear.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
			bipedLeftLeg = new ModelRenderer(this, 56, 0);
			bipedLeftLeg.field_78809_i = true;
			bipedLeftLeg.func_78793_a(2.0F, -5.0F, 0.0F);
			bipedLeftLeg.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F);
			bipedLeftArm = new ModelRenderer(this, 56, 0);
			bipedLeftArm.field_78809_i = true;
			bipedLeftArm.func_78793_a(5.0F, -12.0F, 0.0F);
			bipedLeftArm.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F);
			// The arms are tilted by -0.1 and 0.1 on the third axis, with opposite signs on each
			// side.
			setRotateAngle(bipedLeftArm, 0.0F, 0.0F, -0.1F);
			bipedRightLeg = new ModelRenderer(this, 56, 0);
			bipedRightLeg.func_78793_a(-2.0F, -5.0F, 0.0F);
			bipedRightLeg.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F);
			bipedRightArm = new ModelRenderer(this, 56, 0);
			bipedRightArm.func_78793_a(-5.0F, -12.0F, 0.0F);
			bipedRightArm.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F);
			setRotateAngle(bipedRightArm, 0.0F, 0.0F, 0.1F);
			bipedHead = new ModelRenderer(this, 0, 0);
			bipedHead.func_78793_a(0.0F, -13.0F, -0.0F);
			bipedHead.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
			bipedBody = new ModelRenderer(this, 32, 16);
			bipedBody.func_78793_a(0.0F, -14.0F, -0.0F);
			bipedBody.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Every part is drawn with the same scale argument f5; the other arguments are not
			// used here.
			bipedHeadwear.func_78785_a(f5);
			bipedLeftLeg.func_78785_a(f5);
			bipedLeftArm.func_78785_a(f5);
			bipedRightLeg.func_78785_a(f5);
			bipedRightArm.func_78785_a(f5);
			bipedHead.func_78785_a(f5);
			bipedBody.func_78785_a(f5);
		}

		/**
		 * Writes the three angles straight into the renderer's fields and replaces any earlier
		 * rotation.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// The right arm uses the left arm's argument f*0.6662 plus π. Both legs take f with
			// factors 1 and -1, so their values are always negatives of each other. f3 and f4 are
			// divided by 180/π, which turns degrees into radians: 90 becomes about 1.5708. The
			// head and headwear get the same two angles, so they stay aligned.
			this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1F * f1;
			this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1F * f1;
			this.bipedHeadwear.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bipedHeadwear.field_78795_f = f4 / (180F / (float) Math.PI);
			this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.bipedHead.field_78796_g = f3 / (180F / (float) Math.PI);
			this.bipedHead.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}
}
