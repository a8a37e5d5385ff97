/*
 * Registers a custom biome as a mod element. initElements supplies a factory for BiomeGenCustom,
 * the registry fills the biome holder by its name, and init then tags that instance with the END
 * dictionary type. BiomeGenCustom uses the default state of BlockLirothEndBlock for both surface
 * fields, zeroes its decorator settings, empties four lists and adds one spawn entry.
 */
package com.quarirel.liroth.world.biome;

import com.quarirel.liroth.ElementsLirothMod;
import com.quarirel.liroth.block.BlockLirothEndBlock;
import com.quarirel.liroth.entity.EntityCorruptedBlazw;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenMegaPineTree;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@ElementsLirothMod.ModElement.Tag
public class BiomeLirothEndBiome extends ElementsLirothMod.ModElement {
	/**
	 * The registry fills this holder with the object named liroth:lirothendbiome. Until then it
	 * reads null, so init must run after registration.
	 */
	@GameRegistry.ObjectHolder("liroth:lirothendbiome")

	public static final BiomeGenCustom biome = null;

	public BiomeLirothEndBiome(ElementsLirothMod instance) {
		super(instance, 425);
	}

	@Override
	public void initElements() {
		// Adding a supplier defers construction until the element list calls it.
		elements.biomes.add(() -> new BiomeGenCustom());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		BiomeDictionary.addTypes(biome, BiomeDictionary.Type.END);
	}

	static class BiomeGenCustom extends Biome {
		public BiomeGenCustom() {
			super(new Biome.BiomeProperties("lirothendbiome").func_185395_b(0.0f).func_185398_c(0.1f).func_185402_a(-1).func_185400_d(0.2f).func_185410_a(0.0f));
			setRegistryName("lirothendbiome");
			field_76752_A = BlockLirothEndBlock.block.func_176223_P();
			field_76753_B = BlockLirothEndBlock.block.func_176223_P();
			// One flag is turned off, and nine counters are set to zero.
			field_76760_I.field_76808_K = false;
			field_76760_I.field_76832_z = 0;
			field_76760_I.field_76802_A = 0;
			field_76760_I.field_76803_B = 0;
			field_76760_I.field_76798_D = 0;
			field_76760_I.field_76807_J = 0;
			field_76760_I.field_76799_E = 0;
			field_76760_I.field_76800_F = 0;
			field_76760_I.field_76805_H = 0;
			field_76760_I.field_76801_G = 0;
			// All four lists are emptied first, so the entry added below is the only one in its
			// list. It has weight 40 and a group size of 1 to 5.
			this.field_76761_J.clear();
			this.field_76762_K.clear();
			this.field_76755_L.clear();
			this.field_82914_M.clear();
			this.field_76762_K.add(new Biome.SpawnListEntry(EntityCorruptedBlazw.EntityCustom.class, 40, 1, 5));

		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180627_b(BlockPos pos) {
			// These three client-only overrides return -1 whatever position or temperature they
			// are given.
			return -1;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_180625_c(BlockPos pos) {
			return -1;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public int func_76731_a(float currentTemperature) {
			return -1;
		}

		@Override
		public WorldGenAbstractTree func_150567_a(Random rand) {
			// A new generator is built on each call, and rand is not used.
			return new WorldGenMegaPineTree(false, true);
		}
	}
}
