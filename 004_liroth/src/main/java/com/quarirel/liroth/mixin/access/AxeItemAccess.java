/*
 * Exposes the class_1743 constructor and its static STRIPPABLES map through static methods that
 * Mixin generates, so outside code can create instances and read or replace the map.
 */
package com.quarirel.liroth.mixin.access;

import java.util.Map;

import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1832;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_1743.class)
public interface AxeItemAccess {
    /**
     * Mixin replaces each body with generated code, so the thrown Error only appears if the mixin
     * was never applied.
     */
    @Invoker("<init>") static class_1743 create(class_1832 tier, float attackDamage, float attackSpeed, class_1792.class_1793 properties) { throw new Error("Mixin did not apply"); }
    @Accessor("STRIPPABLES") static Map<class_2248, class_2248> getStripables() { throw new Error("Mixin did not apply"); }
    @Accessor("STRIPPABLES") @Mutable static void setStripables(Map<class_2248, class_2248> newMap) { throw new Error("Mixin did not apply"); }
}
