/*
 * A petrified boat variant that also carries 27 item slots plus an optional loot table id and
 * seed. Saving, loading, dropping, slot access and loot filling are each passed to a single
 * inherited helper method. This class only keeps the slot list, id and seed, and exposes them
 * through method_42278 and the getters and setters. Interaction either defers to the inherited
 * boat behaviour or takes the chest path. createMenu fills loot before it builds the menu.
 */
package com.quarirel.liroth.entities.boats;

import com.quarirel.liroth.core.LirothEntities;
import com.quarirel.liroth.core.LirothItems;

import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1707;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_4838;
import net.minecraft.class_5630;
import net.minecraft.class_5712;
import net.minecraft.class_7248;
import net.minecraft.class_7265;

import org.jetbrains.annotations.Nullable;

public class ChestPetrifedBoatEntity extends PetrifiedBoatEntity implements class_7248, class_7265 {
    /**
     * Holds 27 slots of class_1799.field_8037 after the type constructor. method_42273 swaps in a
     * fresh list instead of emptying this one, so a list obtained earlier from method_42278 keeps
     * the old contents.
     */
    private class_2371<class_1799> inventory;
    @Nullable
    private class_2960 lootTableId;
    private long lootTableSeed;

    public ChestPetrifedBoatEntity(class_1299<? extends PetrifiedBoatEntity> type, class_1937 world) {
        super(type, world);
        this.inventory = class_2371.method_10213(27, class_1799.field_8037);
    }

    /**
     * Creates the boat as LirothEntities.CHEST_PETRIFIED_BOAT, then gives method_5814 and the
     * inherited field_6014, field_6036 and field_5969 the same x, y, z.
     */
    public ChestPetrifedBoatEntity(class_1937 world, double x, double y, double z) {
        this(LirothEntities.CHEST_PETRIFIED_BOAT, world);
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    @Override
    protected float getPassengerHorizontalOffset() {
        return 0.15F;
    }

    @Override
    protected int getMaxPassengers() {
        // Allows a single rider for this chest variant.
        return 1;
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        // The superclass data comes first, then method_42288 acts on the same compound.
        super.method_5652(nbt);
        this.method_42288(nbt);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_42285(nbt);
    }

    @Override
    public void dropItems(class_1282 source) {
        super.dropItems(source);
        // The inherited drops happen first, then method_42283 gets the source, the world and this
        // boat.
        this.method_42283(source, this.field_6002, this);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Guarded by field_9236 being false on the world and reason.method_31486() being true, and
        // done before super.method_5650 performs the removal.
        if (!this.field_6002.field_9236 && reason.method_31486()) {
            class_1264.method_5452(this.field_6002, this, this);
        }
        super.method_5650(reason);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // Only a player that method_5818 accepts and for whom method_21823 is false gets the
        // inherited interaction. Every other case goes to method_42284 with method_32875 as the
        // callback.
        if (this.method_5818(player) && !player.method_21823()) {
            return super.method_5688(player, hand);
        } else {
            return this.method_42284(this::method_32875, player);
        }
    }

    public void method_6722(class_1657 player) {
        player.method_17355(this);
        // method_17355 is called on either side, but the class_5712.field_28176 event and the
        // class_4838 call happen only when field_9236 is false on the player's world.
        if (!player.field_6002.field_9236) {
            this.method_32875(class_5712.field_28176, player);
            class_4838.method_24733(player, true);
        }
    }

    @Override
    public class_1792 asItem() {
        return LirothItems.CHEST_PETRIFIED_BOAT;
    }

    public void method_5448() {
        this.method_42293();
    }

    @Override
    public int method_5439() {
        // Has to match the 27 in the constructor, since method_42273 builds its replacement list
        // from this size.
        return 27;
    }

    /**
     * This accessor and the slot methods after it each hand their arguments unchanged to one
     * inherited helper, and this class adds no checks of its own.
     */
    public class_1799 method_5438(int slot) {
        return this.method_42290(slot);
    }

    public class_1799 method_5434(int slot, int amount) {
        return this.method_42286(slot, amount);
    }

    public class_1799 method_5441(int slot) {
        return this.method_42289(slot);
    }

    public void method_5447(int slot, class_1799 stack) {
        this.method_42287(slot, stack);
    }

    public class_5630 method_32318(int mappedIndex) {
        return this.method_42292(mappedIndex);
    }

    public void method_5431() {}

    @Override
    public boolean method_5443(class_1657 player) {
        return this.method_42294(player);
    }

    @Nullable
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
        // Returns null when a loot table id is still set and method_7325 is true for the player.
        // Otherwise generateLoot runs before class_1707.method_19245, so any items it adds are
        // already present when the menu is built.
        if (this.lootTableId != null && playerEntity.method_7325()) {
            return null;
        } else {
            // Loot is generated for playerInventory.field_7546, not for the playerEntity argument.
            this.generateLoot(playerInventory.field_7546);
            return class_1707.method_19245(syncId, playerInventory, this);
        }
    }

    public void generateLoot(@Nullable class_1657 player) {
        this.method_42291(player);
    }

    @Nullable
    public class_2960 method_42276() {
        return this.lootTableId;
    }

    public void method_42275(@Nullable class_2960 identifier) {
        this.lootTableId = identifier;
    }

    public long method_42277() {
        return this.lootTableSeed;
    }

    public void method_42274(long seed) {
        this.lootTableSeed = seed;
    }

    /**
     * Returns the stored field rather than a copy, so edits through it change this boat's slots.
     */
    public class_2371<class_1799> method_42278() {
        return this.inventory;
    }

    public void method_42273() {
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
    }
}
