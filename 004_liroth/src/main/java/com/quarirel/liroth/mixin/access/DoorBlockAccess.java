/*
 * Lets code outside the class call the class_2323 constructor through a generated static method;
 * the constructor takes properties, then a close sound, then an open sound.
 */
package com.quarirel.liroth.mixin.access;

import net.minecraft.class_2323;
import net.minecraft.class_3414;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2323.class)
public interface DoorBlockAccess {
    @Invoker("<init>") static class_2323 create(class_4970.class_2251 properties, class_3414 closeSound, class_3414 openSound) { throw new Error("Mixin did not apply!"); }
}
