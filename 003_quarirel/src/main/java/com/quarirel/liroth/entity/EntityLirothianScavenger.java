/*
 * Registers a small spider-based monster under liroth:lirothianscavenger with network id 33 and a
 * spawn egg, and adds it to MONSTER spawning in one biome. On the client it is drawn with a
 * silverfish-model renderer. EntityCustom extends EntitySpider and stacks extra AI tasks on the
 * inherited ones. It returns ItemLirothSoulDust's item from func_146068_u, returns false for
 * potion and one other damage source, and passes its truncated death position to
 * ProcedureLirothianScavengerEntityDies.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothSoulDust;
import com.quarirel.liroth.procedure.ProcedureLirothianScavengerEntityDies;

import java.util.HashMap;

import net.minecraft.client.model.ModelSilverfish;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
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
public class EntityLirothianScavenger extends ElementsLirothMod.ModElement {
	public static final int ENTITYID = 33;
	public static final int ENTITYID_RANGED = 34;

	public EntityLirothianScavenger(ElementsLirothMod instance) {
		super(instance, 192);
	}

	@Override
	public void initElements() {
		// Uses the same tracker settings as the other entities: 64-block range, updates every 3
		// ticks and velocity synced. egg takes the primary and secondary spawn-egg colours as
		// packed ints.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "lirothianscavenger"), ENTITYID).name("lirothianscavenger")
				.tracker(64, 3, true).egg(-10079488, -10092544).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The biome is looked up by name in Biome.field_185377_q when init runs. addSpawn then
		// uses weight 20 with groups of 2 to 7 under MONSTER in that single biome.
		Biome[] spawnBiomes = { Biome.field_185377_q.func_82594_a(new ResourceLocation("liroth:feiriosdesert")) };
		EntityRegistry.addSpawn(EntityCustom.class, 20, 2, 7, EnumCreatureType.MONSTER, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Client-only renderer that reuses ModelSilverfish with shadow size 0.5 and its own
			// texture. LayerHeldItem draws whatever the entity holds.
			RenderLiving customRender = new RenderLiving(renderManager, new ModelSilverfish(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/new_skin_endermite.png");
				}
			};
			customRender.func_177094_a(new LayerHeldItem(customRender));
			return customRender;
		});
	}

	public static class EntityCustom extends EntitySpider {
		public EntityCustom(World world) {
			super(world);
			// Sets a 0.4 by 0.3 size through func_70105_a, far smaller than the 0.6 by 1.95 of the
			// Lord.
			func_70105_a(0.4f, 0.3f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		protected void func_184651_r() {
			// The inherited spider tasks stay. Wander at speed 1, idle looking, swimming, a 0.8
			// leap and panic at 1.2 are appended. The second list gains only retaliation, with
			// false so no allies are called.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, (double) 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2));
			this.field_70715_bh.func_75776_a(6, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back with func_77973_b.
			return (new ItemStack(ItemLirothSoulDust.block, 1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			// These locations carry no namespace, so ResourceLocation resolves them under
			// minecraft and the registry lookup returns the endermite sounds.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.endermite.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.endermite.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.endermite.death"));
		}

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returns false without calling super when the func_76364_f entity is an EntityPotion
			// or the source is the shared field_76369_e instance. Every other source reaches the
			// spider logic.
			if (source.func_76364_f() instanceof EntityPotion)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// super runs first. Coordinates are then truncated toward zero (z = 7.9 gives 7, z =
			// -0.5 gives 0) and sent with the world to the procedure under keys x, y, z and world.
			super.func_70645_a(source);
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
				ProcedureLirothianScavengerEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Sets four attributes to 0, 0.3, 10 and 3, each only when func_110148_a finds it. The
			// third value is 10 here against 115 on the Lord.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
		}
	}
}
