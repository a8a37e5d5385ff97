/*
 * Sets up the quantum extractor menu and exposes four synced values. Menu slots 0 to 3 belong to
 * the machine, 4 to 30 to the player's main inventory and 31 to 39 to the hotbar. The two-argument
 * constructor creates a local 4-slot inventory and 4 properties and passes them on. The full
 * constructor adds slots in that fixed order, which the shift-click ranges depend on, and then
 * registers the properties. Client-only getters turn the properties into bar sizes.
 */
package com.quarirel.liroth.client.screens;

import com.quarirel.liroth.core.registry.LirothScreenHandlers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_3913;
import net.minecraft.class_3919;

public class QuantumExtractorScreenHandler extends class_1703 {

    private final class_1263 inventory;
    private final class_3913 propertyDelegate;

    // Client side QuantumExtractorScreenHandler
    public QuantumExtractorScreenHandler(int syncId, class_1661 playerInventory) {
        this(syncId, playerInventory, new class_1277(4), new class_3919(4));
    }

    // Server side QuantumExtractorScreenHandler
    public QuantumExtractorScreenHandler(int syncId, class_1661 playerInventory, class_1263 inventory, class_3913 propertyDelegate) {
        super(LirothScreenHandlers.QUANTUM_EXTRACTOR_SCREEN_HANDLER, syncId);
        method_17359(inventory, 4);
        this.inventory = inventory;

        inventory.method_5435(playerInventory.field_7546);

        this.propertyDelegate = propertyDelegate;

        // The machine slots come first, so menu indices 0 to 3 match inventory indices 0 to 3.
        // method_7601 relies on this when it splits the ranges at method_5444.
        method_7621(new class_1735(this.inventory, 0, 56, 13));

        method_7621(new class_1735(this.inventory, 1, 56, 49));

        method_7621(new class_1735(this.inventory, 2, 113, 18));

        method_7621(new class_1735(this.inventory, 3, 113, 45));

        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                // Player indices 9 to 35 become menu slots 4 to 30. For example, the last one,
                // y=2, x=8, is index 35 at (152, 120).
                this.method_7621(new class_1735(playerInventory, x + y * 9 + 9, 8 + x * 18, 84 + y * 18));
            }
        }
        for (int x = 0; x < 9; x++) {
            // Hotbar indices 0 to 8 become menu slots 31 to 39.
            this.method_7621(new class_1735(playerInventory, x, 8 + x * 18, 142));
        }

        method_17360(propertyDelegate);
    }

    @Override
    public boolean method_7597(class_1657 player) {
        return this.inventory.method_5443(player);
    }

    @Override
    public class_1799 method_7601(class_1657 player, int invSlot) {
        class_1799 newStack = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(invSlot);

        if (slot != null && slot.method_7681()) {
            class_1799 originalStack = slot.method_7677();
            newStack = originalStack.method_7972();

            // Machine stacks move into menu slots 4 to 39 starting from the end, and anything else
            // moves into slots 0 to 3. A failed move returns empty.
            if (invSlot < this.inventory.method_5444()) {
                if (!this.method_7616(originalStack, this.inventory.method_5444(), this.field_7761.size(), true)) {
                    return class_1799.field_8037;
                }
            } else if (!this.method_7616(originalStack, 0, this.inventory.method_5444(), false)) {
                return class_1799.field_8037;
            }

            // A drained slot is cleared, while a partly moved one gets method_7668.
            if (originalStack.method_7960()) {
                slot.method_7673(class_1799.field_8037);
            } else {
                slot.method_7668();
            }
        }

        return newStack;
    }

    @Environment(EnvType.CLIENT)
    public int getCookProgress(int pixels) {
        int time = this.propertyDelegate.method_17390(2);
        int timeTotal = this.propertyDelegate.method_17390(3);
        // For example, property 2 = 50, property 3 = 200 and pixels = 24 give 50×24/200 = 6. A
        // zero in either property gives 0.
        return timeTotal != 0 && time != 0 ? time * pixels / timeTotal : 0;
    }

    @Environment(EnvType.CLIENT)
    public int getFuelProgress() {
        int i = this.propertyDelegate.method_17390(1);
        // 200 replaces a zero in property 1, so the division below is defined.
        if (i == 0) {
            i = 200;
        }

        // The result stays within 0..13 while property 0 does not exceed property 1. For example,
        // 40 of 200 gives 520/200 = 2.
        return this.propertyDelegate.method_17390(0) * 13 / i;
    }

    @Environment(EnvType.CLIENT)
    public boolean isBurning() {
        return this.propertyDelegate.method_17390(0) > 0;
    }
}
