/*
 * Lets outside code call the class_2269 constructor through a generated static method.
 */
package com.quarirel.liroth.mixin.access;

import net.minecraft.class_2269;
import net.minecraft.class_3414;
import net.minecraft.class_4970;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(class_2269.class)
public interface WoodButtonBlockAccess {
    /**
     * The int tick count and the wooden flag come before the two sounds, with click-off ahead of
     * click-on.
     */
    @Invoker("<init>") static class_2269 create(class_4970.class_2251 settings, int pressTicks, boolean wooden, class_3414 clickOffSound, class_3414 clickOnSound) { throw new Error("Mixin did not apply!"); }
}
