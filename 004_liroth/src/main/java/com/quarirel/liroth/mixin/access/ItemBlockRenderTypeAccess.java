/*
 * Gives read access to the static TYPE_BY_BLOCK map of class_4696, which maps each class_2248 to a
 * class_1921.
 */
package com.quarirel.liroth.mixin.access;

import java.util.Map;

import net.minecraft.class_1921;
import net.minecraft.class_2248;
import net.minecraft.class_4696;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_4696.class)
public interface ItemBlockRenderTypeAccess {
    /**
     * No setter is declared, so the field cannot be reassigned through this interface.
     */
    @Accessor ("TYPE_BY_BLOCK") static Map<class_2248, class_1921> getTypeByBlock() { throw new Error("Mixin did not apply"); }
}
