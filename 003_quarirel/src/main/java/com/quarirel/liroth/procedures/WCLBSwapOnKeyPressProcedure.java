/*
 * Swaps the held blade for its projectile form, or back, in the same way as
 * CLBSwapOnKeyPressedProcedure but without an itemstack dependency or any damage carry-over. The
 * item from the entity's func_184614_ca picks the branch. A non-living entity gets
 * ItemStack.field_190927_a, which matches neither item, so nothing happens.
 */
package com.quarirel.liroth.procedures;

import com.quarirel.liroth.LirothModElements;
import com.quarirel.liroth.item.CorruptedLirothianBladeItem;
import com.quarirel.liroth.item.CorruptedLirothianBladeProjectileItem;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

@LirothModElements.ModElement.Tag
public class WCLBSwapOnKeyPressProcedure extends LirothModElements.ModElement {
    public WCLBSwapOnKeyPressProcedure(LirothModElements instance) {
        super(instance, 543);
    }

    public static void executeProcedure(HashMap<String, Object> dependencies) {
        // Only the entity dependency is required. Without it, an error line goes to stderr and
        // nothing changes.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure WCLBSwapOnKeyPress!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == new ItemStack(CorruptedLirothianBladeItem.block, 1).func_77973_b()) {
            // For a player, func_234564_a_ removes matching items with a count argument of 1. A
            // fresh one-item stack of the other form is then given with no damage set, so any
            // damage on the old item is lost.
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).field_71071_by
                        .func_234564_a_(p -> new ItemStack(CorruptedLirothianBladeItem.block, 1).func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
            }
            if (entity instanceof PlayerEntity) {
                ItemStack _setstack = new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1);
                _setstack.func_190920_e(1);
                ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
            }
        } else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1).func_77973_b()) {
            // Same steps as the first branch with the items reversed. A non-player living entity
            // holding either item passes the check but its inventory is left unchanged.
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).field_71071_by
                        .func_234564_a_(p -> new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1).func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
            }
            if (entity instanceof PlayerEntity) {
                ItemStack _setstack = new ItemStack(CorruptedLirothianBladeItem.block, 1);
                _setstack.func_190920_e(1);
                ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
            }
        }
    }
}
