/*
 * Defines a hostile biped mob that attacks from range, and the projectile it fires. Both are
 * hooked into the mod's element lifecycle. initElements queues entity entries for the two under
 * ids 3 and 4. init adds natural spawning of the mob in one biome, and preInit, on the client
 * only, attaches a renderer to each. In combat, func_82196_d builds an EntityArrowCustom aimed at
 * the target and adds it to the mob's world. On death, the mob hands its truncated block position
 * to ProcedureLirothGuliftMobDies.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.item.ItemLirothBlaster;
import com.quarirel.liroth.item.ItemLirothBone;
import com.quarirel.liroth.item.ItemLirothDimension;
import com.quarirel.liroth.procedure.ProcedureLirothGuliftMobDies;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIFollow;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.inventory.EntityEquipmentSlot;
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
public class EntityLirothGulift extends ElementsLirothMod.ModElement {
	/**
	 * These numeric ids are paired with the resource names in initElements: 3 for the mob and 4
	 * for its projectile.
	 */
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;


	public EntityLirothGulift( ElementsLirothMod instance ) {
		super( instance, 186 );
	}

	@Override
	public void initElements() {
		// Entries are added as suppliers, so no EntityEntry is built until the element collection
		// invokes them. Only the mob entry gets a spawn egg, with the two colour values; the
		// projectile entry has none.
		elements.entities.add( () -> EntityEntryBuilder.create().entity( EntityCustom.class )
				.id( new ResourceLocation( "liroth", "lirothgulift" ), ENTITYID ).name( "lirothgulift" ).tracker( 64, 3, true )
				.egg( -16777216, -6750055 ).build() );
		elements.entities.add( () -> EntityEntryBuilder.create().entity( EntityArrowCustom.class )
				.id( new ResourceLocation( "liroth", "entitybulletlirothgulift" ), ENTITYID_RANGED ).name( "entitybulletlirothgulift" )
				.tracker( 64, 1, true ).build() );
	}

	@Override
	public void init( FMLInitializationEvent event ) {

		// The spawn list holds a single biome, looked up by the name liroth:lirothbiome. addSpawn
		// then registers the mob as a MONSTER with weight 3 and group sizes 1 to 4.
		Biome[] spawnBiomes =
				{ Biome.field_185377_q.func_82594_a( new ResourceLocation( ( "liroth" + ":" + ( "lirothbiome" ) ) ) ) };
		EntityRegistry.addSpawn( EntityCustom.class, 3, 1, 4, EnumCreatureType.MONSTER, spawnBiomes );

	}

	/**
	 * This method is client-only because it touches rendering classes such as Minecraft and
	 * RenderBiped.
	 */
	@SideOnly( Side.CLIENT )
	@Override
	public void preInit( FMLPreInitializationEvent event ) {
		RenderingRegistry.registerEntityRenderingHandler( EntityCustom.class, renderManager -> {
			// An anonymous RenderBiped whose override returns the same texture for every instance
			// of the mob.
			RenderBiped customRender = new RenderBiped( renderManager, new ModelBiped(), 0.5F ) {
				protected ResourceLocation func_110775_a( Entity entity ) {
					return new ResourceLocation( "liroth" + ":textures/gulfit_texture_updated.png" );
				}
			};

			// The armor layer override swaps in two ModelBiped instances built with 0.5f and 1.0f.
			// Each renderer gets its own pair.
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

		// The projectile is drawn with RenderSnowball, and the overridden func_177082_d returns a
		// new one-item ItemLirothDimension stack on every call.
		RenderingRegistry.registerEntityRenderingHandler( EntityArrowCustom.class, renderManager -> new RenderSnowball<EntityArrowCustom>(
				renderManager, null, Minecraft.func_71410_x().func_175599_af() ) {
			@Override
			public ItemStack func_177082_d( EntityArrowCustom entity ) {
				return new ItemStack( ItemLirothDimension.block, 1 );
			}
		} );
	}

	/**
	 * Each instance starts holding one ItemLirothBlaster stack in its main hand. The other
	 * constructor calls set fixed values: 0.6f, 1.95f, 5, false and false.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom( World world ) {
			super( world );
			func_70105_a( 0.6f, 1.95f );
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f( false );
			func_184201_a( EntityEquipmentSlot.MAINHAND, new ItemStack( ItemLirothBlaster.block, 1 ) );
		}

		@Override
		protected void func_184651_r() {
			// super runs first, so these tasks are added after the parent's own. Movement and
			// attack tasks go to field_70714_bg and targeting tasks to field_70715_bh, each with
			// its ordering number.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a( 1, new EntityAIWander( this, 1.0 ) );
			this.field_70714_bg.func_75776_a( 2, new EntityAILookIdle( this ) );
			this.field_70714_bg.func_75776_a( 3, new EntityAISwimming( this ) );
			this.field_70715_bh.func_75776_a( 4, new EntityAINearestAttackableTarget( this, EntityPlayer.class, true, true ) );
			this.field_70715_bh.func_75776_a( 5, new EntityAINearestAttackableTarget( this, EntityPlayerMP.class, true, true ) );
			this.field_70714_bg.func_75776_a( 6, new EntityAIAttackMelee( this, 1.2, true ) );

			this.field_70715_bh.func_75776_a( 7, new EntityAIHurtByTarget( this, false , new Class[0] ) );
			this.field_70714_bg.func_75776_a( 8, new EntityAIRestrictSun( this ) );
			this.field_70714_bg.func_75776_a( 9, new EntityAIFollow( this, 1.0, 10.0F, 5.0F ) );
			this.field_70714_bg.func_75776_a( 10, new EntityAIBreakDoor( this ) );

			// The ranged task is added last but shares number 1 with the wander task, and takes
			// the arguments 1.25, 20 and 10.0f. It needs this class to be an IRangedAttackMob,
			// whose two methods are implemented at the end of the class.
			this.field_70714_bg.func_75776_a( 1, new EntityAIAttackRanged( this, 1.25, 20, 10.0f ) );
		}
		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			// A new stack is created on every call just to return its func_77973_b value for
			// ItemLirothBone.block.
			return new ItemStack( ItemLirothBone.block, 1 ).func_77973_b();
		}

		/**
		 * Each sound getter looks up its event by name in the SoundEvent registry on every call,
		 * and does not check the result.
		 */
		@Override
		public SoundEvent func_184639_G() {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.gulift.ambient" ) );
		}

		@Override
		public SoundEvent func_184601_bQ( DamageSource ds ) {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.gulift.hurt" ) );
		}

		@Override
		public SoundEvent func_184615_bR() {
			//noinspection ConstantConditions
			return SoundEvent.field_187505_a.func_82594_a( new ResourceLocation( "liroth:entity.gulift.death" ) );
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * super runs before the procedure, so the parent's death handling has already happened by
		 * the time the procedure runs. The int casts truncate toward zero, so x = -3.7 becomes -3,
		 * not -4. The map passes only the keys x, y, z and world.
		 */
		@Override
		public void func_70645_a( DamageSource source ) {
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
				ProcedureLirothGuliftMobDies.executeProcedure( $_dependencies );
			}
		}

		/**
		 * Each attribute is set only when its lookup returns non-null, so an absent attribute is
		 * skipped instead of throwing. The values are 0, 0.3, 10 and 3, in that order.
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
				this.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( 10 );
			if ( this.func_110148_a( SharedMonsterAttributes.field_111264_e ) != null )
				//noinspection ConstantConditions
				this.func_110148_a( SharedMonsterAttributes.field_111264_e ).func_111128_a( 3 );
		}

		/**
		 * Empty body: the flag passed in is discarded and no state changes.
		 */
		public void func_184724_a( boolean swingingArms ) {
		}

		/**
		 * Fires one projectile per call and adds it to this mob's world. d1 and d3 are the
		 * horizontal offsets to the target. d0 is the target's y plus its func_70047_e value minus
		 * 1.1. The vertical argument adds 0.20000000298023224 (the double value of 0.2F) times
		 * MathHelper.func_76133_a of d1*d1 + d3*d3; for offsets 6 and 8 that input is 36 + 64 =
		 * 100. 1.6F and 12.0F are the last two arguments to func_70186_c.
		 */
		public void func_82196_d( EntityLivingBase target, float flval ) {
			EntityArrowCustom entityarrow = new EntityArrowCustom( field_70170_p, this );
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1D;
			double d1 = target.field_70165_t - field_70165_t;
			double d3 = target.field_70161_v - field_70161_v;
			entityarrow.func_70186_c( d1,
					d0 - entityarrow.field_70163_u + MathHelper.func_76133_a( d1 * d1 + d3 * d3 ) * 0.20000000298023224D, d3, 1.6F,
					12.0F );
			this.field_70170_p.func_72838_d( entityarrow );
		}
	}

	/**
	 * The projectile type keeps EntityTippedArrow's three constructor forms, and each one only
	 * forwards to super. The shooter form is the one func_82196_d uses.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom( World world ) {
			super( world );
		}

		public EntityArrowCustom( World worldIn, double x, double y, double z ) {
			super( worldIn, x, y, z );
		}

		public EntityArrowCustom( World worldIn, EntityLivingBase shooter ) {
			super( worldIn, shooter );
		}
	}

}
