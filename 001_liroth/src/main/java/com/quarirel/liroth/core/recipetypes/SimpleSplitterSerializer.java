/*
 * Defines how splitter recipes are read from named data fields and how they are sent over the
 * network, for any recipe type built by a CookieBaker. The map codec maps eight named fields,
 * falling back to "" for group, 0.0 for experience and the constructor's default for cookingtime.
 * The stream codec pairs toNetwork and fromNetwork, which handle the same eight fields in the same
 * order. Both codecs build recipes through one shared factory.
 */
package com.quarirel.liroth.core.recipetypes;

import com.quarirel.liroth.util.RandomizedOutputIngredient;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_1856;
import net.minecraft.class_1865;
import net.minecraft.class_2960;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

import org.jetbrains.annotations.NotNull;

public class SimpleSplitterSerializer<T extends AbstractSplitterRecipe> implements class_1865<T> {
    /**
     * Shared by both codecs, so a recipe decoded from data or from the network is built by the
     * same create call.
     */
    private final CookieBaker<T> factory;
    private final MapCodec<T> codec;
    private final class_9139<class_9129, T> streamCodec;

    public SimpleSplitterSerializer(CookieBaker<T> cooker, int defaultCookingTime) {
        this.factory = cooker;
        // The group lists fields in the same order as CookieBaker.create's parameters, and apply
        // depends on that order. If this serializer is built with a default of 200, a recipe with
        // no "cookingtime" gets 200. "bonus" and "bonus2" have no fallback and must be present.
        this.codec = RecordCodecBuilder.mapCodec(instance ->
                instance.group(class_2960.field_25139.fieldOf("id").forGetter(o -> o.id),
                                Codec.STRING.optionalFieldOf("group", "").forGetter(o -> o.group),
                                class_1856.field_46096.fieldOf("ingredient").forGetter(o -> o.ingredient),
                                class_1799.field_24671.fieldOf("result").forGetter(o -> o.result),
                                RandomizedOutputIngredient.CODEC.fieldOf("bonus").forGetter(o -> o.bonus),
                                RandomizedOutputIngredient.CODEC.fieldOf("bonus2").forGetter(o -> o.bonus2),
                                Codec.FLOAT.fieldOf("experience").orElse(0.0F).forGetter(o -> o.experience),
                                Codec.INT.fieldOf("cookingtime").orElse(defaultCookingTime).forGetter(o -> o.cookingTime))
                        .apply(instance, cooker::create));
        // Encoding runs toNetwork and decoding runs fromNetwork, bound once here.
        this.streamCodec = class_9139.method_56437(this::toNetwork, this::fromNetwork);
    }

    @NotNull
    public MapCodec<T> method_53736() {
        return this.codec;
    }

    @NotNull
    public class_9139<class_9129, T> method_56104() {
        return this.streamCodec;
    }

    // Reads fields in the same order toNetwork writes them.
    private T fromNetwork(class_9129 friendlyByteBuf) {
        class_2960 id = friendlyByteBuf.method_10810();
        String s = friendlyByteBuf.method_19772();
        class_1856 ingredient = class_1856.field_48355.decode(friendlyByteBuf);
        class_1799 result = class_1799.field_48349.decode(friendlyByteBuf);
        RandomizedOutputIngredient bonus = RandomizedOutputIngredient.STREAM_CODEC.decode(friendlyByteBuf);
        RandomizedOutputIngredient bonus2 = RandomizedOutputIngredient.STREAM_CODEC.decode(friendlyByteBuf);
        float exp = friendlyByteBuf.readFloat();
        // Must be read with the counterpart of the method_10804 call that ends toNetwork, or the
        // value taken will not match what was written.
        int cookingTime = friendlyByteBuf.method_10816();
        return this.factory.create(id, s, ingredient, result, bonus, bonus2, exp, cookingTime);
    }

    /**
     * A field added here must be read at the same position in fromNetwork. Otherwise every later
     * read takes bytes that belong to another field.
     */
    private void toNetwork(T recipe, class_9129 friendlyByteBuf) {
        friendlyByteBuf.method_10812(recipe.id);
        friendlyByteBuf.method_10814(recipe.group);
        class_1856.field_48355.encode(friendlyByteBuf, recipe.ingredient);
        class_1799.field_48349.encode(friendlyByteBuf, recipe.result);
        RandomizedOutputIngredient.STREAM_CODEC.encode(friendlyByteBuf, recipe.bonus);
        RandomizedOutputIngredient.STREAM_CODEC.encode(friendlyByteBuf, recipe.bonus2);
        friendlyByteBuf.method_52941(recipe.experience);
        friendlyByteBuf.method_10804(recipe.cookingTime);
    }

    /**
     * Usually a constructor reference, such as SplitterRecipe::new.
     */
    public interface CookieBaker<T extends AbstractSplitterRecipe> {
        T create(class_2960 id, String string, class_1856 ingredient, class_1799 result,
                 RandomizedOutputIngredient bonus, RandomizedOutputIngredient bonus2, float experience, int cookingTime);
    }
}
