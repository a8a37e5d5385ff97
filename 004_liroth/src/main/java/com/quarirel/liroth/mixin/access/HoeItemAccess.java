/*
 * Exposes the class_1794 constructor and its static TILLABLES map through generated static
 * methods. Each map value pairs a Predicate and a Consumer, both over class_1838, keyed by block.
 */
package com.quarirel.liroth.mixin.access;

import com.mojang.datafixers.util.Pair;

import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1832;
import net.minecraft.class_1838;
import net.minecraft.class_2248;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

@SuppressWarnings("unused")
@Mixin(class_1794.class)
public interface HoeItemAccess {
    /**
     * Attack damage is an int here, while the axe invoker takes a float, matching this
     * constructor's signature.
     */
    @Invoker("<init>") static class_1794 create(class_1832 tier, int attackDamage, float attackSpeed, class_1792.class_1793 properties) { throw new Error("Mixin did not apply"); }
    @Accessor("TILLABLES") static Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> getTillables() { throw new Error("Mixin did not apply"); }
    @Accessor("TILLABLES") @Mutable static void setTillables(Map<class_2248, Pair<Predicate<class_1838>, Consumer<class_1838>>> tillables) { throw new Error("Mixin did not apply"); }
}
