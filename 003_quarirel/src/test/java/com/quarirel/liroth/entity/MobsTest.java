package com.quarirel.liroth.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.quarirel.liroth.TestMod;
import com.quarirel.liroth.item.DamnationItem;
import com.quarirel.liroth.item.LirothEndItem;
import com.quarirel.liroth.item.LirothSoulDustItem;
import com.quarirel.liroth.itemgroup.LirothItemGroup;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.client.renderer.entity.model.CreeperModel;
import net.minecraft.client.renderer.entity.model.SilverfishModel;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.SpawnReason;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.attributes.GlobalEntityTypeAttributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.PrioritizedGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.entity.projectile.PotionEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.network.play.server.SUpdateBossInfoPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenerationSettings;
import net.minecraft.world.biome.MobSpawnInfo;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilder;
import net.minecraft.world.gen.surfacebuilders.SurfaceBuilderConfig;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.MobSpawnInfoBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.registries.ForgeRegistries;

class MobsTest {
	private static final String LOOK = "1 LookRandomlyGoal", WALK = "2 RandomWalkingGoal", RANGED = "1 RangedAttackGoal";

	static ServerWorld world() {
		TestMod.load();
		return new ServerWorld(World.field_234918_g_);
	}

	static ServerPlayerEntity player(ServerWorld world, double x) {
		ServerPlayerEntity player = new ServerPlayerEntity(new MinecraftServer(), world);
		player.func_70107_b(x, 64, 0);
		world.func_217376_c(player);
		return player;
	}

	@SuppressWarnings("unchecked")
	static <T extends MobEntity> T mob(EntityType<?> type, ServerWorld world) {
		T mob = (T) type.func_200721_a(world);
		mob.func_70107_b(0, 64, 0);
		world.func_217376_c(mob);
		return mob;
	}

	@Test
	void typesAreRegisteredWithSizeClassificationAndAttributesFromCommonSetup() {
		ServerWorld world = world();
		// name, type, width, height, then speed, health, armour, attack, flying speed (-1: not set), knockback resistance
		Object[][] mobs = {{"corruptedblazw", CorruptedBlazwEntity.entity, 0.6f, 1.8f, 0.3, 10.0, 0.0, 3.0, 0.3, 0.0},
				{"lirothgod", LirothGodEntity.entity, 1f, 1f, 0.2, 200.0, 0.0, 10.0, 0.2, 1000.0},
				{"lirothianscavenger", LirothianScavengerEntity.entity, 0.4f, 0.3f, 0.3, 10.0, 0.0, 3.0, -1.0, 0.0},
				{"lirothianspawn", LirothianSpawnEntity.entity, 0.6f, 1.7f, 0.3, 10.0, 0.0, 3.0, -1.0, 0.0}};
		for (Object[] row : mobs) {
			EntityType<?> type = (EntityType<?>) row[1];
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth", (String) row[0])));
			assertEquals(EntityClassification.MONSTER, type.func_220339_d());
			assertEquals(row[2], type.func_220334_j().field_220315_a);
			assertEquals(row[3], type.func_220334_j().field_220316_b);
			AttributeModifierMap attributes = GlobalEntityTypeAttributes.func_233835_a_((EntityType) type);
			assertEquals(row[4], attributes.func_233804_a_(Attributes.field_233821_d_));
			assertEquals(row[5], attributes.func_233804_a_(Attributes.field_233818_a_));
			assertEquals(row[6], attributes.func_233804_a_(Attributes.field_233826_i_));
			assertEquals(row[7], attributes.func_233804_a_(Attributes.field_233823_f_));
			if ((double) row[8] >= 0)
				assertEquals(row[8], attributes.func_233804_a_(Attributes.field_233822_e_));
			assertEquals(row[9], attributes.func_233804_a_(Attributes.field_233820_c_));
			// A new mob starts at full health.
			assertEquals(((Double) row[5]).floatValue(), mob(type, world).func_110143_aJ());
		}
		for (EntityType<?> bullet : List.of(CorruptedBlazwEntity.arrow, LirothGodEntity.arrow)) {
			assertEquals(EntityClassification.MISC, bullet.func_220339_d());
			assertEquals(0.5f, bullet.func_220334_j().field_220315_a);
		}
		assertSame(CorruptedBlazwEntity.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth:entitybulletcorruptedblazw")));
		assertSame(LirothGodEntity.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth:entitybulletlirothgod")));
		assertTrue(CorruptedBlazwEntity.entity.func_220340_f());
		assertFalse(LirothGodEntity.entity.func_220340_f() || LirothianScavengerEntity.entity.func_220340_f());
	}

	static List<String> goals(GoalSelector selector) {
		List<String> names = new ArrayList<>();
		for (PrioritizedGoal prioritized : selector.field_220892_d) {
			Class<?> type = prioritized.func_220772_j().getClass();
			while (type.isAnonymousClass())
				type = type.getSuperclass();
			String name = prioritized.func_220771_h() + " " + type.getSimpleName();
			if (prioritized.func_220772_j() instanceof NearestAttackableTargetGoal)
				name += " " + ((NearestAttackableTargetGoal<?>) prioritized.func_220772_j()).field_75307_b.getSimpleName();
			names.add(name);
		}
		return names;
	}

	@Test
	void goalListsHoldWhatRegisterGoalsAddsInOrder() {
		ServerWorld world = world();
		MobEntity blazw = mob(CorruptedBlazwEntity.entity, world);
		assertEquals(List.of(LOOK, WALK, RANGED), goals(blazw.field_70714_bg));
		assertEquals(List.of("3 NearestAttackableTargetGoal PlayerEntity", "4 NearestAttackableTargetGoal ServerPlayerEntity"), goals(blazw.field_70715_bh));

		MobEntity god = mob(LirothGodEntity.entity, world);
		assertEquals(List.of("1 RandomWalkingGoal", "2 LookRandomlyGoal", RANGED), goals(god.field_70714_bg));
		List<String> targets = new ArrayList<>(List.of("3 HurtByTargetGoal"));
		String[] kinds = {"IronGolem", "PolarBear", "SnowGolem", "Chicken", "Cow", "Donkey", "Horse", "Llama", "Mooshroom", "Mule", "Ocelot", "Parrot",
				"Pig", "Rabbit", "Sheep", "Squid", "Villager", "Wolf", "Player", "ServerPlayer", "Living"};
		for (int i = 0; i < kinds.length; i++)
			targets.add((i + 4) + " NearestAttackableTargetGoal " + kinds[i] + "Entity");
		assertEquals(targets, goals(god.field_70715_bh));

		for (EntityType<?> type : List.of(LirothianScavengerEntity.entity, LirothianSpawnEntity.entity)) {
			MobEntity mob = mob(type, world);
			assertEquals(List.of("1 RandomWalkingGoal", "2 LookRandomlyGoal", "3 SwimGoal", "4 LeapAtTargetGoal", "5 PanicGoal"), goals(mob.field_70714_bg));
			assertEquals(List.of("6 HurtByTargetGoal"), goals(mob.field_70715_bh));
		}
	}

	@Test
	void blazwAndGodShootTheirBulletAtANearbyPlayerAndItHurts() {
		Object[][] shooters = {{CorruptedBlazwEntity.entity, CorruptedBlazwEntity.arrow, LirothEndItem.block},
				{LirothGodEntity.entity, LirothGodEntity.arrow, DamnationItem.block}};
		for (Object[] row : shooters) {
			ServerWorld world = world();
			MobEntity shooter = mob((EntityType<?>) row[0], world);
			ServerPlayerEntity player = player(world, 1.5);
			AbstractArrowEntity bullet = null;
			// Its target goal picks the player; its ranged attack fires when the 20-tick interval runs out.
			for (int tick = 0; tick < 40 && bullet == null; tick++) {
				shooter.func_70071_h_();
				bullet = (AbstractArrowEntity) world.getEntities().stream().filter(e -> e.func_200600_R() == row[1]).findFirst().orElse(null);
			}
			assertNotNull(bullet, "no bullet from " + row[0]);
			assertSame(player, shooter.func_70638_az());
			assertSame(shooter, bullet.func_234616_v_());
			ItemStack shown = ((IRendersAsItem) bullet).func_184543_l();
			assertSame(row[2], shown.func_77973_b());
			assertEquals(1, shown.func_190916_E());
			for (int tick = 0; tick < 10 && bullet.func_70089_S(); tick++)
				bullet.func_70071_h_();
			assertFalse(bullet.func_70089_S(), "bullet still flying");
			assertTrue(player.func_110143_aJ() < 20);
			assertSame(shooter, player.func_189748_bU().func_76346_g());
			assertSame(bullet, player.func_189748_bU().func_76364_f());
			// Gravity stays off whatever is asked, before and after a tick.
			shooter.func_189654_d(false);
			assertTrue(shooter.func_189652_ae());
		}
	}

	@Test
	void eachMobRefusesItsOwnDamageSourcesAndTakesOthersButNeverFallDamage() {
		ServerWorld world = world();
		ServerPlayerEntity player = player(world, 3);
		DamageSource potion = DamageSource.func_76354_b(new PotionEntity(world, player), player);
		Map<EntityType<?>, List<DamageSource>> refused = Map.of(CorruptedBlazwEntity.entity, List.of(DamageSource.field_180137_b),
				LirothGodEntity.entity, List.of(DamageSource.field_76379_h, DamageSource.field_76369_e),
				LirothianScavengerEntity.entity, List.of(potion, DamageSource.field_76369_e),
				LirothianSpawnEntity.entity, List.of(DamageSource.field_180137_b));
		List<DamageSource> all = List.of(DamageSource.field_180137_b, DamageSource.field_76379_h, DamageSource.field_76369_e, potion,
				DamageSource.func_76365_a(player));
		refused.forEach((type, sources) -> {
			for (DamageSource source : all) {
				MobEntity mob = mob(type, world);
				float health = mob.func_110143_aJ();
				boolean hurt = mob.func_70097_a(source, 2);
				assertEquals(!sources.contains(source), hurt, type + " " + source);
				assertEquals(hurt ? health - 2 : health, mob.func_110143_aJ(), type + " " + source);
			}
		});
		for (EntityType<?> type : List.of(CorruptedBlazwEntity.entity, LirothGodEntity.entity)) {
			MobEntity mob = mob(type, world);
			assertFalse(mob.func_225503_b_(30, 1));
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
		}
		// A mob without that rule does take damage from a long fall.
		MobEntity spawn = mob(LirothianSpawnEntity.entity, world);
		assertTrue(spawn.func_225503_b_(6, 1));
		assertEquals(7, spawn.func_110143_aJ());
	}

	@Test
	void deathRunsTheDieProceduresAndTheBlueprintMobsDropSoulDust() {
		ServerWorld world = world();
		ServerPlayerEntity player = player(world, 3);
		for (EntityType<?> type : List.of(CorruptedBlazwEntity.entity, LirothGodEntity.entity, LirothianScavengerEntity.entity,
				LirothianSpawnEntity.entity)) {
			MobEntity mob = mob(type, world);
			int before = world.getEntities().size();
			// The die procedures get x, y, z and world; a missing one would be logged as a warning.
			String warnings = TestMod.warnings(() -> mob.func_70097_a(DamageSource.func_76365_a(player), 1000));
			assertEquals("", warnings, type.toString());
			List<Entity> added = world.getEntities().subList(before, world.getEntities().size());
			boolean blueprint = type == LirothianScavengerEntity.entity || type == LirothianSpawnEntity.entity;
			assertEquals(blueprint ? 1 : 0, added.size(), type.toString());
			if (blueprint)
				assertSame(LirothSoulDustItem.block, ((ItemEntity) added.get(0)).func_92059_d().func_77973_b());
		}
	}

	@Test
	void godSpawnsAsAPersistentBossWhoseBarFollowsItsHealthAndItsTrackers() {
		ServerWorld world = world();
		String warnings = TestMod.warnings(
				() -> LirothGodEntity.entity.func_220331_a(world, ItemStack.field_190927_a, null, new BlockPos(0, 64, 0), SpawnReason.SPAWN_EGG, false, false));
		assertEquals("", warnings);
		MobEntity god = (MobEntity) world.getEntities().get(0);
		MobEntity blazw = mob(CorruptedBlazwEntity.entity, world);
		assertFalse(god.func_184222_aU());
		assertTrue(blazw.func_184222_aU());
		ServerPlayerEntity far = player(world, 500);
		god.func_70623_bb();
		blazw.func_70623_bb();
		assertTrue(god.func_70089_S());
		assertFalse(blazw.func_70089_S());

		ServerPlayerEntity near = player(world, 5);
		god.func_184178_b(near);
		god.func_70097_a(DamageSource.func_76365_a(far), 50);
		god.func_70071_h_();
		god.func_184203_c(near);
		god.func_70097_a(DamageSource.func_76365_a(far), 50);
		god.func_70071_h_();
		List<SUpdateBossInfoPacket> seen = near.field_71135_a.getSentPackets().stream().map(SUpdateBossInfoPacket.class::cast)
				.collect(Collectors.toList());
		assertEquals(List.of(SUpdateBossInfoPacket.Operation.ADD, SUpdateBossInfoPacket.Operation.UPDATE_PCT, SUpdateBossInfoPacket.Operation.REMOVE),
				seen.stream().map(SUpdateBossInfoPacket::func_186902_b).collect(Collectors.toList()));
		assertEquals(0.75f, seen.get(1).func_186945_f());
		assertEquals(0.5f, seen.get(2).getBossInfo().func_186738_f());
		assertTrue(far.field_71135_a.getSentPackets().isEmpty());
	}

	@Test
	void spawnEggsAreLirothItemsAndTheBlazwSpawnsOnlyInItsTwoBiomes() {
		TestMod.load();
		Object[][] eggs = {{"corruptedblazw", CorruptedBlazwEntity.entity, -13434727, -16777216},
				{"lirothianscavenger", LirothianScavengerEntity.entity, -10079488, -10092544},
				{"lirothianspawn", LirothianSpawnEntity.entity, -6737152, -16777216}};
		for (Object[] row : eggs) {
			SpawnEggItem egg = (SpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("liroth", row[0] + "_spawn_egg"));
			assertSame(LirothItemGroup.tab, egg.func_77640_w());
			assertSame(row[1], egg.func_208076_b(null));
			assertEquals(row[2], egg.func_195983_a(0));
			assertEquals(row[3], egg.func_195983_a(1));
		}
		BlockState air = Blocks.field_150350_a.func_176223_P();
		BiomeGenerationSettings bare = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(air, air, air))).func_242508_a();
		Function<String, List<MobSpawnInfo.Spawners>> load = name -> {
			BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(name), new BiomeGenerationSettingsBuilder(bare),
					new MobSpawnInfoBuilder(new MobSpawnInfo.Builder().func_242577_b()));
			MinecraftForge.EVENT_BUS.post(event);
			return event.getSpawns().getSpawner(EntityClassification.MONSTER);
		};
		for (String name : List.of("liroth:lirothendbiome", "liroth:devastation")) {
			List<MobSpawnInfo.Spawners> spawners = load.apply(name);
			assertEquals(1, spawners.size());
			MobSpawnInfo.Spawners entry = spawners.get(0);
			assertSame(CorruptedBlazwEntity.entity, entry.field_242588_c);
			assertEquals(List.of(1, 1, 1), List.of(entry.field_76292_a, entry.field_242589_d, entry.field_242590_e));
		}
		for (String name : List.of("liroth:feiriosdesert", "minecraft:plains", "liroth:devastation2"))
			assertTrue(load.apply(name).stream().noneMatch(s -> s.field_242588_c == CorruptedBlazwEntity.entity), name);
		// The biomes the loader loaded went through the same handler.
		ForgeRegistries.BIOMES.getValues().forEach(biome -> assertEquals(biome.getRegistryName().equals(new ResourceLocation("liroth:lirothendbiome")),
				biome.func_242433_b().func_242559_a(EntityClassification.MONSTER).stream().anyMatch(s -> s.field_242588_c == CorruptedBlazwEntity.entity)));
	}

	@Test
	void renderersAndModelsAreRegisteredOnTheClient() {
		ServerWorld world = world();
		Map<EntityType<?>, EntityRenderer<?>> renderers = Minecraft.func_71410_x().func_175598_ae().field_78729_o;
		Object[][] mobs = {{CorruptedBlazwEntity.entity, CorruptedBlazwEntity.ModelBlaze.class, "liroth:textures/new_skin_blaze.png"},
				{LirothGodEntity.entity, LirothGodEntity.ModelWither.class, "liroth:textures/lirothgodrevisedtxt.png"},
				{LirothianScavengerEntity.entity, SilverfishModel.class, "liroth:textures/new_skin_endermite.png"},
				{LirothianSpawnEntity.entity, CreeperModel.class, "liroth:textures/new_skin_creeper.png"}};
		for (Object[] row : mobs) {
			MobRenderer<MobEntity, ?> renderer = (MobRenderer<MobEntity, ?>) renderers.get(row[0]);
			assertInstanceOf((Class<?>) row[1], renderer.func_217764_d());
			assertEquals(new ResourceLocation((String) row[2]), renderer.func_110775_a(mob((EntityType<?>) row[0], world)));
		}
		assertInstanceOf(SpriteRenderer.class, renderers.get(CorruptedBlazwEntity.arrow));
		assertInstanceOf(SpriteRenderer.class, renderers.get(LirothGodEntity.arrow));
		// The blaze model's head follows the look (degrees to radians); its sticks stay put.
		CorruptedBlazwEntity.ModelBlaze model = new CorruptedBlazwEntity.ModelBlaze();
		model.func_225597_a_(null, 0, 0, 0, 90, -45);
		assertEquals(Math.PI / 2, model.blazeHead.field_78796_g, 1e-6);
		assertEquals(-Math.PI / 4, model.blazeHead.field_78795_f, 1e-6);
		assertEquals(0, model.blazeSticks1.field_78796_g);
	}
}
