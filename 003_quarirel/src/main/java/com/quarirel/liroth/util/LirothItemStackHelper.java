package com.quarirel.liroth.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class LirothItemStackHelper {

    public static NBTTagCompound saveItem(NBTTagCompound tag, String name, ItemStack stack) {
        return saveItem(tag, name, stack, true);
    }

    /**
     * Writes only when the stack is non-null, passes the func_190926_b check and saveEmpty is
     * true; otherwise the tag comes back unchanged.
     */
    public static NBTTagCompound saveItem(NBTTagCompound tag, String name, ItemStack stack, boolean saveEmpty) {
        if(stack != null && !stack.func_190926_b()) {
            NBTTagCompound itemTag = new NBTTagCompound();
            if(stack != null && !stack.func_190926_b())
                stack.func_77955_b(itemTag);
            if(saveEmpty) tag.func_74782_a(name, itemTag);
        }
        return tag;
    }

    /**
     * A missing key yields ItemStack.field_190927_a.
     */
    public static ItemStack loadItem(NBTTagCompound tag, String name) {
        if(tag.func_74764_b(name)) {
            NBTTagCompound itemTag = tag.func_74775_l(name);
            ItemStack stack = new ItemStack(itemTag);
            return stack;
        }
        return ItemStack.field_190927_a;
    }
}
