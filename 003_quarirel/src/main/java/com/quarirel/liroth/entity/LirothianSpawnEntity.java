/*
 * Defines a monster entity type built on the creeper class, together with its spawn egg, attribute
 * values, ground spawn rule and client renderer. initElements builds the type into the static
 * entity field, which the renderer, the attribute setup, the spawn placement and the packet
 * constructor read afterwards, so all of them depend on initElements having run first. init queues
 * the attribute setup and registers the spawn rule; CustomEntity adds goals, a soul dust drop,
 * sounds and a lightning filter.
 */
package com.quarirel.liroth.entity;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.LirothSoulDustItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.entity.CreatureAttribute;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.LeapAtTargetGoal;
import net.minecraft.entity.ai.goal.LookRandomlyGoal;
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.RandomWalkingGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.monster.CreeperEntity;
import net.minecraft.entity.monster.MonsterEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.gen.Heightmap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DeferredWorkQueue;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.network.FMLPlayMessages;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * A creeper-based monster with its spawn egg and a client renderer. Its spawns are listed by
 * FeiriosDesertBiome.
 */
@LirothModElements.ModElement.Tag
public class LirothianSpawnEntity extends LirothModElements.ModElement {
	/**
	 * Shared by every member below; stays null until initElements builds the type.
	 */
	public static EntityType entity = null;
	public LirothianSpawnEntity(LirothModElements instance) {
		super(instance, 191);
		// Put on the mod event bus in the constructor so the handler is listening before the model
		// registry event is posted.
		FMLJavaModLoadingContext.get().getModEventBus().register(new ModelRegisterHandler());
	}

	@Override
	public void initElements() {
		// Hitbox 0.6 wide and 1.7 tall, tracked within 64 blocks, updated every 3 ticks, with the
		// packet constructor used as the client factory.
		entity = (EntityType.Builder.<CustomEntity>func_220322_a(CustomEntity::new, EntityClassification.MONSTER)
						.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(CustomEntity::new)
						.func_220321_a(0.6f, 1.7f)).func_206830_a("lirothianspawn").setRegistryName("lirothianspawn");
		elements.entities.add(() -> entity);
		// Reads the entity field when the supplier runs, so the type must be built by then.
		elements.items.add(() -> new SpawnEggItem(entity, -6737152, -16777216, new Item.Properties().func_200916_a(LirothItemGroup.tab))
				.setRegistryName("lirothianspawn_spawn_egg"));
	}

	@Override
	public void init(FMLCommonSetupEvent event) {
		// The attribute map waits on the deferred queue until parallel setup is over; spawns are
		// placed on the ground using the heightmap that skips leaves and the monster spawn
		// predicate.
		DeferredWorkQueue.runLater(this::setupAttributes);
		EntitySpawnPlacementRegistry.func_209343_a(entity, EntitySpawnPlacementRegistry.PlacementType.ON_GROUND, Heightmap.Type.MOTION_BLOCKING_NO_LEAVES,
				MonsterEntity::func_223324_d);
	}

	private static class ModelRegisterHandler {
		@SubscribeEvent
		@OnlyIn(Dist.CLIENT)
		public void registerModels(ModelRegistryEvent event) {
			// Creeper model with a custom texture and no extra layers.
			RenderingRegistry.registerEntityRenderingHandler(entity,
					renderManager -> new MobRenderer(renderManager, new CreeperModel(), 0.5f) {
						@Override
						public ResourceLocation func_110775_a(Entity entity) {
							return new ResourceLocation("liroth:textures/new_skin_creeper.png");
						}
					});
		}
	}

	private void setupAttributes() {
		// The same four values as the scavenger, 0.3, 10, 0 and 3, applied over the mob defaults;
		// each call returns the builder, and the built map is stored for this type.
		AttributeModifierMap.MutableAttribute ammma = MobEntity.func_233666_p_();
		ammma = ammma.func_233815_a_(Attributes.field_233821_d_, 0.3);
		ammma = ammma.func_233815_a_(Attributes.field_233818_a_, 10);
		ammma = ammma.func_233815_a_(Attributes.field_233826_i_, 0);
		ammma = ammma.func_233815_a_(Attributes.field_233823_f_, 3);
		GlobalEntityTypeAttributes.put(entity, ammma.func_233813_a_());
	}
	/**
	 * Extends CreeperEntity, so any creeper behaviour not overridden here still applies.
	 */
	public static class CustomEntity extends CreeperEntity {
		public CustomEntity(FMLPlayMessages.SpawnEntity packet, World world) {
			// Ignores the packet and takes the type from the static field, so that field must be
			// set before any spawn packet arrives.
			this(entity, world);
		}

		public CustomEntity(EntityType<CustomEntity> type, World world) {
			super(type, world);
			field_70728_aV = 5;
			func_94061_f(false);
		}

		@Override
		public IPacket<?> func_213297_N() {
			// Sends Forge's spawning packet so the client side can rebuild the entity through the
			// custom client factory.
			return NetworkHooks.getEntitySpawningPacket(this);
		}

		@Override
		protected void func_184651_r() {
			// super keeps the inherited creeper goals; the goals added here fit around them by
			// priority, lowest number first.
			super.func_184651_r();
			this.field_70714_bg.func_75776_a(1, new RandomWalkingGoal(this, 1));
			this.field_70714_bg.func_75776_a(2, new LookRandomlyGoal(this));
			this.field_70714_bg.func_75776_a(3, new SwimGoal(this));
			this.field_70714_bg.func_75776_a(4, new LeapAtTargetGoal(this, (float) 0.8));
			this.field_70714_bg.func_75776_a(5, new PanicGoal(this, 1.2));
			// The hurt-by goal sits in the target selector at 6, so the entity turns on whatever
			// last damaged it.
			this.field_70715_bh.func_75776_a(6, new HurtByTargetGoal(this));
		}

		@Override
		public CreatureAttribute func_70668_bt() {
			return CreatureAttribute.field_223222_a_;
		}

		@Override
		protected void func_213333_a(DamageSource source, int looting, boolean recentlyHitIn) {
			super.func_213333_a(source, looting, recentlyHitIn);
			// One soul dust is added after the normal drops on every call, regardless of looting
			// or how it died.
			this.func_199701_a_(new ItemStack(LirothSoulDustItem.block, 1));
		}

		@Override
		public SoundEvent func_184639_G() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// With no namespace, these resolve to the vanilla "minecraft" creeper sounds.
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.creeper.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Lightning is refused before super sees it; every other source goes to super.
			if (source == DamageSource.field_180137_b)
				return false;
			// Everything other than lightning, including explosions and potions, takes the normal
			// creeper damage path.
			return super.func_70097_a(source, amount);
		}
	}
}
