/*
 * Defines nine extra potion entries and the brewing recipes that produce them. register() builds
 * each potion and registers it in class_7923.field_41179 through registerPotion. It stores each
 * returned instance in a static field. It then adds a callback on
 * FabricBrewingRecipeRegistryBuilder.BUILD that turns a class_1847 entry plus
 * LirothItems.GLEEMSTONE_DUST into each new potion, so the fields must be filled before that
 * callback executes.
 */
package com.quarirel.liroth.core.registry;

import com.quarirel.liroth.Liroth;

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1842;
import net.minecraft.class_1847;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/**
 * Holds only static state: the fields are written by register() and read back by the brewing
 * callback it installs.
 */
public final class LirothPotions {
    // Upgraded vanilla potions
    public static class_1842 STRONGER_LEAPING;
    /**
     * Like STRONGER_LEAPING above, these stay null until register() has run, so any code reading
     * them earlier sees null.
     */
    public static class_1842 STRONGER_SWIFTNESS;
    public static class_1842 STRONGER_SLOWNESS;
    public static class_1842 STRONGER_TURTLE_MASTER;
    public static class_1842 STRONGER_HEALING;
    public static class_1842 STRONGER_HARMING;
    public static class_1842 STRONGER_POISON;
    public static class_1842 STRONGER_REGENERATION;
    public static class_1842 STRONGER_STRENGTH;

    /**
     * Private and empty so the class is used only through its static members.
     */
    private LirothPotions() {
    }

    /**
     * The lambda handed to BUILD.register reads the static fields when it executes, not when it is
     * registered, so the assignments above it must already have happened by then.
     */
    public static void register() {
        // The name given to registerPotion, here stronger_leaping, becomes the registry path under
        // Liroth.MOD_ID. The string given to the class_1842 constructor, here leaping, is a
        // separate argument.
        STRONGER_LEAPING = registerPotion("stronger_leaping",
                new class_1842("leaping", new class_1293(class_1294.field_5913, 3600, 2)));

        STRONGER_SWIFTNESS = registerPotion("stronger_swiftness",
                new class_1842("swiftness", new class_1293(class_1294.field_5904, 3600, 2)));

        STRONGER_SLOWNESS = registerPotion("stronger_slowness",
                new class_1842("slowness", new class_1293(class_1294.field_5909, 800, 5)));

        // This is the only potion here built with two class_1293 instances. The first reuses
        // class_1294.field_5909, the same one STRONGER_SLOWNESS uses, but with 7 where that one
        // has 5.
        STRONGER_TURTLE_MASTER = registerPotion("stronger_turtle_master",
                new class_1842("turtle_master",
                        new class_1293(class_1294.field_5909, 800, 7),
                        new class_1293(class_1294.field_5907, 800, 5)));

        STRONGER_HEALING = registerPotion("stronger_healing",
                new class_1842("healing", new class_1293(class_1294.field_5915, 1, 2)));

        STRONGER_HARMING = registerPotion("stronger_harming",
                new class_1842("harming", new class_1293(class_1294.field_5921, 1, 2)));

        STRONGER_POISON = registerPotion("stronger_poison",
                new class_1842("poison", new class_1293(class_1294.field_5899, 1800, 2)));

        STRONGER_REGENERATION = registerPotion("stronger_regeneration",
                new class_1842("regeneration", new class_1293(class_1294.field_5924, 1800, 2)));

        STRONGER_STRENGTH = registerPotion("stronger_strength",
                new class_1842("strength", new class_1293(class_1294.field_5910, 3600, 2)));

        // Add all potion recipes in a single builder
        FabricBrewingRecipeRegistryBuilder.BUILD.register(builder -> {
            // Each recipe pairs one class_1847 input with the same GLEEMSTONE_DUST ingredient. The
            // output argument comes from calling method_47983 on class_7923.field_41179 with the
            // potion registered above.
            builder.registerPotionRecipe(class_1847.field_8998,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_LEAPING));

            builder.registerPotionRecipe(class_1847.field_8966,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_SWIFTNESS));

            builder.registerPotionRecipe(class_1847.field_8976,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_SLOWNESS));

            builder.registerPotionRecipe(class_1847.field_8977,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_TURTLE_MASTER));

            builder.registerPotionRecipe(class_1847.field_8980,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_HEALING));

            builder.registerPotionRecipe(class_1847.field_8973,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_HARMING));

            builder.registerPotionRecipe(class_1847.field_8972,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_POISON));

            builder.registerPotionRecipe(class_1847.field_8992,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_REGENERATION));

            builder.registerPotionRecipe(class_1847.field_8993,
                    class_1856.method_8091(LirothItems.GLEEMSTONE_DUST),
                    class_7923.field_41179.method_47983(STRONGER_STRENGTH));
        });
    }

    /**
     * Registers potion in class_7923.field_41179 under the identifier built from Liroth.MOD_ID and
     * name. It returns whatever method_10230 returns, which register() stores in the matching
     * field.
     */
    private static class_1842 registerPotion(String name, class_1842 potion) {
        return class_2378.method_10230(class_7923.field_41179, class_2960.method_60655(Liroth.MOD_ID, name), potion);
    }
}
