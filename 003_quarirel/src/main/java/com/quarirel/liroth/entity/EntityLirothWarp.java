/*
 * Registers an enderman-based hostile mob with network id 1 that spawns in one named biome and is
 * drawn with its own seven-part model. EntityCustom adds wander, look, swim, door-opening and
 * melee goals on top of the parent's, and drops two kinds of incoming damage before they reach the
 * parent. When it dies it passes its block position and world to one procedure, and when it
 * touches a player it passes that player to another, each time through a string-keyed map.
 * ModelEnderman builds long arms and legs once in its constructor, angles them from walk and head
 * inputs in func_78087_a, and then func_78088_a draws each part at the given scale. The entry is
 * queued in initElements, spawns are added in init and the renderer is registered in preInit on
 * the client.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothTear;
import com.quarirel.liroth.procedure.ProcedureLirothWarpMobDies;
import com.quarirel.liroth.procedure.ProcedureLirothWarpPlayerCollidesWithThisEntity;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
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
public class EntityLirothWarp extends ElementsLirothMod.ModElement {
	/**
	 * Network id for this entry; the skilverts mob uses 5 and 6, so the ids do not collide.
	 */
	public static final int ENTITYID = 1;
	public static final int ENTITYID_RANGED = 2;
	public EntityLirothWarp(ElementsLirothMod instance) {
		super(instance, 185);
	}

	@Override
	public void initElements() {
		// The entry is built lazily through the supplier, with the same tracking range of 64,
		// update interval of 3 and velocity syncing as the other mob.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("liroth", "lirothwarp"), ENTITYID).name("lirothwarp")
						.tracker(64, 3, true).egg(-3355444, -65281).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The desert biome is resolved by name from the registry, so it must already be registered
		// when init runs.
		Biome[] spawnBiomes = new Biome[] {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:feiriosdesert"))
		};

		// Spawn weight 3 in groups of 1 to 3, one higher than the skilverts weight of 2.
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 3,
				EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The renderer uses the ModelEnderman defined at the end of this file, with a shadow
			// size of 0.5, and only overrides which texture it binds.
			return new RenderLiving(renderManager, new ModelEnderman(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/modelenderman-texturemap.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityEnderman {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The parent's goals are registered first; the six added here come after them, and the
			// hurt-by goal goes into the target list rather than the task list.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
			this.field_70714_bg.func_75776_a(5, new EntityAIAttackMelee(this, 1.2D, true));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return new ItemStack(ItemLirothTear.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.warp.idle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.warp.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.warp.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false here drops the hit before the parent sees it: any damage whose
			// func_76364_f entity is an arrow, and the single source matched by reference below,
			// leave health unchanged.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			// Every other source goes through the parent's normal damage handling.
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			// Same truncating casts as the skilverts death handler, so x = -0.5 becomes 0.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureLirothWarpMobDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer sourceentity) {
			// The parent's collision handling runs before the procedure is called.
			super.func_70100_b_(sourceentity);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				// The procedure receives only the colliding player under the key "entity", with no
				// position or world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				ProcedureLirothWarpPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Each attribute is written only if the parent registered it, so a missing one is
			// skipped; the same four values 0, 0.3, 10 and 3 are used as for the skilverts.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3D);
		}
	}

    /**
     * Seven boxes laid out on a 64 by 32 texture. All four limbs read the same strip at offset
     * 56,0, and the left limbs are mirrored so that one strip serves both sides.
     */
    public static class ModelEnderman extends ModelBase {
        public	ModelRenderer bipedRightArm;
        public	ModelRenderer bipedRightLeg;
        public	ModelRenderer bipedLeftLeg;
        public	ModelRenderer bipedHeadwear;
        public	ModelRenderer bipedLeftArm;
        public	ModelRenderer bipedBody;
        public	ModelRenderer bipedHead;

        public ModelEnderman() {
            field_78090_t = 64;
            field_78089_u = 32;
		    bipedHeadwear = new ModelRenderer(this, 0, 16);
            bipedHeadwear.func_78793_a(0.0F, -13.0F, -0.0F);
            // The headwear repeats the head box at the same pivot but is inflated by -0.5, so it
            // sits slightly inside the head.
            bipedHeadwear.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
            bipedLeftLeg = new ModelRenderer(this, 56, 0);
            bipedLeftLeg.field_78809_i = true;
            bipedLeftLeg.func_78793_a(2.0F, -5.0F, 0.0F);
            // Each limb is a 2 by 30 by 2 box hanging down from its pivot; the legs pivot at y -5
            // and the arms at y -12.
            bipedLeftLeg.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 30, 2, 0.0F);
            bipedLeftArm = new ModelRenderer(this, 56, 0);
            bipedLeftArm.field_78809_i = true;
            bipedLeftArm.func_78793_a(5.0F, -12.0F, 0.0F);
            bipedLeftArm.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 30, 2, 0.0F);
            // The ±0.1 z tilt splays the arms outward, and it persists because func_78087_a only
            // rewrites the x and y rotations.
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
            // No part is the child of another, so each is drawn separately at scale f5. This is
            // why func_78087_a has to give the headwear its own copy of the head's angles.
            bipedHeadwear.func_78785_a(f5);
            bipedLeftLeg.func_78785_a(f5);
            bipedLeftArm.func_78785_a(f5);
            bipedRightLeg.func_78785_a(f5);
            bipedRightArm.func_78785_a(f5);
            bipedHead.func_78785_a(f5);
            bipedBody.func_78785_a(f5);
        }

    	/**
    	 * Writes the three rotation fields in x, y, z order; the constructor uses it only for the
    	 * arm tilts.
    	 */
    	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
            // Adding π flips the cosine, so the right arm swings opposite the left: with f = 0 and
            // f1 = 1, the right arm gets -1 and the left arm 1.
            this.bipedRightArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float)Math.PI) * f1;
            // The 0.0F * π term adds nothing, so the legs use cos(f) directly and swing faster
            // than the arms' 0.6662 rate; the -1.0F factor on the left leg puts it in opposite
            // phase to the right.
            this.bipedRightLeg.field_78795_f = MathHelper.func_76134_b((f + 0.0F * (float)Math.PI)) * 1.0F * f1;
            this.bipedLeftLeg.field_78795_f = MathHelper.func_76134_b((f + 0F * (float)Math.PI)) * -1.0F * f1;

            // Dividing degrees by 180/π converts them to radians, so a yaw f3 of 90 gives about
            // 1.571.
            this.bipedHeadwear.field_78796_g = f3 / (180F / (float)Math.PI);
            this.bipedHeadwear.field_78795_f = f4 / (180F / (float)Math.PI);

            this.bipedLeftArm.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
            this.bipedHead.field_78796_g = f3 / (180F / (float)Math.PI);
            this.bipedHead.field_78795_f = f4 / (180F / (float)Math.PI);
        }
    }
}
