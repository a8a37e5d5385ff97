/*
 * Spiced boat with a 27-slot chest. It holds the item list, loot table id and seed itself and
 * leaves inventory, NBT, drops and interaction to the default methods of class_7248 and
 * class_7265, which reach that state through the accessor pairs at the end. Loot is generated on
 * the first createMenu call, and the items are released by dropItems or by method_5650.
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

public class ChestSpicedBoatEntity extends SpicedBoatEntity implements class_7248, class_7265 {
    /**
     * All slot methods read and write this list; method_42273 recreates it at method_5439 slots,
     * so the two sizes have to agree.
     */
    private class_2371<class_1799> inventory = class_2371.method_10213(27, class_1799.field_8037);
    @Nullable
    private class_2960 lootTableId;
    private long lootTableSeed;

    public ChestSpicedBoatEntity(class_1299<? extends SpicedBoatEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The coordinates go to method_5814 and also into field_6014, field_6036 and field_5969, so
     * those three begin equal to the spawn position.
     */
    public ChestSpicedBoatEntity(class_1937 world, double x, double y, double z) {
        this(LirothEntities.CHEST_SPICED_BOAT, world);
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
        return 1;
    }

    /**
     * The superclass handles its own NBT data before the interface helper reads or writes the
     * chest part from the same tag.
     */
    @Override
    protected void method_5652(class_2487 nbt) {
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
        this.method_42283(source, this.field_6002, this);
    }

    @Override
    public void method_5650(class_1297.class_5529 reason) {
        // Scattering through class_1264.method_5452 needs both a world whose field_9236 is false
        // and a reason whose method_31486 is true; the super call is unconditional.
        if (!this.field_6002.field_9236 && reason.method_31486()) {
            class_1264.method_5452(this.field_6002, this, this);
        }

        super.method_5650(reason);
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        // If method_5818 refuses the player or method_21823 is true, method_42284 handles the
        // click with method_32875 as callback; otherwise plain boat interaction runs.
        return this.method_5818(player) && !player.method_21823() ? super.method_5688(player, hand) : this.method_42284(this::method_32875, player);
    }

    public void method_6722(class_1657 player) {
        player.method_17355(this);
        // The event and the class_4838 call are skipped when field_9236 is true.
        if (!player.field_6002.field_9236) {
            this.method_32875(class_5712.field_28176, player);
            class_4838.method_24733(player, true);
        }

    }

    @Override
    public class_1792 asItem() {
        return LirothItems.CHEST_SPICED_BOAT;
    }

    public void method_5448() {
        this.method_42293();
    }

    @Override
    public int method_5439() {
        return 27;
    }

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

    /**
     * Empty, so inventory changes are not signalled from here.
     */
    public void method_5431() {
    }

    @Override
    public boolean method_5443(class_1657 player) {
        return this.method_42294(player);
    }

    @Nullable
    public class_1703 createMenu(int syncId, class_1661 playerInventory, class_1657 playerEntity) {
        // While a loot table is pending, a player for whom method_7325 is true gets null. Others
        // cause generateLoot to run before class_1707.method_19245 wraps these 27 slots in a menu.
        if (this.lootTableId != null && playerEntity.method_7325()) {
            return null;
        } else {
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

    public void method_42275(@Nullable class_2960 lootTableId) {
        this.lootTableId = lootTableId;
    }

    public long method_42277() {
        return this.lootTableSeed;
    }

    public void method_42274(long lootTableSeed) {
        this.lootTableSeed = lootTableSeed;
    }

    public class_2371<class_1799> method_42278() {
        return this.inventory;
    }

    public void method_42273() {
        // The old list is replaced, not emptied in place, so anything in it is lost unless it was
        // dropped first.
        this.inventory = class_2371.method_10213(this.method_5439(), class_1799.field_8037);
    }

}
