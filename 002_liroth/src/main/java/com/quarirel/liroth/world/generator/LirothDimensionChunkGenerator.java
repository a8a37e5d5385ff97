/*
 * Generates no terrain: the fill method returns the chunk it was given as an already completed
 * future, the three world and chunk hooks are empty, and the column query returns an empty column.
 * The codec writes the inherited biome source and a boolean flag, and rebuilds instances through
 * the two-argument constructor. The height-related methods return the fixed values -64, 384 and
 * 63, and the sampler yields six zeros for any point.
 */
package com.quarirel.liroth.world.generator;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;

import net.minecraft.class_1966;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2794;
import net.minecraft.class_2893;
import net.minecraft.class_2902;
import net.minecraft.class_3233;
import net.minecraft.class_4543;
import net.minecraft.class_4966;
import net.minecraft.class_5138;
import net.minecraft.class_5311;
import net.minecraft.class_5539;
import net.minecraft.class_6544;
import net.minecraft.class_6748;

public class LirothDimensionChunkGenerator extends class_2794 {
	/**
	 * Only the codec reads or writes this flag; no method shown here branches on it.
	 */
	protected final boolean customBool;

	/**
	 * The keys "biome_source" and "custom_bool" are the serialized field names, so data written
	 * under other keys would not decode.
	 */
	public static final Codec<LirothDimensionChunkGenerator> CODEC = RecordCodecBuilder.create(instance ->
			instance.group(
							class_1966.field_24713.fieldOf("biome_source").forGetter(generator -> generator.field_24747),
							Codec.BOOL.fieldOf("custom_bool").forGetter(generator -> generator.customBool))
					.apply(instance, instance.stable((BiFunction<class_1966, Boolean, LirothDimensionChunkGenerator>) LirothDimensionChunkGenerator::new)));

	public LirothDimensionChunkGenerator(class_1966 biomeSource, boolean customBool) {
		super(biomeSource, new class_5311(false));
		this.customBool = customBool;
	}

	@Override
	protected Codec<? extends class_2794> method_28506() {
		return CODEC;
	}

	@Override
	public CompletableFuture<class_2791> method_12088(Executor executor, class_6748 blender, class_5138 accessor, class_2791 chunk) {
		// No work runs on the executor; the caller gets back its own chunk, unchanged.
		return CompletableFuture.completedFuture(chunk);
	}

	@Override
	public class_2794 method_27997(long seed) {
		// Ignores the seed and returns this same instance, so every seed shares one generator.
		return this;
	}

	@Override
	public class_6544.class_6552 method_38276() {
		return (x, y, z) -> class_6544.method_38116(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * Empty body: the chunk is left as it is.
	 */
	@Override
	public void method_12108(class_3233 world, long seed, class_4543 biomeAccess, class_5138 accessor, class_2791 chunk, class_2893.class_2894 carver) {
	}

	@Override
	public void method_12110(class_3233 world, class_5138 accessor, class_2791 chunk) {
	}

	@Override
	public void method_12107(class_3233 world) {
	}

	@Override
	public int method_33730() {
		return -64;
	}

	@Override
	public int method_12104() {
		return 384;
	}

	@Override
	public int method_16398() {
		return 63;
	}

	@Override
	public class_4966 method_26261(int x, int z, class_5539 world) {
		// Base 0 with a zero-length array, so the column holds no entries.
		return new class_4966(0, new class_2680[0]);
	}

	@Override
	public int method_16397(int x, int z, class_2902.class_2903 type, class_5539 world) {
		// Returns 384 for every x, z and type, whatever the chunk holds.
		return 384;
	}

}
