/*
 * Defines and registers a cow-shaped animal under the liroth namespace. initElements queues its
 * entity entry, init adds natural spawns in a single biome, and the client-only preInit binds a
 * cow model with one fixed texture. The nested EntityCustom holds the per-instance behaviour: AI
 * tasks, undead classification, entrails as both drop and breeding item, vanilla cow sounds, a
 * death hook that hands its position and world to a procedure, and lava-drip particles on every
 * func_70636_d call. It follows the hog element almost line for line, differing mainly in numbers,
 * one extra targeting task and the eye-height rule.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemBloodyEntrails;
import com.quarirel.liroth.procedure.ProcedureLirothianHogEntityDies;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.client.model.ModelCow;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityLirothianCow extends ElementsLirothMod.ModElement {
	/**
	 * Numeric id given to the entity builder alongside the liroth:lirothiancow name; Forge needs
	 * each entity id within a mod to be unique, and the hog uses 21.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;
	public EntityLirothianCow(ElementsLirothMod instance) {
		super(instance, 190);
	}

	@Override
	public void initElements() {
		// The lambda defers building, so nothing is built until whatever holds elements.entities
		// invokes the supplier. The tracker arguments and the two egg colour ints are fixed
		// values.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "lirothiancow"), ENTITYID).name("lirothiancow").tracker(64, 3, true)
				.egg(-10066330, -16751002).build());
	}
	@Override
	public void init(FMLInitializationEvent event) {
		// The biome is looked up by name in the Biome registry, and the array holds only that one
		// entry, so natural spawns are limited to it.
		Biome[] spawnBiomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:lirothbiome"))};
		// Weight 20 with groups of 3 to 5 as a CREATURE; against the hog's weight 5 in the same
		// biome, the cow is picked about four times as often.
		EntityRegistry.addSpawn(EntityCustom.class, 20, 3, 5, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only registration; func_110775_a ignores the entity it is given, so every cow
		// renders with the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelCow(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/new_skin_cow.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityAnimal {
		public EntityCustom(World world) {
			super(world);
			// Same constructor shape as the hog, but with 1.4f instead of 0.9f as the second
			// argument and 5 instead of 3 assigned to field_70728_aV.
			func_70105_a(0.9f, 1.4f);
			field_70728_aV = 5;
			field_70178_ae = true;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			super.func_184651_r();
			// Both EntityAISwimming and EntityAIMate are added at priority 3, and panic moves at
			// 1.2 against wander's 1.0.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
			this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2D));
			// Only the cow registers EntityAIHurtByTarget, and it goes into field_70715_bh rather
			// than field_70714_bg.
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEAD;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a throwaway one-item stack just to read its Item; func_70877_b uses the same
			// lookup, so the drop and the breeding item stay identical.
			return new ItemStack(ItemBloodyEntrails.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Fetches the vanilla cow sound events by name from the SoundEvent registry on every
			// call; the hurt variant ignores its DamageSource.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first. The procedure then receives x, y and z narrowed by an int cast,
			// which truncates toward zero (10.7 becomes 10, -0.5 becomes 0), plus the world, under
			// the keys x, y, z and world; the cow calls the same procedure as the hog.
			super.func_70645_a(source);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", (int) this.field_70165_t);
				$_dependencies.put("y", (int) this.field_70163_u);
				$_dependencies.put("z", (int) this.field_70161_v);
				$_dependencies.put("world", this.field_70170_p);
				ProcedureLirothianHogEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only when the entity has it, so an absent one is skipped
			// instead of throwing; the four values in order are 0, 0.3, 5 and 3.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}

		public EntityCustom createChild(EntityAgeable ageable) {
			// The child is created in the parent's world, and the partner argument is not used.
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// When func_70631_g_ is true, field_70131_O is returned unchanged; otherwise the
			// result is a fixed 1.3F, whereas the hog scales field_70131_O by 0.85.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		@Override
		public boolean func_70877_b(ItemStack itemstack) {
			if (itemstack == null)
				return false;
			// Only Item identity is compared, so stack size and metadata play no part, and any
			// stack of the entrails item counts.
			if (new ItemStack(ItemBloodyEntrails.block, 1).func_77973_b() == itemstack.func_77973_b())
				return true;
			return false;
		}

		@Override
	    public void func_70636_d() {
	        // After super, every call spawns two DRIP_LAVA particles. Each is placed at the
	        // truncated position plus a random 0 to 1 on every axis, so an entity at x=10.7 gets
	        // particles in [10, 11). Each velocity component is (nextFloat - 0.5) * 0.2, which
	        // lies in [-0.1, 0.1).
	        super.func_70636_d();
	        int i = (int) this.field_70165_t;
		    int j = (int) this.field_70163_u;
		    int k = (int) this.field_70161_v;
		    
	        Random random = this.field_70146_Z;
		    for (int l = 0; l < 2; l++) {
		            double d1 = (double) ((float) i + random.nextFloat());
		            double d2 = (double) ((float) j + random.nextFloat());
		            double d3 = (double) ((float) k + random.nextFloat());
		            int i1 = random.nextInt(2) * 2 - 1;
		            double d4 = ((double) random.nextFloat() - 0.5D) * 0.2D;
		            double d5 = ((double) random.nextFloat() - 0.5D) * 0.2D;
		            double d6 = ((double) random.nextFloat() - 0.5D) * 0.2D;
		            this.field_70170_p.func_175688_a(EnumParticleTypes.DRIP_LAVA, d1, d2, d3, d4, d5, d6);

		    }
		}

		@Override
		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			// Delegates to createChild, which returns the narrower EntityCustom type.
			return createChild(ageable);
		}
	}
}
