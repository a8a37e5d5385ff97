/*
 * Dirt-like block that turns into its supplied farmland or path block when a tool is used on it.
 * The change runs through the FabricToolModifiedBlock hook, and the tool is matched by two item
 * tags.
 */
package com.quarirel.liroth.core.blocks;

import com.quarirel.liroth.core.blocks.basis.FabricToolModifiedBlock;

import java.util.function.Supplier;

import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_2680;
import net.minecraft.class_3489;
import net.minecraft.class_4970;

import org.betterx.bclib.blocks.BaseBlock;

public class CustomDirtBlock extends BaseBlock implements FabricToolModifiedBlock{

    /**
     * Both suppliers are resolved only when a tool is used, so the target blocks may be registered
     * later.
     */
    private final Supplier<class_2248> farmland;
    private final Supplier<class_2248> path;

    public CustomDirtBlock(class_4970.class_2251 properties, Supplier<class_2248> farmland, Supplier<class_2248> path) {
        super(properties);
        this.farmland = farmland;
        this.path = path;
    }

    @Override
    public class_2680 getToolModifiedState(class_2680 state, class_1799 itemStack) {
        // The first tag is checked first, so an item in both tags yields farmland.
        if(itemStack.method_31573(class_3489.field_42613)){
            return farmland.get().method_9564();
        }
        if(itemStack.method_31573(class_3489.field_42615)){
            return path.get().method_9564();
        }
        // null means the tool leaves the block unchanged.
        return null;
    }
}
