package com.quarirel.liroth.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public class RandomizedOutputIngredient2 {
	public class_1799 bonus;
	public int percent;

	public RandomizedOutputIngredient2(int percent, class_1799 bonus) {
		this.percent = percent;
		this.bonus = bonus;
	}

	public static final Codec<RandomizedOutputIngredient2> CODEC = RecordCodecBuilder.create((instance) -> instance
			.group(Codec.INT.optionalFieldOf("percent", 0).forGetter((require) -> {
				return require.percent;
			}), class_1799.field_49266.optionalFieldOf("bonus", class_1799.field_8037).forGetter((require) -> {
				return require.bonus;
			}))
			.apply(instance, RandomizedOutputIngredient2::new));

	public static final class_9139<class_9129, RandomizedOutputIngredient2> STREAM_CODEC = class_9139
			.method_56435(class_9135.field_48550, (require) -> {
				return require.percent;
			}, class_1799.field_49268, (require) -> {
				return require.bonus;
			}, RandomizedOutputIngredient2::new);
}
