/*
 * Lets outside code call the class_2440 constructor through a generated static method, passing
 * sensitivity, settings and two sounds.
 */
package com.quarirel.liroth.mixin.access;

import net.minecraft.class_2440;
import net.minecraft.class_3414;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2440.class)
public interface PressurePlateBlockAccess {
    /**
     * The sensitivity is the nested class_2441 value and comes first; the depress sound comes
     * before the press sound.
     */
    @Invoker("<init>") static class_2440 create(class_2440.class_2441 sensitivity, class_4970.class_2251 settings, class_3414 depressSound, class_3414 pressSound) { throw new Error("Mixin did not apply!"); }
}
