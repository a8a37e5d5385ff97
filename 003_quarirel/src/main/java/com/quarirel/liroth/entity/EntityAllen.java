/*
 * Defines and registers a flying, zombie-based boss creature named allen, with a client renderer
 * that draws it as a textured biped with an armor layer. The creature extends EntityZombie but
 * swaps in flying navigation and movement. Every tick it forces func_189654_d(true) and updates a
 * red progress bar shown to players. Each living update emits four particles. On death it passes
 * its truncated block coordinates and world to ProcedureAllenEntityDies in a string-keyed map.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemGhostlyLirothSoulSword;
import com.quarirel.liroth.item.ItemRubyOfMalgolof;
import com.quarirel.liroth.procedure.ProcedureAllenEntityDies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityFlyHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class EntityAllen extends ElementsLirothMod.ModElement {
	public static final int ENTITYID = 51;
	public static final int ENTITYID_RANGED = 52;
	public EntityAllen(ElementsLirothMod instance) {
		super(instance, 196);
	}

	@Override
	public void initElements() {
		// tracker(64, 3, true) gives the Forge tracking range, update interval and velocity-update
		// flag; the numeric id comes from ENTITYID.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("liroth", "allen"), ENTITYID).name("allen").tracker(64, 3, true)
				.build());
	}
	/**
	 * Copies each biome the registry iterator yields into a new array in iteration order; an empty
	 * registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> registry) {
		Iterator<Biome> iter = registry.iterator();
		ArrayList<Biome> list = new ArrayList<Biome>();
		while (iter.hasNext())
			list.add(iter.next());
		return list.toArray(new Biome[list.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("liroth:textures/allen_ghost.png");
				}
			};
			// Overrides the armor layer's model setup so its two armor model fields hold
			// ModelBiped instances built with 0.5F and 1.0F.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				@Override
				protected void func_177177_a() {
					this.field_177189_c = new ModelBiped(0.5F);
					this.field_177186_d = new ModelBiped(1.0F);
				}
			});
			return customRender;
		});
	}
	public static class EntityCustom extends EntityZombie {

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f); // hitbox size
			field_70728_aV = 5;

			this.field_70178_ae = true;
			this.func_94061_f(false);
			func_96094_a("Apparition");
			func_174805_g(true);
			this.func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(ItemGhostlyLirothSoulSword.block, 1));

			// These are assigned after super(world), so the zombie constructor ran with the ground
			// navigator and move helper; every later path and move request goes through these
			// flying types.
			field_70699_by = new PathNavigateFlying(this, field_70170_p);
			field_70765_h = new EntityFlyHelper(this);
		}

		@Override
		protected void func_184651_r() {
			// Calling super first keeps all EntityZombie tasks; the four added here join the same
			// lists, using the numbers as their priorities.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Wraps the item in a one-count stack only to read the item back, so the result is the
			// ItemRubyOfMalgolof.block item itself.
			return new ItemStack(ItemRubyOfMalgolof.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// All three sounds are looked up by name in the sound registry under the
			// liroth:entity.hunter prefix.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.hunter.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.hunter.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("liroth:entity.hunter.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_180430_e(float f, float f1) {
		}

		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);

			{
				// The int cast truncates toward zero, not down, so x = -3.7 gives -3 where
				// Math.floor would give -4, while 3.7 gives 3 either way.
				int i = (int) field_70165_t;
				int j = (int) field_70163_u;
				int k = (int) field_70161_v;
				Entity entity = this;

				{
					// The keys x, y and z hold boxed Integer copies of the truncated coordinates,
					// and world holds the entity's world.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("x", i);
					$_dependencies.put("y", j);
					$_dependencies.put("z", k);
					$_dependencies.put("world", field_70170_p);
					ProcedureAllenEntityDies.executeProcedure($_dependencies);
				}
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each of these four attributes is set only if it already exists; a missing one is
			// skipped without error.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3);
			{
				IAttributeInstance flyingSpeed = this.func_110140_aT()
						.func_111150_b(SharedMonsterAttributes.field_193334_e);
				flyingSpeed.func_111128_a(0.3);
			}
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * This initializer runs after the EntityZombie constructor returns but before the body of
		 * EntityCustom's constructor, so func_145748_c_() is evaluated before
		 * func_96094_a("Apparition") runs.
		 */
		private final BossInfoServer bossInfo = new BossInfoServer(func_145748_c_(), BossInfo.Color.RED,
				BossInfo.Overlay.PROGRESS);

		@Override
		public void func_184178_b(EntityPlayerMP player) {
			super.func_184178_b(player);
			// Every player passed here is added to bossInfo and removed again in func_184203_c, so
			// the two callbacks must stay paired.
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
			this.func_189654_d(true);
			// Progress is the ratio of the two values: 10 over 20 gives 0.5, a half-full bar. A
			// zero divisor yields infinity or NaN in float arithmetic rather than an exception.
			this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
		}

		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState blockIn, BlockPos pos) {
		}

		@Override
		public void func_189654_d(boolean b) {
			// Ignores the argument and always passes true, so a call with false, including any
			// from the superclass, still ends up setting true.
			super.func_189654_d(true);
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			Random random = this.field_70146_Z;
			// Each call spawns four particles, each placed at the truncated coordinates plus a
			// random offset in [0, 1) per axis, so all stay inside that one-block cell.
			for (int l = 0; l < 4; ++l) {
				double d0 = (double)((float)i + random.nextFloat());
				double d1 = (double)((float)j + random.nextFloat());
				double d2 = (double)((float)k + random.nextFloat());
				double d3 = 0.0D;
				double d4 = 0.0D;
				double d5 = 0.0D;
				int i1 = random.nextInt(2) * 2 - 1;
				// Each velocity component is (nextFloat - 0.5) * 0.5, which lies in [-0.25, 0.25);
				// a draw of 0.9 gives 0.2.
				d3 = ((double)random.nextFloat() - 0.5D) * 0.5D;
				d4 = ((double)random.nextFloat() - 0.5D) * 0.5D;
				d5 = ((double)random.nextFloat() - 0.5D) * 0.5D;

				field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, d0, d1, d2, d3, d4, d5, new int[]{});
			}
		}
	}
}
