/*
 * Defines a zombie-based boss mob with a server-side boss bar, registers its entity entry, and
 * attaches a client renderer. The damage override refuses hits whose immediate source is an
 * EntityPotion, or whose source is DamageSource.field_76369_e, before the parent damage logic
 * runs. Every func_70071_h_ update writes the ratio of func_110143_aJ to func_110138_aP into a
 * BossInfoServer. That object's player set is changed only by the two overrides that take an
 * EntityPlayerMP. Each func_70636_d call emits one water splash particle, and on death the
 * truncated position goes to ProcedureLirothianLordWaterEntityDies.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemCorruptedSorrowSword;
import com.quarirel.liroth.procedure.ProcedureLirothianLordWaterEntityDies;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
public class EntityLirothLordWater extends ElementsLirothMod.ModElement {
	/**
	 * ENTITYID is the id given to the single entry built in initElements.
	 */
	public static final int ENTITYID = 44;
	public static final int ENTITYID_RANGED = 45;

	public EntityLirothLordWater( ElementsLirothMod instance ) {
		super( instance, 439 );
	}

	@Override
	public void initElements() {
		// Only one supplier entry is added, with no spawn egg, and this class registers no natural
		// spawns.
		elements.entities.add( () -> EntityEntryBuilder.create().entity( EntityCustom.class )
				.id( new ResourceLocation( "liroth", "lirothlordwater" ), ENTITYID ).name( "lirothlordwater" ).tracker( 64, 3, true ).build() );
	}

	/**
	 * Copies every biome the registry iterator yields, in iteration order, into a new array sized
	 * to match. An empty registry gives an empty array.
	 */
	private Biome[] allbiomes( RegistryNamespaced<ResourceLocation, Biome> registry ) {
		Iterator<Biome> itr = registry.iterator();
		ArrayList<Biome> ls = new ArrayList<>();
		while (itr.hasNext())
			ls.add( itr.next() );
		return ls.toArray( new Biome[ls.size()] );
	}

	@SideOnly( Side.CLIENT )
	@Override
	public void preInit( FMLPreInitializationEvent event ) {
		// Same renderer setup as the Gulift, including the 0.5f and 1.0f armor models, but with a
		// different fixed texture.
		RenderingRegistry.registerEntityRenderingHandler( EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped( renderManager, new ModelBiped(), 0.5F ) {
				protected ResourceLocation func_110775_a( Entity entity ) {
					return new ResourceLocation( "liroth" + ":textures/lirothmaster_-_copy_-_copy.png" );
				}
			};

			customRender.func_177094_a(
					new LayerBipedArmor( customRender ) {
						@Override
						protected void func_177177_a() {
							field_177189_c = new ModelBiped( 0.5f );
							field_177186_d = new ModelBiped( 1.0f );
						}
					} );
			return customRender;
		} );
	}

	/**
	 * Extending EntityZombie keeps the zombie behaviour underneath these overrides. Each instance
	 * starts with one ItemCorruptedSorrowSword in its main hand and sets field_70728_aV to 69.
	 */
	public static class EntityCustom extends EntityZombie {
		public EntityCustom( World world ) {
			super( world );
			func_70105_a( 0.6f, 1.95f );
			field_70728_aV = 69;
			field_70178_ae = false;
			func_94061_f( false );
			func_110163_bv();
			func_184201_a( EntityEquipmentSlot.MAINHAND, new ItemStack( ItemCorruptedSorrowSword.block, 1 ) );
		}

		@Override
		protected void func_184651_r() {
			// The zombie's own tasks are registered first by super. These calls then add wander at
			// speed 2.0, leap with 1.0f, and three targeting tasks numbered 5 to 7.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a( 1, new EntityAIWander( this, 2.0 ) );
			this.field_70714_bg.func_75776_a( 2, new EntityAILookIdle( this ) );
			this.field_70714_bg.func_75776_a( 3, new EntityAISwimming( this ) );
			this.field_70714_bg.func_75776_a( 4, new EntityAILeapAtTarget( this, 1.0f ) );
			this.field_70715_bh.func_75776_a( 5, new EntityAIHurtByTarget( this, false, new Class[0] ) );
			this.field_70715_bh.func_75776_a( 6, new EntityAINearestAttackableTarget( this, EntityPlayer.class, true, true ) );
			this.field_70715_bh.func_75776_a( 7, new EntityAINearestAttackableTarget( this, EntityPlayerMP.class, true, true ) );
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Returns null, where the Gulift returns its bone item.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.liroth.ambient" ) );
		}

		@Override
		public SoundEvent func_184601_bQ( DamageSource ds ) {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.liroth.hurt" ) );
		}

		@Override
		public SoundEvent func_184615_bR() {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.liroth.die" ) );
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a( DamageSource source, float amount ) {
			// Both refusals return false without calling super, so none of the parent damage
			// handling runs for a potion entity or for DamageSource.field_76369_e. Any other
			// source is passed to super unchanged.
			Entity immediatesourceentity = source.func_76364_f();
			if ( immediatesourceentity instanceof EntityPotion )
				return false;
			if ( source == DamageSource.field_76369_e )
				return false;
			return super.func_70097_a( source, amount );
		}

		@Override
		public void func_70645_a( DamageSource source ) {
			// Same order as the Gulift: super first, then truncated coordinates, so y = 64.9
			// becomes 64. The map carries only x, y, z and world.
			super.func_70645_a( source );
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put( "x", x );
				$_dependencies.put( "y", y );
				$_dependencies.put( "z", z );
				$_dependencies.put( "world", world );
				ProcedureLirothianLordWaterEntityDies.executeProcedure( $_dependencies );
			}
		}

		/**
		 * Same guarded pattern as the Gulift, except the third attribute gets 115 instead of 10.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if ( this.func_110148_a( SharedMonsterAttributes.field_188791_g ) != null )
				//noinspection ConstantConditions
				this.func_110148_a( SharedMonsterAttributes.field_188791_g ).func_111128_a( 0 );
			if ( this.func_110148_a( SharedMonsterAttributes.field_111263_d ) != null )
				//noinspection ConstantConditions
				this.func_110148_a( SharedMonsterAttributes.field_111263_d ).func_111128_a( 0.3 );
			if ( this.func_110148_a( SharedMonsterAttributes.field_111267_a ) != null )
				//noinspection ConstantConditions
				this.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( 115 );
			if ( this.func_110148_a( SharedMonsterAttributes.field_111264_e ) != null )
				//noinspection ConstantConditions
				this.func_110148_a( SharedMonsterAttributes.field_111264_e ).func_111128_a( 3 );
		}

		@Override
		public boolean func_184222_aU() {
			return false;
		}

		/**
		 * The field initializer runs after the EntityZombie constructor returns and before the
		 * rest of this constructor's body. func_145748_c_ is read once at that point, and the bar
		 * uses colour BLUE with overlay PROGRESS.
		 */
		private final BossInfoServer bossInfo =
				new BossInfoServer( this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS );

		/**
		 * After super, the player is passed to bossInfo.func_186760_a. The override below mirrors
		 * this with func_186761_b, so the bar's player set changes only through these two calls.
		 */
		@Override
		public void func_184178_b( EntityPlayerMP player ) {
			super.func_184178_b( player );
			this.bossInfo.func_186760_a( player );
		}

		@Override
		public void func_184203_c( EntityPlayerMP player ) {
			super.func_184203_c( player );
			this.bossInfo.func_186761_b( player );
		}

		/**
		 * Recomputed on every call after super: for example, 57.5 divided by 115 gives 0.5.
		 */
		@Override
		public void func_70071_h_() {
			super.func_70071_h_();
			this.bossInfo.func_186735_a( this.func_110143_aJ() / this.func_110138_aP() );
		}

		@Override
		public void func_70636_d() {
			super.func_70636_d();
			// water splash particles around the boss
			{
				// The integer-cast position plus a nextFloat in [0, 1) on each axis puts the
				// particle inside the block cell containing the boss. The loop bound of 1 means
				// one particle per call.
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				Random random = this.field_70146_Z;
				for (int l = 0; l < 1; ++l) {
					double d0 = (double) ((float) i + random.nextFloat());
					double d1 = (double) ((float) j + random.nextFloat());
					double d2 = (double) ((float) k + random.nextFloat());
					int i1 = random.nextInt( 2 ) * 2 - 1;
					// Each velocity component is (nextFloat - 0.5) * 0.1, which falls in [-0.05,
					// 0.05); a nextFloat of 0.9 gives 0.04.
					double d3 = (random.nextFloat() - 0.5D) * 0.1D;
					double d4 = (random.nextFloat() - 0.5D) * 0.1D;
					double d5 = (random.nextFloat() - 0.5D) * 0.1D;
					this.field_70170_p.func_175688_a( EnumParticleTypes.WATER_SPLASH, d0, d1, d2, d3, d4, d5 );
				}
			}
		}
	}
}
