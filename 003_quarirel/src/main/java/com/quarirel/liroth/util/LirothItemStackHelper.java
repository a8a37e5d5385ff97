/*
 * Writes an ItemStack into a CompoundNBT under a key and reads it back from that key, returning
 * the caller's tag so calls can chain.
 */
package com.quarirel.liroth.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class LirothItemStackHelper {

    public static CompoundNBT saveItem(CompoundNBT tag, String name, ItemStack stack) {
        return saveItem(tag, name, stack, true);
    }

    public static CompoundNBT saveItem(CompoundNBT tag, String name, ItemStack stack, boolean saveEmpty) {
        // A null stack, or one for which func_190926_b is true, writes nothing and returns the tag
        // unchanged.
        if(stack != null && !stack.func_190926_b()) {
            CompoundNBT itemTag = new CompoundNBT();
            if(stack != null && !stack.func_190926_b())
                stack.func_77955_b(itemTag);
            // With saveEmpty false, the item tag is built but never stored.
            if(saveEmpty) tag.func_218657_a(name, itemTag);
        }
        return tag;
    }

    public static ItemStack loadItem(CompoundNBT tag, String name) {
        if(tag.func_74764_b(name)) {
            CompoundNBT itemTag = tag.func_74775_l(name);
            return ItemStack.func_199557_a(itemTag);
        }
        // A missing key yields ItemStack.field_190927_a, never null.
        return ItemStack.field_190927_a;
    }
}
