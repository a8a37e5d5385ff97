/*
 * Swaps the held blade for its projectile form, or back, and carries a damage value across through
 * the passed itemstack's tag. After checking both dependencies, it compares the item from the
 * entity's func_184614_ca against the two items. For a player, one held-type item is removed from
 * the inventory, and a single stack of the other item is given with func_196085_b set from "clbd".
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
public class CLBSwapOnKeyPressedProcedure extends LirothModElements.ModElement {
    public CLBSwapOnKeyPressedProcedure(LirothModElements instance) {
        super(instance, 542);
    }

    public static void executeProcedure(HashMap<String, Object> dependencies) {
        // A missing dependency is reported on stderr and the method returns before any change.
        // Both are required because the swap reads and writes the itemstack's tag.
        if (dependencies.get("entity") == null) {
            System.err.println("Failed to load dependency entity for procedure CLBSwapOnKeyPressed!");
            return;
        }
        if (dependencies.get("itemstack") == null) {
            System.err.println("Failed to load dependency itemstack for procedure CLBSwapOnKeyPressed!");
            return;
        }
        Entity entity = (Entity) dependencies.get("entity");
        ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
        // Items are compared by identity with ==, so damage and tags on the held stack do not
        // affect the match. A non-living entity yields ItemStack.field_190927_a, which matches
        // neither item.
        if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == new ItemStack(CorruptedLirothianBladeItem.block, 1).func_77973_b()) {
            // "clbd" is written before the removal and read back afterwards. For example, a
            // func_77952_i value of 37 is stored and returns as 37 through the (int) cast.
            itemstack.func_196082_o().func_74780_a("clbd", (itemstack.func_77952_i()));
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).field_71071_by
                        .func_234564_a_(p -> new ItemStack(CorruptedLirothianBladeItem.block, 1).func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
            }
            if (entity instanceof PlayerEntity) {
                ItemStack _setstack = new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1);
                _setstack.func_190920_e(1);
                _setstack.func_196085_b((int) (itemstack.func_196082_o().func_74769_h("clbd")));
                // ItemHandlerHelper.giveItemToPlayer inserts the stack into the inventory and
                // drops whatever does not fit near the player.
                ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
            }
            // The value under "clbd" is read back, truncated to int and set as the damage of the
            // given item and of the passed itemstack.
            itemstack.func_196085_b((int) (itemstack.func_196082_o().func_74769_h("clbd")));
        } else if (((entity instanceof LivingEntity) ? ((LivingEntity) entity).func_184614_ca() : ItemStack.field_190927_a)
                .func_77973_b() == new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1).func_77973_b()) {
            // Mirrors the first branch with the items reversed: the projectile form is removed and
            // a blade carrying the same "clbd" value is given.
            itemstack.func_196082_o().func_74780_a("clbd", (itemstack.func_77952_i()));
            if (entity instanceof PlayerEntity) {
                ((PlayerEntity) entity).field_71071_by
                        .func_234564_a_(p -> new ItemStack(CorruptedLirothianBladeProjectileItem.block, 1).func_77973_b() == p.func_77973_b(), 1, ((PlayerEntity) entity).field_71069_bz.func_234641_j_());
            }
            if (entity instanceof PlayerEntity) {
                ItemStack _setstack = new ItemStack(CorruptedLirothianBladeItem.block, 1);
                _setstack.func_190920_e(1);
                _setstack.func_196085_b((int) (itemstack.func_196082_o().func_74769_h("clbd")));
                ItemHandlerHelper.giveItemToPlayer(((PlayerEntity) entity), _setstack);
            }
            itemstack.func_196085_b((int) (itemstack.func_196082_o().func_74769_h("clbd")));
        }
    }
}
