/*
 * Implements a rideable vehicle entity that floats, steers, and breaks into an item when damaged.
 * Each tick, method_5773 sorts the surroundings into a Location by scanning fluid and block cells
 * around the bounding box. updateVelocity then applies that location's damping, gravity and lift.
 * updatePaddles adds turning and thrust from the flags stored by setInputs, and method_5784 moves
 * the entity. Damage wobble, bubble-column wobble and the paddle flags live in tracked keys that
 * are declared in the static block, defaulted in method_5693, and read or written only through
 * field_6011. Up to two passengers are seated and turned by method_5865 and copyEntityData.
 */
package com.quarirel.liroth.entities.boat;

import com.quarirel.liroth.core.LirothEntities;
import com.quarirel.liroth.core.LirothItems;
import com.google.common.collect.Lists;
import com.google.common.collect.UnmodifiableIterator;

import java.util.Iterator;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1301;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1429;
import net.minecraft.class_1480;
import net.minecraft.class_1657;
import net.minecraft.class_1690;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_247;
import net.minecraft.class_2487;
import net.minecraft.class_2553;
import net.minecraft.class_259;
import net.minecraft.class_2596;
import net.minecraft.class_2604;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2836;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5275;
import net.minecraft.class_5459;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

public class JapzBoatEntity extends class_1297 {
    /**
     * Tracked keys, created in the static block and given defaults in method_5693. Every read and
     * write goes through field_6011 via the getters and setters near the end of the class.
     */
    private static final class_2940<Integer> DAMAGE_WOBBLE_TICKS;
    private static final class_2940<Integer> DAMAGE_WOBBLE_SIDE;
    private static final class_2940<Float> DAMAGE_WOBBLE_STRENGTH;
    private static final class_2940<Boolean> LEFT_PADDLE_MOVING;
    private static final class_2940<Boolean> RIGHT_PADDLE_MOVING;
    private static final class_2940<Integer> BUBBLE_WOBBLE_TICKS;
    public static final int field_30697 = 0;
    public static final int field_30698 = 1;
    private static final int field_30695 = 60;
    private static final double field_30696 = 0.39269909262657166;
    public static final double field_30699 = 0.7853981852531433;
    public static final int field_30700 = 60;
    /**
     * Phase per paddle, where index 0 uses the left flag and index 1 the right, as chosen in
     * isPaddleMoving. It advances by 0.3927 each tick while that paddle moves and is reset to 0
     * when it stops.
     */
    private final float[] paddlePhases;
    /**
     * Multiplier for horizontal velocity and yawVelocity. updateVelocity resets it to 0.05, then
     * each Location branch overwrites it. The air-to-water landing branch keeps 0.05 but does not
     * apply it that tick.
     */
    private float velocityDecay;
    /**
     * Counts consecutive ticks in an UNDER_ state and is reset to 0 otherwise. At 60, method_5772
     * runs on the field_9236-false side and method_5688 refuses interaction.
     */
    private float ticksUnderwater;
    /**
     * Turn rate added to yaw by updatePaddles; each held side key shifts it by 1 per tick. It is
     * scaled by velocityDecay every tick and also added to passenger yaw in method_5865.
     */
    private float yawVelocity;
    /**
     * Ticks left to reach the x, y, z, boatYaw and boatPitch target. method_5759 sets it to 10,
     * method_7555 counts it down, and it is forced to 0 while method_5787 is true.
     */
    private int field_7708;
    private double x;
    private double y;
    private double z;
    private double boatYaw;
    private double boatPitch;
    /**
     * Input flags, written only by setInputs and read only by updatePaddles.
     */
    private boolean pressingLeft;
    private boolean pressingRight;
    private boolean pressingForward;
    private boolean pressingBack;
    /**
     * Highest water surface Y from the latest scan. checkBoatInWater resets it to the lowest
     * double before scanning, checkLocation sets it to the box top when submerged, and
     * updateVelocity reads it for lift.
     */
    private double waterLevel;
    /**
     * Last positive block average from method_7548, stored by checkLocation for ON_LAND and used
     * as velocityDecay there. It is halved after use when method_5642 is a class_1657.
     */
    private float field_7714;
    /**
     * Location for this tick and the previous one. method_5773 shifts the current value into
     * lastLocation before recomputing, so updateVelocity can detect the first tick out of IN_AIR.
     */
    private JapzBoatEntity.Location location;
    private JapzBoatEntity.Location lastLocation;
    /**
     * Vertical speed saved by method_5623. method_7544 extends its scan upward by the negated
     * value, so a faster fall widens the range of layers checked.
     */
    private double fallVelocity;
    /**
     * Set by method_5700 on the field_9236-false side and cleared by handleBubbleColumn after each
     * countdown tick. Unless method_5700 sets it again before the next tick, the countdown is
     * zeroed.
     */
    private boolean onBubbleColumnSurface;
    private boolean bubbleColumnIsDrag;
    /**
     * Wobble amplitude on the field_9236-true side, kept between 0 and 1. The two fields below
     * hold the wobble angle for this tick and the previous one, which interpolateBubbleWobble
     * blends.
     */
    private float bubbleWobbleStrength;
    private float bubbleWobble;
    private float lastBubbleWobble;

    public JapzBoatEntity(class_1299<? extends JapzBoatEntity> type, class_1937 world) {
        super(type, world);
        this.paddlePhases = new float[2];
    }

    /**
     * Places the entity, then copies the coordinates into field_6014, field_6036 and field_5969 so
     * those start at the spawn position rather than zero.
     */
    public JapzBoatEntity(class_1937 world, double x, double y, double z) {
        this(LirothEntities.JAPZ_BOAT, world);
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068;
    }

    protected class_1297.class_5799 method_33570() {
        return class_5799.field_28630;
    }

    /**
     * Defaults: no wobble, side 1 (so the first hit flips it to -1), both paddles idle and no
     * bubble countdown.
     */
    protected void method_5693() {
        this.field_6011.method_12784(DAMAGE_WOBBLE_TICKS, 0);
        this.field_6011.method_12784(DAMAGE_WOBBLE_SIDE, 1);
        this.field_6011.method_12784(DAMAGE_WOBBLE_STRENGTH, 0.0F);
        this.field_6011.method_12784(LEFT_PADDLE_MOVING, false);
        this.field_6011.method_12784(RIGHT_PADDLE_MOVING, false);
        this.field_6011.method_12784(BUBBLE_WOBBLE_TICKS, 0);
    }

    public boolean method_30949(class_1297 other) {
        return canCollide(this, other);
    }

    /**
     * True when other reports method_30948 or method_5810 and entity.method_5794(other) is false.
     * method_30949 calls it with this as the entity.
     */
    public static boolean canCollide(class_1297 entity, class_1297 other) {
        return (other.method_30948() || other.method_5810()) && !entity.method_5794(other);
    }

    public boolean method_30948() {
        return true;
    }

    public boolean method_5810() {
        return true;
    }

    protected class_243 method_30633(class_2350.class_2351 portalAxis, class_5459.class_5460 portalRect) {
        return class_1309.method_31079(super.method_30633(portalAxis, portalRect));
    }

    /**
     * Base seat height that method_5865 adds to the passenger's method_5678. Once method_31481 is
     * true, 0.01 is used instead.
     */
    public double method_5621() {
        return -0.1;
    }

    /**
     * Sources for which method_5679 is true are refused. Otherwise, only on the field_9236-false
     * side and while method_31481 is false, a hit flips the wobble side, sets 10 wobble ticks and
     * adds amount × 10 to the strength. For example, a hit of 5 from 0 gives 50, which exceeds 40
     * and removes the entity. A class_1657 source whose method_31549().field_7477 is true removes
     * it at once.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) {
            return false;
        } else if (!this.field_6002.field_9236 && !this.method_31481()) {
            this.setDamageWobbleSide(-this.getDamageWobbleSide());
            this.setDamageWobbleTicks(10);
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() + amount * 10.0F);
            this.method_5785();
            this.method_32875(class_5712.field_28736, source.method_5529());
            boolean bl = source.method_5529() instanceof class_1657 && ((class_1657)source.method_5529()).method_31549().field_7477;
            if (bl || this.getDamageWobbleStrength() > 40.0F) {
                // The item drop needs field_19393 enabled and is skipped for that class_1657 case.
                if (!bl && this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
                    this.method_5706(this.asItem());
                }

                this.method_31472();
            }

            return true;
        } else {
            return true;
        }
    }

    /**
     * On the field_9236-false side this flags surface contact and starts a 60-tick countdown only
     * if none is running, so repeated calls don't restart it. The particle, a 1-in-20 chance of
     * sound, and the game event happen on every call on both sides.
     */
    public void method_5700(boolean drag) {
        if (!this.field_6002.field_9236) {
            this.onBubbleColumnSurface = true;
            this.bubbleColumnIsDrag = drag;
            if (this.getBubbleWobbleTicks() == 0) {
                this.setBubbleWobbleTicks(60);
            }
        }

        this.field_6002.method_8406(class_2398.field_11202, this.method_23317() + (double)this.field_5974.nextFloat(), this.method_23318() + 0.7D, this.method_23321() + (double)this.field_5974.nextFloat(), 0.0D, 0.0D, 0.0D);
        if (this.field_5974.nextInt(20) == 0) {
            this.field_6002.method_8486(this.method_23317(), this.method_23318(), this.method_23321(), this.method_5625(), this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat(), false);
        }

        this.method_32875(class_5712.field_28160, this.method_5642());
    }

    /**
     * Push rule: a class_1690 is pushed only if its box bottom is below this box's top. Any other
     * entity is pushed only if its bottom is at or below this box's bottom.
     */
    public void method_5697(class_1297 entity) {
        if (entity instanceof class_1690) {
            if (entity.method_5829().field_1322 < this.method_5829().field_1325) {
                super.method_5697(entity);
            }
        } else if (entity.method_5829().field_1322 <= this.method_5829().field_1322) {
            super.method_5697(entity);
        }

    }

    public class_1792 asItem() {
        return LirothItems.JAPZ_BOAT;
    }

    /**
     * Flips the side, sets 10 wobble ticks and multiplies strength by 11, so a strength of 0 stays
     * at 0.
     */
    public void method_5879() {
        this.setDamageWobbleSide(-this.getDamageWobbleSide());
        this.setDamageWobbleTicks(10);
        this.setDamageWobbleStrength(this.getDamageWobbleStrength() * 11.0F);
    }

    public boolean method_5863() {
        return !this.method_31481();
    }

    /**
     * Stores a target pose that method_7555 approaches over 10 ticks.
     */
    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.boatYaw = (double)yaw;
        this.boatPitch = (double)pitch;
        this.field_7708 = 10;
    }

    public class_2350 method_5755() {
        return this.method_5735().method_10170();
    }

    /**
     * Order matters here. The Location is recomputed before anything reads it, the wobble counters
     * drop by 1 per tick, method_7555 runs before movement, and the paddle loop reads flags that
     * updatePaddles may have just set.
     */
    public void method_5773() {
        this.lastLocation = this.location;
        this.location = this.checkLocation();
        // Because any other location resets the counter, reaching 60 means 60 UNDER_ ticks in a
        // row.
        if (this.location != Location.UNDER_WATER && this.location != Location.UNDER_FLOWING_WATER) {
            this.ticksUnderwater = 0.0F;
        } else {
            ++this.ticksUnderwater;
        }

        if (!this.field_6002.field_9236 && this.ticksUnderwater >= 60.0F) {
            this.method_5772();
        }

        if (this.getDamageWobbleTicks() > 0) {
            this.setDamageWobbleTicks(this.getDamageWobbleTicks() - 1);
        }

        if (this.getDamageWobbleStrength() > 0.0F) {
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() - 1.0F);
        }

        super.method_5773();
        this.method_7555();
        // When method_5787 is true, a non-class_1657 method_31483 clears both paddle flags, then
        // velocity is decayed. On the field_9236-true side, input steering runs and a class_2836
        // carrying both flags is sent. Velocity is applied last. When method_5787 is false,
        // velocity is zeroed instead.
        if (this.method_5787()) {
            if (!(this.method_31483() instanceof class_1657)) {
                this.setPaddleMovings(false, false);
            }

            this.updateVelocity();
            if (this.field_6002.field_9236) {
                this.updatePaddles();
                this.field_6002.method_8522(new class_2836(this.isPaddleMoving(0), this.isPaddleMoving(1)));
            }

            this.method_5784(class_1313.field_6308, this.method_18798());
        } else {
            this.method_18799(class_243.field_1353);
        }

        this.handleBubbleColumn();

        for(int i = 0; i <= 1; ++i) {
            if (this.isPaddleMoving(i)) {
                // The sound plays on the tick whose 0.3927 step carries the phase, taken modulo
                // 6.2831855, across 0.7854. That is once per cycle per paddle, and only while
                // method_5701 is false.
                if (!this.method_5701() && (double)(this.paddlePhases[i] % 6.2831855F) <= 0.7853981852531433 && (this.paddlePhases[i] + 0.39269909262657166) % 6.2831854820251465 >= 0.7853981852531433) {
                    class_3414 soundEvent = this.getPaddleSoundEvent();
                    if (soundEvent != null) {
                        class_243 vec3d = this.method_5828(1.0F);
                        // The sound sits to one side of the method_5828 vector: paddle 0 at (z,
                        // -x) and paddle 1 at (-z, x), mirror images of each other.
                        double d = i == 1 ? -vec3d.field_1350 : vec3d.field_1350;
                        double e = i == 1 ? vec3d.field_1352 : -vec3d.field_1352;
                        this.field_6002.method_8465(null, this.method_23317() + d, this.method_23318(), this.method_23321() + e, soundEvent, this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat());
                        this.field_6002.method_32888(this.method_5642(), class_5712.field_28160, new class_2338(this.method_23317() + d, this.method_23318(), this.method_23321() + e));
                    }
                }

                this.paddlePhases[i] = (float)((double)this.paddlePhases[i] + 0.39269909262657166);
            } else {
                this.paddlePhases[i] = 0.0F;
            }
        }

        this.method_5852();
        // Neighbours come from the box grown 0.2 sideways and shrunk 0.01 vertically, filtered by
        // class_1301.method_5911(this).
        List<class_1297> list = this.field_6002.method_8333(this, this.method_5829().method_1009(0.20000000298023224D, -0.009999999776482582D, 0.20000000298023224D), class_1301.method_5911(this));
        if (!list.isEmpty()) {
            // Auto-seating is allowed only on the field_9236-false side and only when method_5642
            // is not a class_1657.
            boolean bl = !this.field_6002.field_9236 && !(this.method_5642() instanceof class_1657);

            for(int j = 0; j < list.size(); ++j) {
                class_1297 entity = list.get(j);
                if (!entity.method_5626(this)) {
                    // A neighbour is seated if fewer than 2 ride, it is not riding anything
                    // (method_5765), it is narrower than this entity, and it is a class_1309 that
                    // is neither a class_1480 nor a class_1657. Otherwise it is pushed. Current
                    // passengers are skipped entirely.
                    if (bl && this.method_5685().size() < 2 && !entity.method_5765() && entity.method_17681() < this.method_17681() && entity instanceof class_1309 && !(entity instanceof class_1480) && !(entity instanceof class_1657)) {
                        entity.method_5804(this);
                    } else {
                        this.method_5697(entity);
                    }
                }
            }
        }

    }

    /**
     * On the field_9236-true side, strength rises 0.05 per tick while the tracked countdown runs
     * and falls 0.1 per tick otherwise. From 0 it reaches 1 in 20 ticks and drops back in 10. The
     * angle is then 10·sin(0.5·method_8510)·strength.
     */
    private void handleBubbleColumn() {
        int j;
        if (this.field_6002.field_9236) {
            j = this.getBubbleWobbleTicks();
            if (j > 0) {
                this.bubbleWobbleStrength += 0.05F;
            } else {
                this.bubbleWobbleStrength -= 0.1F;
            }

            this.bubbleWobbleStrength = class_3532.method_15363(this.bubbleWobbleStrength, 0.0F, 1.0F);
            this.lastBubbleWobble = this.bubbleWobble;
            this.bubbleWobble = 10.0F * (float)Math.sin((double)(0.5F * (float)this.field_6002.method_8510())) * this.bubbleWobbleStrength;
        } else {
            // Drives the 60-tick countdown started by method_5700, zeroing it when no surface
            // contact was flagged since the last tick.
            if (!this.onBubbleColumnSurface) {
                this.setBubbleWobbleTicks(0);
            }

            j = this.getBubbleWobbleTicks();
            if (j > 0) {
                --j;
                this.setBubbleWobbleTicks(j);
                // k counts elapsed ticks. On a full run the last decrement gives j = 0 and k = 59,
                // so the effect fires only when the countdown runs out, never when it is zeroed
                // early.
                int k = 60 - j - 1;
                if (k > 0 && j == 0) {
                    this.setBubbleWobbleTicks(0);
                    class_243 vec3d = this.method_18798();
                    // A drag column lowers vertical speed by 0.7 and calls method_5772. Otherwise
                    // vertical speed becomes 2.7 when method_5703 finds a class_1657 and 0.6 if
                    // not, with horizontal speed kept.
                    if (this.bubbleColumnIsDrag) {
                        this.method_18799(vec3d.method_1031(0.0D, -0.7D, 0.0D));
                        this.method_5772();
                    } else {
                        this.method_18800(vec3d.field_1352, this.method_5703((entity) -> {
                            return entity instanceof class_1657;
                        }) ? 2.7D : 0.6D, vec3d.field_1350);
                    }
                }

                this.onBubbleColumnSurface = false;
            }
        }

    }

    /**
     * Calls checkLocation afresh instead of reading location, which also refreshes waterLevel and
     * field_7714. IN_AIR gives null, so no paddle sound plays.
     */
    @Nullable
    protected class_3414 getPaddleSoundEvent() {
        switch (this.checkLocation()) {
            case IN_WATER:
            case UNDER_WATER:
            case UNDER_FLOWING_WATER:
                return class_3417.field_15171;
            case ON_LAND:
                return class_3417.field_14886;
            default:
                return null;
        }
    }

    /**
     * Each tick covers a share of the remaining distance: with 10 left it moves 1/10, then 1/9 of
     * what remains, and so on. Steps are therefore even and end on the target when the counter
     * reaches 0. The yaw difference is passed through method_15338 before dividing.
     */
    private void method_7555() {
        // When method_5787 is true, pending interpolation is dropped and method_18003 is called
        // with the current position.
        if (this.method_5787()) {
            this.field_7708 = 0;
            this.method_18003(this.method_23317(), this.method_23318(), this.method_23321());
        }

        if (this.field_7708 > 0) {
            double d = this.method_23317() + (this.x - this.method_23317()) / (double)this.field_7708;
            double e = this.method_23318() + (this.y - this.method_23318()) / (double)this.field_7708;
            double f = this.method_23321() + (this.z - this.method_23321()) / (double)this.field_7708;
            double g = class_3532.method_15338(this.boatYaw - (double)this.method_36454());
            this.method_36456(this.method_36454() + (float)g / (float)this.field_7708);
            this.method_36457(this.method_36455() + (float)(this.boatPitch - (double)this.method_36455()) / (float)this.field_7708);
            --this.field_7708;
            this.method_5814(d, e, f);
            this.method_5710(this.method_36454(), this.method_36455());
        }
    }

    public void setPaddleMovings(boolean leftMoving, boolean rightMoving) {
        this.field_6011.method_12778(LEFT_PADDLE_MOVING, leftMoving);
        this.field_6011.method_12778(RIGHT_PADDLE_MOVING, rightMoving);
    }

    /**
     * Blends the previous tick's phase (current minus the 0.3927 step) into the current one by
     * tickDelta. An idle paddle reports 0.
     */
    public float interpolatePaddlePhase(int paddle, float tickDelta) {
        return this.isPaddleMoving(paddle) ? (float)class_3532.method_15390(this.paddlePhases[paddle] - 0.39269909262657166, (double)this.paddlePhases[paddle], (double)tickDelta) : 0.0F;
    }

    /**
     * Checks in priority order: submerged per getUnderWaterLocation (with waterLevel set to the
     * box top), then IN_WATER from checkBoatInWater, then ON_LAND when method_7548 averages above
     * 0, otherwise IN_AIR. It never returns null.
     */
    private JapzBoatEntity.Location checkLocation() {
        JapzBoatEntity.Location location = this.getUnderWaterLocation();
        if (location != null) {
            this.waterLevel = this.method_5829().field_1325;
            return location;
        } else if (this.checkBoatInWater()) {
            return JapzBoatEntity.Location.IN_WATER;
        } else {
            float f = this.method_7548();
            if (f > 0.0F) {
                this.field_7714 = f;
                return JapzBoatEntity.Location.ON_LAND;
            } else {
                return JapzBoatEntity.Location.IN_AIR;
            }
        }
    }

    /**
     * Scans layers from floor(box top) up to, but not including, ceil(box top - fallVelocity),
     * taking the highest water height over the footprint. The first layer that stays below 1 gives
     * layer Y plus that height; full layers are skipped. If every layer is full or the range is
     * empty, it returns l + 1. Example: top 63.4 and fallVelocity -0.5 give the single layer 63; a
     * height there of 0.9 returns 63.9.
     */
    public float method_7544() {
        class_238 box = this.method_5829();
        int i = class_3532.method_15357(box.field_1323);
        int j = class_3532.method_15384(box.field_1320);
        int k = class_3532.method_15357(box.field_1325);
        int l = class_3532.method_15384(box.field_1325 - this.fallVelocity);
        int m = class_3532.method_15357(box.field_1321);
        int n = class_3532.method_15384(box.field_1324);
        class_2338.class_2339 mutable = new class_2338.class_2339();

        // Scans upward for the first layer that is not completely filled with water
        layers:
        for(int o = k; o < l; ++o) {
            float f = 0.0F;

            for(int p = i; p < j; ++p) {
                for(int q = m; q < n; ++q) {
                    mutable.method_10103(p, o, q);
                    class_3610 fluidState = this.field_6002.method_8316(mutable);
                    if (fluidState.method_15767(class_3486.field_15517)) {
                        f = Math.max(f, fluidState.method_15763(this.field_6002, mutable));
                    }

                    if (f >= 1.0F) {
                        continue layers;
                    }
                }
            }

            // Reached only when no cell in the layer hit 1, so mutable still holds a cell at this
            // layer's Y.
            if (f < 1.0F) {
                return (float)mutable.method_10264() + f;
            }
        }

        return (float)(l + 1);
    }

    /**
     * Averages method_9499 over blocks whose shape meets a thin slab under the box. The cell grid
     * is widened by one on every side, the four corner columns are skipped, and edge columns also
     * skip their first and last layers. class_2553 blocks are ignored. Any positive result makes
     * checkLocation choose ON_LAND.
     */
    public float method_7548() {
        class_238 box = this.method_5829();
        // The slab runs from 0.001 below the box bottom up to the bottom itself.
        class_238 box2 = new class_238(box.field_1323, box.field_1322 - 0.001D, box.field_1321, box.field_1320, box.field_1322, box.field_1324);
        int i = class_3532.method_15357(box2.field_1323) - 1;
        int j = class_3532.method_15384(box2.field_1320) + 1;
        int k = class_3532.method_15357(box2.field_1322) - 1;
        int l = class_3532.method_15384(box2.field_1325) + 1;
        int m = class_3532.method_15357(box2.field_1321) - 1;
        int n = class_3532.method_15384(box2.field_1324) + 1;
        class_265 voxelShape = class_259.method_1078(box2);
        float f = 0.0F;
        int o = 0;
        class_2338.class_2339 blockPos = new class_2338.class_2339();

        for(int p = i; p < j; ++p) {
            for(int q = m; q < n; ++q) {
                int r = (p == i || p == j - 1 ? 1 : 0) + (q == m || q == n - 1 ? 1 : 0);
                if (r != 2) {
                    for(int s = k; s < l; ++s) {
                        if (r <= 0 || s != k && s != l - 1) {
                            blockPos.method_10103(p, s, q);
                            class_2680 blockState = this.field_6002.method_8320(blockPos);
                            if (!(blockState.method_26204() instanceof class_2553) && class_259.method_1074(blockState.method_26220(this.field_6002, blockPos).method_1096(p, s, q), voxelShape, class_247.field_16896)) {
                                f += blockState.method_26204().method_9499();
                                ++o;
                            }
                        }
                    }
                }
            }
        }

        return f / (float)o;
    }

    /**
     * Scans the bottom layer of cells; the upper bound is ceil(bottom + 0.001), so this is usually
     * one layer. waterLevel records the highest surface (cell Y plus fluid height), and the result
     * is true if any surface lies above the box bottom. With no water, waterLevel stays at the
     * lowest double.
     */
    private boolean checkBoatInWater() {
        class_238 box = this.method_5829();
        int i = class_3532.method_15357(box.field_1323);
        int j = class_3532.method_15384(box.field_1320);
        int k = class_3532.method_15357(box.field_1322);
        int l = class_3532.method_15384(box.field_1322 + 0.001D);
        int m = class_3532.method_15357(box.field_1321);
        int n = class_3532.method_15384(box.field_1324);
        boolean bl = false;
        this.waterLevel = -1.7976931348623157E308;
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for(int o = i; o < j; ++o) {
            for(int p = k; p < l; ++p) {
                for(int q = m; q < n; ++q) {
                    mutable.method_10103(o, p, q);
                    class_3610 fluidState = this.field_6002.method_8316(mutable);
                    if (fluidState.method_15767(class_3486.field_15517)) {
                        float f = (float)p + fluidState.method_15763(this.field_6002, mutable);
                        this.waterLevel = Math.max((double)f, this.waterLevel);
                        bl |= box.field_1322 < (double)f;
                    }
                }
            }
        }

        return bl;
    }

    @Nullable
    private JapzBoatEntity.Location getUnderWaterLocation() {
        class_238 box = this.method_5829();
        double d = box.field_1325 + 0.001D;
        int i = class_3532.method_15357(box.field_1323);
        int j = class_3532.method_15384(box.field_1320);
        int k = class_3532.method_15357(box.field_1325);
        int l = class_3532.method_15384(d);
        int m = class_3532.method_15357(box.field_1321);
        int n = class_3532.method_15384(box.field_1324);
        boolean bl = false;
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for(int o = i; o < j; ++o) {
            for(int p = k; p < l; ++p) {
                for(int q = m; q < n; ++q) {
                    mutable.method_10103(o, p, q);
                    class_3610 fluidState = this.field_6002.method_8316(mutable);
                    if (fluidState.method_15767(class_3486.field_15517) && d < (double)((float)mutable.method_10264() + fluidState.method_15763(this.field_6002, mutable))) {
                        if (!fluidState.method_15771()) {
                            return JapzBoatEntity.Location.UNDER_FLOWING_WATER;
                        }

                        bl = true;
                    }
                }
            }
        }

        return bl ? JapzBoatEntity.Location.UNDER_WATER : null;
    }

    /**
     * Gravity h is -0.04 unless method_5740 is true. On the first tick moving out of IN_AIR into a
     * water state, this branch snaps the entity to the surface and zeroes vertical speed and
     * fallVelocity. It also forces location to IN_WATER and skips decay and lift for that tick.
     */
    private void updateVelocity() {
        double g = -0.03999999910593033;
        double h = this.method_5740() ? 0.0D : -0.03999999910593033;
        double i = 0.0D;
        this.velocityDecay = 0.05F;
        if (this.lastLocation == JapzBoatEntity.Location.IN_AIR && this.location != JapzBoatEntity.Location.IN_AIR && this.location != JapzBoatEntity.Location.ON_LAND) {
            // waterLevel is taken from method_23323(1.0). The new Y puts the box top 0.101 above
            // the height from method_7544.
            this.waterLevel = this.method_23323(1.0D);
            this.method_5814(this.method_23317(), this.method_7544() - this.method_17682() + 0.101D, this.method_23321());
            this.method_18799(this.method_18798().method_18805(1.0D, 0.0D, 1.0D));
            this.fallVelocity = 0.0D;
            this.location = JapzBoatEntity.Location.IN_WATER;
        } else {
            if (this.location == JapzBoatEntity.Location.IN_WATER) {
                // Lift i is the share of the height below waterLevel. Example: waterLevel 63.5, Y
                // 63.0 and height 0.5 give i = 1.0, so vertical speed becomes (vy - 0.04 + 0.0615)
                // × 0.75.
                i = (this.waterLevel - this.method_23318()) / (double)this.method_17682();
                this.velocityDecay = 0.9F;
            } else if (this.location == JapzBoatEntity.Location.UNDER_FLOWING_WATER) {
                // With flowing water above, gravity weakens to -0.0007 and there is no lift. With
                // still water above, a constant lift of 0.01 applies and decay is stronger at
                // 0.45.
                h = -7.0E-4D;
                this.velocityDecay = 0.9F;
            } else if (this.location == JapzBoatEntity.Location.UNDER_WATER) {
                i = 0.009999999776482582D;
                this.velocityDecay = 0.45F;
            } else if (this.location == JapzBoatEntity.Location.IN_AIR) {
                this.velocityDecay = 0.9F;
            } else if (this.location == JapzBoatEntity.Location.ON_LAND) {
                this.velocityDecay = this.field_7714;
                if (this.method_5642() instanceof class_1657) {
                    this.field_7714 /= 2.0F;
                }
            }

            class_243 vec3d = this.method_18798();
            this.method_18800(vec3d.field_1352 * (double)this.velocityDecay, vec3d.field_1351 + h, vec3d.field_1350 * (double)this.velocityDecay);
            this.yawVelocity *= this.velocityDecay;
            // Lift applies only when i is positive, so an entity above waterLevel gets no pull
            // from this term.
            if (i > 0.0D) {
                class_243 vec3d2 = this.method_18798();
                this.method_18800(vec3d2.field_1352, (vec3d2.field_1351 + i * 0.06153846016296973D) * 0.75D, vec3d2.field_1350);
            }

        }
    }

    /**
     * Runs only while method_5782 is true. Pressing exactly one side key with neither forward nor
     * back adds 0.005 thrust; forward adds 0.04 and back subtracts 0.005. Thrust follows the
     * already-updated yaw. A paddle animates when turning toward the opposite side or when going
     * forward, so pressing only left animates the right paddle.
     */
    private void updatePaddles() {
        if (this.method_5782()) {
            float f = 0.0F;
            if (this.pressingLeft) {
                --this.yawVelocity;
            }

            if (this.pressingRight) {
                ++this.yawVelocity;
            }

            if (this.pressingRight != this.pressingLeft && !this.pressingForward && !this.pressingBack) {
                f += 0.005F;
            }

            this.method_36456(this.method_36454() + this.yawVelocity);
            if (this.pressingForward) {
                f += 0.04F;
            }

            if (this.pressingBack) {
                f -= 0.005F;
            }

            this.method_18799(this.method_18798().method_1031((double)(class_3532.method_15374(-this.method_36454() * 0.017453292F) * f), 0.0D, (double)(class_3532.method_15362(this.method_36454() * 0.017453292F) * f)));
            this.setPaddleMovings(this.pressingRight && !this.pressingLeft || this.pressingForward, this.pressingLeft && !this.pressingRight || this.pressingForward);
        }
    }

    /**
     * With one rider the offset is 0. With two, the first is at 0.2 and the second at -0.6, and a
     * class_1429 gets another 0.2 (giving 0.4 or -0.4). The offset is rotated by yaw, and the
     * height is method_5621 plus the passenger's method_5678. Passenger yaw follows yawVelocity
     * before copyEntityData limits it.
     */
    public void method_5865(class_1297 passenger) {
        if (this.method_5626(passenger)) {
            float f = 0.0F;
            float g = (float)((this.method_31481() ? 0.009999999776482582D : this.method_5621()) + passenger.method_5678());
            if (this.method_5685().size() > 1) {
                int i = this.method_5685().indexOf(passenger);
                if (i == 0) {
                    f = 0.2F;
                } else {
                    f = -0.6F;
                }

                if (passenger instanceof class_1429) {
                    f = (float)((double)f + 0.2D);
                }
            }

            class_243 vec3d = (new class_243((double)f, 0.0D, 0.0D)).method_1024(-this.method_36454() * 0.017453292F - 1.5707964F);
            passenger.method_5814(this.method_23317() + vec3d.field_1352, this.method_23318() + (double)g, this.method_23321() + vec3d.field_1350);
            passenger.method_36456(passenger.method_36454() + this.yawVelocity);
            passenger.method_5847(passenger.method_5791() + this.yawVelocity);
            this.copyEntityData(passenger);
            if (passenger instanceof class_1429 && this.method_5685().size() > 1) {
                // With two riders, a class_1429 is turned an extra 90 or 270 degrees according to
                // the parity of its method_5628.
                int j = passenger.method_5628() % 2 == 0 ? 90 : 270;
                passenger.method_5636(((class_1429)passenger).field_6283 + (float)j);
                passenger.method_5847(passenger.method_5791() + (float)j);
            }

        }
    }

    /**
     * method_24826 gives an offset from this width × class_3532.field_15724, the passenger width
     * and the passenger yaw. If method_22351 is false for the block below, the heights of that
     * block and the one above are kept when method_27932 accepts them. Each pose from method_24831
     * is tried against each kept spot, and the first match sets the pose and is returned.
     * Otherwise super decides.
     */
    public class_243 method_24829(class_1309 passenger) {
        class_243 vec3d = method_24826(this.method_17681() * class_3532.field_15724, passenger.method_17681(), passenger.method_36454());
        double d = this.method_23317() + vec3d.field_1352;
        double e = this.method_23321() + vec3d.field_1350;
        class_2338 blockPos = new class_2338(d, this.method_5829().field_1325, e);
        class_2338 blockPos2 = blockPos.method_10074();
        if (!this.field_6002.method_22351(blockPos2)) {
            List<class_243> list = Lists.newArrayList();
            double f = this.field_6002.method_30347(blockPos);
            if (class_5275.method_27932(f)) {
                list.add(new class_243(d, (double)blockPos.method_10264() + f, e));
            }

            double g = this.field_6002.method_30347(blockPos2);
            if (class_5275.method_27932(g)) {
                list.add(new class_243(d, (double)blockPos2.method_10264() + g, e));
            }

            UnmodifiableIterator poseIterator = passenger.method_24831().iterator();

            while(poseIterator.hasNext()) {
                class_4050 entityPose = (class_4050)poseIterator.next();
                Iterator positionIterator = list.iterator();

                while(positionIterator.hasNext()) {
                    class_243 vec3d2 = (class_243)positionIterator.next();
                    if (class_5275.method_33353(this.field_6002, vec3d2, passenger, entityPose)) {
                        passenger.method_18380(entityPose);
                        return vec3d2;
                    }
                }
            }
        }

        return super.method_24829(passenger);
    }

    /**
     * Passes this yaw to method_5636 and keeps the entity's yaw within 105 of it, after
     * method_15393 wraps the difference. Example: a difference of 120 gives g = 105, so 15 is
     * taken off both field_5982 and yaw.
     */
    protected void copyEntityData(class_1297 entity) {
        entity.method_5636(this.method_36454());
        float f = class_3532.method_15393(entity.method_36454() - this.method_36454());
        float g = class_3532.method_15363(f, -105.0F, 105.0F);
        entity.field_5982 += g - f;
        entity.method_36456(entity.method_36454() + g - f);
        entity.method_5847(entity.method_36454());
    }

    public void method_5644(class_1297 passenger) {
        this.copyEntityData(passenger);
    }

    protected void method_5652(class_2487 nbt) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    /**
     * Returns field_5811 when method_21823 is true or after 60 underwater ticks. Otherwise the
     * field_9236-false side tries method_5804 and returns field_21466 on success, while the other
     * side returns field_5812.
     */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (player.method_21823()) {
            return class_1269.field_5811;
        } else if (this.ticksUnderwater < 60.0F) {
            if (!this.field_6002.field_9236) {
                return player.method_5804(this) ? class_1269.field_21466 : class_1269.field_5811;
            } else {
                return class_1269.field_5812;
            }
        } else {
            return class_1269.field_5811;
        }
    }

    /**
     * Saves vertical speed for method_7544 before any other step, and stops there when method_5765
     * is true.
     */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
        this.fallVelocity = this.method_18798().field_1351;
        if (!this.method_5765()) {
            if (onGround) {
                // Landing after a fall of more than 3 anywhere but ON_LAND only clears the fall
                // distance. On land it applies fall damage and calls method_5768 on the
                // field_9236-false side, and if field_19393 is set drops 3 of JAPZ_PLANKS and 2 of
                // field_8600.
                if (this.field_6017 > 3.0F) {
                    if (this.location != JapzBoatEntity.Location.ON_LAND) {
                        this.field_6017 = 0.0F;
                        return;
                    }

                    this.method_5747(this.field_6017, 1.0F, class_1282.field_5868);
                    if (!this.field_6002.field_9236 && !this.method_31481()) {
                        this.method_5768();
                        if (this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
                            for(int i = 0; i < 3; ++i) {
                                this.method_5706(LirothItems.JAPZ_PLANKS);
                            }

                            for(int j = 0; j < 2; ++j) {
                                this.method_5706(class_1802.field_8600);
                            }
                        }
                    }
                }

                this.field_6017 = 0.0F;
            } else if (!this.field_6002.method_8316(this.method_24515().method_10074()).method_15767(class_3486.field_15517) && heightDifference < 0.0D) {
                this.field_6017 = (float)((double)this.field_6017 - heightDifference);
            }

        }
    }

    /**
     * True only when the tracked flag is set and method_5642 is non-null. Index 0 reads the left
     * flag; any other index reads the right.
     */
    public boolean isPaddleMoving(int paddle) {
        return this.field_6011.method_12789(paddle == 0 ? LEFT_PADDLE_MOVING : RIGHT_PADDLE_MOVING) && this.method_5642() != null;
    }

    public void setDamageWobbleStrength(float wobbleStrength) {
        this.field_6011.method_12778(DAMAGE_WOBBLE_STRENGTH, wobbleStrength);
    }

    public float getDamageWobbleStrength() {
        return this.field_6011.method_12789(DAMAGE_WOBBLE_STRENGTH);
    }

    public void setDamageWobbleTicks(int wobbleTicks) {
        this.field_6011.method_12778(DAMAGE_WOBBLE_TICKS, wobbleTicks);
    }

    public int getDamageWobbleTicks() {
        return this.field_6011.method_12789(DAMAGE_WOBBLE_TICKS);
    }

    private void setBubbleWobbleTicks(int wobbleTicks) {
        this.field_6011.method_12778(BUBBLE_WOBBLE_TICKS, wobbleTicks);
    }

    private int getBubbleWobbleTicks() {
        return this.field_6011.method_12789(BUBBLE_WOBBLE_TICKS);
    }

    /**
     * Blends lastBubbleWobble into bubbleWobble by tickDelta using method_16439.
     */
    public float interpolateBubbleWobble(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.lastBubbleWobble, this.bubbleWobble);
    }

    public void setDamageWobbleSide(int side) {
        this.field_6011.method_12778(DAMAGE_WOBBLE_SIDE, side);
    }

    public int getDamageWobbleSide() {
        return this.field_6011.method_12789(DAMAGE_WOBBLE_SIDE);
    }

    /**
     * Accepts a new passenger while fewer than 2 ride and method_5777 for water is false.
     */
    protected boolean method_5818(class_1297 passenger) {
        return this.method_5685().size() < 2 && !this.method_5777(class_3486.field_15517);
    }

    /**
     * The controlling entity is whatever method_31483 returns; isPaddleMoving and the seating
     * rules depend on it.
     */
    @Nullable
    public class_1297 method_5642() {
        return this.method_31483();
    }

    public void setInputs(boolean pressingLeft, boolean pressingRight, boolean pressingForward, boolean pressingBack) {
        this.pressingLeft = pressingLeft;
        this.pressingRight = pressingRight;
        this.pressingForward = pressingForward;
        this.pressingBack = pressingBack;
    }

    public class_2596<?> method_18002() {
        return new class_2604(this);
    }

    /**
     * True in both UNDER_ states set by the last checkLocation in method_5773.
     */
    public boolean method_5869() {
        return this.location == JapzBoatEntity.Location.UNDER_WATER || this.location == JapzBoatEntity.Location.UNDER_FLOWING_WATER;
    }

    /**
     * A new stack of asItem, the same item that method_5643 drops.
     */
    public class_1799 method_31480() {
        return new class_1799(this.asItem());
    }

    static {
        // Six keys are created in this order through class_2945.method_12791, and method_5693
        // gives them their defaults.
        DAMAGE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
        DAMAGE_WOBBLE_SIDE = class_2945.method_12791(class_1690.class, class_2943.field_13327);
        DAMAGE_WOBBLE_STRENGTH = class_2945.method_12791(class_1690.class, class_2943.field_13320);
        LEFT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
        RIGHT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
        BUBBLE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
    }

    /**
     * Surroundings as classified by checkLocation; method_5773 keeps the current value and the
     * previous one.
     */
    public static enum Location {
        IN_WATER,
        UNDER_WATER,
        UNDER_FLOWING_WATER,
        ON_LAND,
        IN_AIR;
    }
}
