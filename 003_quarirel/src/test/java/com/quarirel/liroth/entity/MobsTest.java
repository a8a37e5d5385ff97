/*
 * Tests the mod's four mobs and their two bullet types in fresh server worlds: registration and
 * starting health, shooting, damage refusals, death procedures and drops, the god's persistence
 * and boss bar, spawn eggs and biome spawns, and client renderers. world() loads the mod, mob()
 * adds a mob at (0, 64, 0) and player() adds a player at (x, 64, 0), so a player's x is its
 * distance from the mob. Tests tick entities by hand and read results from the world's entity
 * list, from packets sent to players and from warnings captured by TestMod.
 */
package com.quarirel.liroth.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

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
	static ServerWorld world() {
		TestMod.load();
		return new ServerWorld(World.field_234918_g_);
	}

	static ServerPlayerEntity player(ServerWorld world, double x) {
		// Each player gets its own new server instance and shares only the world.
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
	void typesAreRegisteredAsMonstersWithTheHealthFromCommonSetup() {
		ServerWorld world = world();
		// Rows are {registry path, type, starting health}. The health values are float literals so
		// they box to Float and equal the boxed float the mob returns; 10 without the f would box
		// to Integer and fail.
		Object[][] mobs = {{"corruptedblazw", CorruptedBlazwEntity.entity, 10f}, {"lirothgod", LirothGodEntity.entity, 200f},
				{"lirothianscavenger", LirothianScavengerEntity.entity, 10f}, {"lirothianspawn", LirothianSpawnEntity.entity, 10f}};
		for (Object[] row : mobs) {
			EntityType<?> type = (EntityType<?>) row[1];
			assertSame(type, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth", (String) row[0])));
			assertEquals(EntityClassification.MONSTER, type.func_220339_d());
			// A new mob starts at the full health its attributes give.
			assertEquals(row[2], mob(type, world).func_110143_aJ());
		}
		// The bullet types are registered under the same namespace, with "entitybullet" before the
		// mob's path.
		assertSame(CorruptedBlazwEntity.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth:entitybulletcorruptedblazw")));
		assertSame(LirothGodEntity.arrow, ForgeRegistries.ENTITIES.getValue(new ResourceLocation("liroth:entitybulletlirothgod")));
	}

	@Test
	void blazwAndGodShootTheirBulletAtANearbyPlayerAndItHurts() {
		// Rows are {shooter type, bullet type, item the bullet shows}.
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
			// The bullet must show exactly one of the row's item.
			ItemStack shown = ((IRendersAsItem) bullet).func_184543_l();
			assertSame(row[2], shown.func_77973_b());
			assertEquals(1, shown.func_190916_E());
			// The player stands 1.5 blocks away, so ten bullet ticks are allowed for it to hit and
			// stop being alive.
			for (int tick = 0; tick < 10 && bullet.func_70089_S(); tick++)
				bullet.func_70071_h_();
			assertFalse(bullet.func_70089_S(), "bullet still flying");
			assertTrue(player.func_110143_aJ() < 20);
			// The player's last damage must name the shooter as the attacker and the bullet as the
			// direct source.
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
		// Each type maps to the sources it must refuse; every other source in the list below must
		// hurt it. The potion source is built once, so contains() finds the same object.
		Map<EntityType<?>, List<DamageSource>> refused = Map.of(CorruptedBlazwEntity.entity, List.of(DamageSource.field_180137_b),
				LirothGodEntity.entity, List.of(DamageSource.field_76379_h, DamageSource.field_76369_e),
				LirothianScavengerEntity.entity, List.of(potion, DamageSource.field_76369_e),
				LirothianSpawnEntity.entity, List.of(DamageSource.field_180137_b));
		List<DamageSource> all = List.of(DamageSource.field_180137_b, DamageSource.field_76379_h, DamageSource.field_76369_e, potion,
				DamageSource.func_76365_a(player));
		refused.forEach((type, sources) -> {
			for (DamageSource source : all) {
				// A fresh mob is used for each source so that earlier damage cannot change the
				// health compared.
				MobEntity mob = mob(type, world);
				float health = mob.func_110143_aJ();
				boolean hurt = mob.func_70097_a(source, 2);
				assertEquals(!sources.contains(source), hurt, type + " " + source);
				// An accepted hit of 2 lowers health by exactly 2, from 10 to 8 for the blazw; a
				// refused one leaves it unchanged.
				assertEquals(hurt ? health - 2 : health, mob.func_110143_aJ(), type + " " + source);
			}
		});
		for (EntityType<?> type : List.of(CorruptedBlazwEntity.entity, LirothGodEntity.entity)) {
			MobEntity mob = mob(type, world);
			// A 30-block fall with a multiplier of 1 must report false and leave health at the
			// maximum.
			assertFalse(mob.func_225503_b_(30, 1));
			assertEquals(mob.func_110138_aP(), mob.func_110143_aJ());
		}
	}

	@Test
	void deathRunsTheDieProceduresAndTheScavengerAndSpawnDropSoulDust() {
		ServerWorld world = world();
		ServerPlayerEntity player = player(world, 3);
		for (EntityType<?> type : List.of(CorruptedBlazwEntity.entity, LirothGodEntity.entity, LirothianScavengerEntity.entity,
				LirothianSpawnEntity.entity)) {
			MobEntity mob = mob(type, world);
			// New entities are read as the tail of the entity list past this size, so anything the
			// death adds shows up in the sublist below.
			int before = world.getEntities().size();
			// The die procedures get x, y, z and world; a missing one would be logged as a warning.
			String warnings = TestMod.warnings(() -> mob.func_70097_a(DamageSource.func_76365_a(player), 1000));
			assertEquals("", warnings, type.toString());
			List<Entity> added = world.getEntities().subList(before, world.getEntities().size());
			boolean dropsSoulDust = type == LirothianScavengerEntity.entity || type == LirothianSpawnEntity.entity;
			// The scavenger and the spawn must add exactly one entity, a soul dust item; the blazw
			// and the god must add none.
			assertEquals(dropsSoulDust ? 1 : 0, added.size(), type.toString());
			if (dropsSoulDust)
				assertSame(LirothSoulDustItem.block, ((ItemEntity) added.get(0)).func_92059_d().func_77973_b());
		}
	}

	@Test
	void godSpawnsAsAPersistentBossWhoseBarFollowsItsHealthAndItsTrackers() {
		ServerWorld world = world();
		String warnings = TestMod.warnings(
				() -> LirothGodEntity.entity.func_220331_a(world, ItemStack.field_190927_a, null, new BlockPos(0, 64, 0), SpawnReason.SPAWN_EGG, false, false));
		assertEquals("", warnings);
		// The world is new, so the first entity is the god that the spawn call just added.
		MobEntity god = (MobEntity) world.getEntities().get(0);
		MobEntity blazw = mob(CorruptedBlazwEntity.entity, world);
		assertFalse(god.func_184222_aU());
		assertTrue(blazw.func_184222_aU());
		ServerPlayerEntity far = player(world, 500);
		// With the only player 500 blocks away, the same call must leave the god alive and remove
		// the blazw.
		god.func_70623_bb();
		blazw.func_70623_bb();
		assertTrue(god.func_70089_S());
		assertFalse(blazw.func_70089_S());

		ServerPlayerEntity near = player(world, 5);
		// Only the near player starts and later stops tracking the god. The far one only deals
		// damage, so it must never be sent a boss packet.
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
		// The god starts at 200 health: after the first 50 damage the bar reads 150 / 200 = 0.75,
		// and the info held by the remove packet reads 100 / 200 = 0.5.
		assertEquals(0.75f, seen.get(1).func_186945_f());
		assertEquals(0.5f, seen.get(2).getBossInfo().func_186738_f());
		assertTrue(far.field_71135_a.getSentPackets().isEmpty());
	}

	@Test
	void spawnEggsAreLirothItemsAndTheBlazwSpawnsOnlyInItsTwoBiomes() {
		TestMod.load();
		// Rows are {registry path, type, first colour, second colour}. The colours are compared as
		// given.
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
		// A bare generation settings object with an air surface exists only so that a
		// BiomeLoadingEvent can be built.
		BiomeGenerationSettings bare = new BiomeGenerationSettings.Builder()
				.func_242517_a(SurfaceBuilder.field_215396_G.func_242929_a(new SurfaceBuilderConfig(air, air, air))).func_242508_a();
		// Posts a loading event for the named biome with empty spawn info and returns the monster
		// spawners that the handlers added to it.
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
			// Both biomes must hold exactly one blazw entry, with weight, minimum and maximum
			// group size all 1.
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
		// Rows are {type, model class, texture}. The texture is resolved for a real mob spawned in
		// the world.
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
		// Arguments of 90 and -45 degrees must become pi / 2 and -pi / 4 radians on the head,
		// while the stick part keeps a rotation of 0.
		model.func_225597_a_(null, 0, 0, 0, 90, -45);
		assertEquals(Math.PI / 2, model.blazeHead.field_78796_g, 1e-6);
		assertEquals(-Math.PI / 4, model.blazeHead.field_78795_f, 1e-6);
		assertEquals(0, model.blazeSticks1.field_78796_g);
	}
}
