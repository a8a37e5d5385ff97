/*
 * Implements a rideable floating vehicle that, on each call of method_5773, sorts its surroundings
 * into a Location and then applies buoyancy, gravity and drag for that Location in updateVelocity.
 * On the client side, rider keys stored by setInputs are turned into thrust and turning in
 * updatePaddles before the move. A target pose handed to method_5759 is approached over ten calls
 * by method_7555. Damage wobble, bubble wobble and the two paddle flags live in field_6011 entries
 * so both world sides read the same values. The order of checks in checkLocation (submerged, then
 * floating, then ground friction, else air) picks the decay branch and the paddle sound. Nearby
 * narrower living entities can be pulled aboard, and passengers are placed and turned with the
 * hull.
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
import net.minecraft.class_3494;
import net.minecraft.class_3532;
import net.minecraft.class_3610;
import net.minecraft.class_4048;
import net.minecraft.class_4050;
import net.minecraft.class_5275;
import net.minecraft.class_5459;
import net.minecraft.class_5712;

import org.jetbrains.annotations.Nullable;

public class PetrifiedDamnationBoatEntity extends class_1297 {
    /**
     * Keys into field_6011; the static block at the end creates them and method_5693 gives each
     * its starting value.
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
    /**
     * π/8, the amount a paddle phase grows per update; field_30699 below is π/4, the edge of the
     * window in which a paddle sound plays.
     */
    private static final double field_30696 = 0.39269909262657166d;
    public static final double field_30699 = 0.7853981852531433d;
    public static final int field_30700 = 60;
    /**
     * Paddle phases in radians: index 0 is the left paddle and index 1 the right, matching
     * isPaddleMoving. A phase grows without bound while its paddle moves and drops back to 0 when
     * it stops.
     */
    private final float[] paddlePhases;
    /**
     * Multiplier for horizontal velocity and yawVelocity, chosen anew for each Location in
     * updateVelocity.
     */
    private float velocityDecay;
    /**
     * Consecutive updates spent in either under-water Location. At 60 the server calls method_5772
     * and method_5688 stops accepting riders.
     */
    private float ticksUnderwater;
    /**
     * Degrees added to yaw per update; each held turn key adds one per update, and velocityDecay
     * shrinks it. It is also added to every passenger's yaw.
     */
    private float yawVelocity;
    /**
     * Interpolation steps left: method_5759 sets 10, method_7555 counts down and zeroes it when
     * method_5787 is true.
     */
    private int field_7708;
    /**
     * Target pose stored by method_5759 and approached by method_7555.
     */
    private double x;
    private double y;
    private double z;
    private double boatYaw;
    private double boatPitch;
    /**
     * Held keys stored by setInputs; only updatePaddles reads them, and they stay as set until the
     * next call.
     */
    private boolean pressingLeft;
    private boolean pressingRight;
    private boolean pressingForward;
    private boolean pressingBack;
    /**
     * Height of the water surface the hull measures against. checkBoatInWater restarts it at the
     * lowest double, getUnderWaterLocation sets it to the box top, and updateVelocity divides its
     * distance to Y by the hull height.
     */
    private double waterLevel;
    /**
     * Last positive average from method_7548, used as the land decay. checkLocation only
     * overwrites it with a positive value.
     */
    private float field_7714;
    private PetrifiedDamnationBoatEntity.Location location;
    private PetrifiedDamnationBoatEntity.Location lastLocation;
    /**
     * Vertical velocity recorded in method_5623; a negative value makes method_7544 scan further
     * above the box.
     */
    private double fallVelocity;
    /**
     * Set by method_5700 on the server and cleared in handleBubbleColumn, so the bubble countdown
     * survives only while method_5700 keeps being called.
     */
    private boolean onBubbleColumnSurface;
    private boolean bubbleColumnIsDrag;
    /**
     * Client-only wobble ramp held within 0..1. bubbleWobble and lastBubbleWobble are the current
     * and previous angles that interpolateBubbleWobble blends.
     */
    private float bubbleWobbleStrength;
    private float bubbleWobble;
    private float lastBubbleWobble;

    public PetrifiedDamnationBoatEntity(class_1299<? extends PetrifiedDamnationBoatEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.paddlePhases = new float[2];
    }

    /**
     * Besides setting the position, copies the coordinates into field_6014, field_6036 and
     * field_5969 so they start equal to it.
     */
    public PetrifiedDamnationBoatEntity(class_1937 world, double x, double y, double z) {
        this(LirothEntities.PETRIFIED_DAMNATION_BOAT, world);
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    /**
     * Ignores the pose and always returns field_18068 of the given dimensions.
     */
    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068;
    }

    protected class_5799 method_33570() {
        return class_1297.class_5799.field_28630;
    }

    /**
     * The wobble side starts at 1, so the first hit flips it to -1 and each later hit flips it
     * again.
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
     * The other entity must answer true to method_30948 or method_5810, and the two must not be
     * linked by method_5794. This class answers true to both, so two of these hulls collide unless
     * they are linked.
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
     * Passenger height offset used in method_5865; once method_31481 is true, 0.01 is used
     * instead.
     */
    public double method_5621() {
        return -0.1D;
    }

    /**
     * A hit flips the wobble side, sets 10 wobble ticks and adds amount×10 to the strength, which
     * method_5773 lowers by 1 per update. Over 40 the entity is removed. For example, two hits of
     * 2.5 made five updates apart give 25, then 20, then 45, which breaks it. On the client, or
     * once removed, the hit is only reported as handled.
     */
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) {
            return false;
        } else if (!this.field_6002.field_9236 && !this.method_31481()) {
            this.setDamageWobbleSide(-this.getDamageWobbleSide());
            this.setDamageWobbleTicks(10);
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() + amount * 10.0F);
            this.method_5785();
            this.method_32875(class_5712.field_28736, source.method_5529());
            // An attacker that is a class_1657 with method_31549().field_7477 set removes the
            // entity at once and never gets the item.
            boolean bl = source.method_5529() instanceof class_1657 && ((class_1657)source.method_5529()).method_31549().field_7477;
            if (bl || this.getDamageWobbleStrength() > 40.0F) {
                // In the other cases the item drops only when the field_19393 check on
                // method_8450() passes.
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
     * On the server, the countdown starts at 60 only when it is idle, so repeated calls refresh
     * the surface flag and drag direction without restarting the count. Particles and a sound with
     * a one-in-twenty chance follow on both sides.
     */
    public void method_5700(boolean bl) {
        if (!this.field_6002.field_9236) {
            this.onBubbleColumnSurface = true;
            this.bubbleColumnIsDrag = bl;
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
     * Another class_1690 is pushed only when its box bottom is below this box's top. Any other
     * entity is pushed only when its bottom is at or below this box's bottom.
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
        return LirothItems.PETRIFIED_DAMNATION_BOAT;
    }

    /**
     * Resets the wobble to 10 ticks on the flipped side and multiplies the strength by 11.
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
     * interpolationSteps and interpolate are ignored; every target is reached over 10 steps.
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

    public void method_5773() {
        // The previous Location is kept because updateVelocity snaps onto the surface only when
        // the hull goes from IN_AIR into water.
        this.lastLocation = this.location;
        this.location = this.checkLocation();
        if (this.location == PetrifiedDamnationBoatEntity.Location.UNDER_WATER || this.location == PetrifiedDamnationBoatEntity.Location.UNDER_FLOWING_WATER) {
            ++this.ticksUnderwater;
        } else {
            this.ticksUnderwater = 0.0F;
        }

        // After 60 updates in a row underwater, only the server side calls method_5772.
        if (!this.field_6002.field_9236 && this.ticksUnderwater >= 60.0F) {
            this.method_5772();
        }

        if (this.getDamageWobbleTicks() > 0) {
            this.setDamageWobbleTicks(this.getDamageWobbleTicks() - 1);
        }

        if (this.getDamageWobbleStrength() > 0.0F) {
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() - 1.0F);
        }

        // The damage wobble is counted down before the superclass call and before any movement,
        // once per update.
        super.method_5773();
        this.method_7555();
        // Everything below runs only when method_5787 is true; otherwise the velocity is set to
        // class_243.field_1353.
        if (this.method_5787()) {
            // With no class_1657 as first passenger, the paddle flags are cleared so paddles stop
            // turning.
            if (!(this.method_31483() instanceof class_1657)) {
                this.setPaddleMovings(false, false);
            }

            this.updateVelocity();
            // Only the client side turns keys into thrust and sends the paddle states in a
            // class_2836 through method_8522.
            if (this.field_6002.field_9236) {
                this.updatePaddles();
                this.field_6002.method_8522(new class_2836(this.isPaddleMoving(0), this.isPaddleMoving(1)));
            }

            this.method_5784(class_1313.field_6308, this.method_18798());
        } else {
            this.method_18799(class_243.field_1353);
        }

        this.handleBubbleColumn();

        // Index 0 is the left paddle and index 1 the right, as in isPaddleMoving.
        for(int i = 0; i <= 1; ++i) {
            if (this.isPaddleMoving(i)) {
                // A splash plays when the phase mod 2π is at most π/4 and the phase plus π/8, mod
                // 2π, reaches π/4. A phase of 0.5 passes (0.893 ≥ 0.785), 0.2 fails (0.589 is too
                // small), and 1.0 fails. No sound plays while method_5701 is true.
                if (!this.method_5701() && (double)(this.paddlePhases[i] % 6.2831855F) <= 0.7853981852531433D && ((double)this.paddlePhases[i] + 0.39269909262657166D) % 6.2831854820251465D >= 0.7853981852531433D) {
                    class_3414 soundEvent = this.getPaddleSoundEvent();
                    if (soundEvent != null) {
                        class_243 vec3d = this.method_5828(1.0F);
                        // The offsets (±z, ∓x) are perpendicular to the look vector, so each
                        // paddle's sound is placed to one side of the hull.
                        double d = i == 1 ? -vec3d.field_1350 : vec3d.field_1350;
                        double e = i == 1 ? vec3d.field_1352 : -vec3d.field_1352;
                        this.field_6002.method_8465(null, this.method_23317() + d, this.method_23318(), this.method_23321() + e, soundEvent, this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat());
                        this.field_6002.method_32888(this.method_5642(), class_5712.field_28160, new class_2338(this.method_23317() + d, this.method_23318(), this.method_23321() + e));
                    }
                }

                this.paddlePhases[i] = (float)((double)this.paddlePhases[i] + 0.39269909262657166D);
            } else {
                this.paddlePhases[i] = 0.0F;
            }
        }

        this.method_5852();
        // Searches a box 0.2 wider on each horizontal side and 0.01 shorter vertically, filtered
        // by class_1301.method_5911(this).
        List<class_1297> list = this.field_6002.method_8333(this, this.method_5829().method_1009(0.20000000298023224D, -0.009999999776482582D, 0.20000000298023224D), class_1301.method_5911(this));
        if (!list.isEmpty()) {
            // Entities are picked up only on the server and only when no class_1657 controls the
            // hull.
            boolean bl = !this.field_6002.field_9236 && !(this.method_5642() instanceof class_1657);

            for(int j = 0; j < list.size(); ++j) {
                class_1297 entity = list.get(j);
                if (!entity.method_5626(this)) {
                    // An entity is taken aboard only when there are fewer than two passengers and
                    // it is not already riding. It must also be narrower than the hull and be a
                    // class_1309, but not a class_1480 or class_1657. Everything else is pushed.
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
     * On the client, the ramp rises 0.05 per update while ticks remain and falls 0.1 otherwise. It
     * takes 20 updates to reach full and 10 to fade, giving a ±10 sine swing driven by world time.
     * On the server, the countdown is cleared unless method_5700 set the surface flag since the
     * last update. When it reaches zero, the hull is pulled down by 0.7 and method_5772 runs, or
     * it is thrown up at 2.7, or 0.6 if no class_1657 passenger is found.
     */
    private void handleBubbleColumn() {
        if (this.field_6002.field_9236) {
            int i = this.getBubbleWobbleTicks();
            if (i > 0) {
                this.bubbleWobbleStrength += 0.05F;
            } else {
                this.bubbleWobbleStrength -= 0.1F;
            }

            this.bubbleWobbleStrength = class_3532.method_15363(this.bubbleWobbleStrength, 0.0F, 1.0F);
            this.lastBubbleWobble = this.bubbleWobble;
            this.bubbleWobble = 10.0F * (float)Math.sin((double)(0.5F * (float)this.field_6002.method_8510())) * this.bubbleWobbleStrength;
        } else {
            if (!this.onBubbleColumnSurface) {
                this.setBubbleWobbleTicks(0);
            }

            int j = this.getBubbleWobbleTicks();
            if (j > 0) {
                --j;
                this.setBubbleWobbleTicks(j);
                int k = 60 - j - 1;
                if (k > 0 && j == 0) {
                    this.setBubbleWobbleTicks(0);
                    class_243 vec3d = this.method_18798();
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
     * Calls checkLocation again rather than reading location, so this also refreshes waterLevel
     * and field_7714. In air it returns null, and method_5773 plays no sound.
     */
    @Nullable
    protected class_3414 getPaddleSoundEvent() {
        switch(this.checkLocation()) {
        case UNDER_WATER:
        case UNDER_FLOWING_WATER:
        case IN_WATER:
            return class_3417.field_15171;
        case ON_LAND:
            return class_3417.field_14886;
        case IN_AIR:
        default:
            return null;
        }
    }

    /**
     * When method_5787 is true, any pending target is dropped and the current position is passed
     * to method_18003. Otherwise each step covers 1/n of what remains. From x 0 to 10 over 10
     * steps that is 1, then 9/9 more, and so on, reaching the target on the tenth step. The yaw
     * gap goes through method_15338 before dividing.
     */
    private void method_7555() {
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
     * Passes the phase one step back (current minus π/8), the current phase and tickDelta to
     * method_15390. A paddle that is not moving reports 0.
     */
    public float interpolatePaddlePhase(int paddle, float tickDelta) {
        return this.isPaddleMoving(paddle) ? (float)class_3532.method_15390(this.paddlePhases[paddle] - 0.39269909262657166D, (double)this.paddlePhases[paddle], (double)tickDelta) : 0.0F;
    }

    /**
     * The first match wins: any under-water result, then the bottom inside water, then a positive
     * ground average, else IN_AIR. A NaN from method_7548 fails the > 0 test and so gives IN_AIR.
     */
    private PetrifiedDamnationBoatEntity.Location checkLocation() {
        PetrifiedDamnationBoatEntity.Location location = this.getUnderWaterLocation();
        if (location != null) {
            this.waterLevel = this.method_5829().field_1325;
            return location;
        } else if (this.checkBoatInWater()) {
            return PetrifiedDamnationBoatEntity.Location.IN_WATER;
        } else {
            float f = this.method_7548();
            if (f > 0.0F) {
                this.field_7714 = f;
                return PetrifiedDamnationBoatEntity.Location.ON_LAND;
            } else {
                return PetrifiedDamnationBoatEntity.Location.IN_AIR;
            }
        }
    }

    /**
     * Scans block layers from floor(box top) up to ceil(box top − fallVelocity). It returns the
     * first layer whose highest water in the hull footprint is under 1, as layer Y plus that
     * height. For example, with top 64.6 and fallVelocity −0.5 the layers are 64 and 65. If 64 is
     * full and 65 holds 0.875, the result is 65.875. If no layer qualifies, or the range is empty,
     * it returns l + 1.
     */
    public float method_7544() {
        class_238 box = this.method_5829();
        int i = class_3532.method_15357(box.field_1323);
        int j = class_3532.method_15384(box.field_1320);
        int k = class_3532.method_15357(box.field_1325);
        int l = class_3532.method_15384(box.field_1325 - this.fallVelocity);
        int m = class_3532.method_15357(box.field_1321);
        int n = class_3532.method_15384(box.field_1324);
        class_2338.class_2339 pos = new class_2338.class_2339();

        layers:
        for(int o = k; o < l; ++o) {
            float f = 0.0F;

            for(int p = i; p < j; ++p) {
                for(int q = m; q < n; ++q) {
                    pos.method_10103(p, o, q);
                    class_3610 fluidState = this.field_6002.method_8316(pos);
                    if (fluidState.method_15767(class_3486.field_15517)) {
                        f = Math.max(f, fluidState.method_15763(this.field_6002, pos));
                    }

                    // layer is fully submerged, check the next one up
                    if (f >= 1.0F) {
                        continue layers;
                    }
                }
            }

            if (f < 1.0F) {
                return (float)pos.method_10264() + f;
            }
        }

        return (float)(l + 1);
    }

    /**
     * Tests a 0.001-thick slab just below the hull bottom against blocks one cell beyond its
     * footprint on each side and one layer up and down. Corner columns are skipped, edge columns
     * skip the outer rows, and class_2553 blocks are ignored. method_9499 values of the touching
     * shapes are averaged. With no touching block, o stays 0 and the float division gives NaN.
     */
    public float method_7548() {
        class_238 box = this.method_5829();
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
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for(int p = i; p < j; ++p) {
            for(int q = m; q < n; ++q) {
                // r counts how many of the x and z coordinates lie on the scan border: 2 marks a
                // corner column, 1 an edge column.
                int r = (p == i || p == j - 1 ? 1 : 0) + (q == m || q == n - 1 ? 1 : 0);
                if (r != 2) {
                    for(int s = k; s < l; ++s) {
                        if (r <= 0 || s != k && s != l - 1) {
                            mutable.method_10103(p, s, q);
                            class_2680 blockState = this.field_6002.method_8320(mutable);
                            if (!(blockState.method_26204() instanceof class_2553)) {
                                if (class_259.method_1074(blockState.method_26220(this.field_6002, mutable).method_1096(p, s, q), voxelShape, class_247.field_16896)) {
                                    f += blockState.method_26204().method_9499();
                                    ++o;
                                }
                            }
                        }
                    }
                }
            }
        }

        return f / (float)o;
    }

    /**
     * Looks at the layer or layers holding the hull bottom. Each water cell's surface is its Y
     * plus fluid height. waterLevel keeps the highest surface, and the result is true when the
     * bottom lies below any of them. For example, with the bottom at 62.9 and a full cell at 62,
     * the surface is 63.0, so the result is true and waterLevel is 63.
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
        // Starts at the lowest double so that the first water surface found always replaces it
        // through Math.max.
        this.waterLevel = -1.7976931348623157E308D;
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
    private PetrifiedDamnationBoatEntity.Location getUnderWaterLocation() {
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
                            return PetrifiedDamnationBoatEntity.Location.UNDER_FLOWING_WATER;
                        }

                        bl = true;
                    }
                }
            }
        }

        return bl ? PetrifiedDamnationBoatEntity.Location.UNDER_WATER : null;
    }

    private void updateVelocity() {
        double d = -0.03999999910593033D;
        // Downward pull of 0.04 per update, dropped to 0 when method_5740 is true. f is the upward
        // push added below.
        double e = this.method_5740() ? 0.0D : -0.03999999910593033D;
        double f = 0.0D;
        this.velocityDecay = 0.05F;
        // On the update where the hull falls from air into water, it is set on the method_7544
        // surface, minus its height, plus 0.101. Vertical motion and fallVelocity are zeroed and
        // location is forced to IN_WATER. Decay and gravity are skipped for that update.
        if (this.lastLocation == PetrifiedDamnationBoatEntity.Location.IN_AIR && this.location != PetrifiedDamnationBoatEntity.Location.IN_AIR && this.location != PetrifiedDamnationBoatEntity.Location.ON_LAND) {
            this.waterLevel = this.method_23323(1.0D);
            this.method_5814(this.method_23317(), (double)(this.method_7544() - this.method_17682()) + 0.101D, this.method_23321());
            this.method_18799(this.method_18798().method_18805(1.0D, 0.0D, 1.0D));
            this.fallVelocity = 0.0D;
            this.location = PetrifiedDamnationBoatEntity.Location.IN_WATER;
        } else {
            if (this.location == PetrifiedDamnationBoatEntity.Location.IN_WATER) {
                // f is the fraction of the hull height below waterLevel, the push that floats it
                // up.
                f = (this.waterLevel - this.method_23318()) / (double)this.method_17682();
                this.velocityDecay = 0.9F;
            } else if (this.location == PetrifiedDamnationBoatEntity.Location.UNDER_FLOWING_WATER) {
                e = -7.0E-4D;
                this.velocityDecay = 0.9F;
            } else if (this.location == PetrifiedDamnationBoatEntity.Location.UNDER_WATER) {
                f = 0.009999999776482582D;
                this.velocityDecay = 0.45F;
            } else if (this.location == PetrifiedDamnationBoatEntity.Location.IN_AIR) {
                this.velocityDecay = 0.9F;
            } else if (this.location == PetrifiedDamnationBoatEntity.Location.ON_LAND) {
                // On land the decay is the ground average. With a class_1657 controller the stored
                // value is halved after use, until checkLocation next stores a fresh one.
                this.velocityDecay = this.field_7714;
                if (this.method_5642() instanceof class_1657) {
                    this.field_7714 /= 2.0F;
                }
            }

            class_243 vec3d = this.method_18798();
            this.method_18800(vec3d.field_1352 * (double)this.velocityDecay, vec3d.field_1351 + e, vec3d.field_1350 * (double)this.velocityDecay);
            this.yawVelocity *= this.velocityDecay;
            if (f > 0.0D) {
                class_243 vec3d2 = this.method_18798();
                // The push adds f × 0.0615 to the vertical speed, then keeps three quarters of the
                // sum. For example, waterLevel 63.0, Y 62.8 and height 0.5 give f = 0.4. After
                // gravity the speed is −0.04, which becomes (−0.04 + 0.0246) × 0.75 ≈ −0.0115.
                this.method_18800(vec3d2.field_1352, (vec3d2.field_1351 + f * 0.06153846016296973D) * 0.75D, vec3d2.field_1350);
            }
        }

    }

    /**
     * Runs only when method_5782 is true. Each held turn key changes yawVelocity by 1. Turning
     * alone adds 0.005 of thrust, forward adds 0.04 and back removes 0.005. Thrust is applied
     * along the yaw: at yaw 0 forward adds 0.04 to z, and at yaw 90 it adds −0.04 to x.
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
            // The left paddle moves when turning right or going forward, and the right paddle when
            // turning left or going forward.
            this.setPaddleMovings(this.pressingRight && !this.pressingLeft || this.pressingForward, this.pressingLeft && !this.pressingRight || this.pressingForward);
        }
    }

    /**
     * With two passengers, the first sits 0.2 ahead and the second 0.6 behind, and a class_1429
     * moves another 0.2 forward. The offset is turned by the hull yaw, and height is the offset
     * plus the passenger's method_5678. Each passenger also turns with yawVelocity and is held
     * within the copyEntityData limit.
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
                // A class_1429 sharing the hull faces sideways, at 90 or 270 degrees depending on
                // whether its method_5628 is even.
                int j = passenger.method_5628() % 2 == 0 ? 90 : 270;
                passenger.method_5636(((class_1429)passenger).field_6283 + (float)j);
                passenger.method_5847(passenger.method_5791() + (float)j);
            }

        }
    }

    /**
     * Candidate spots are the block at the box top and the one below, used only when the lower
     * block fails method_22351. A spot is kept when its method_30347 height passes
     * class_5275.method_27932. Each pose of the passenger is tried against each spot in order. The
     * first fit sets that pose and is returned; if none fits, the superclass picks.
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

            UnmodifiableIterator<class_4050> poses = passenger.method_24831().iterator();

            while(poses.hasNext()) {
                class_4050 entityPose = poses.next();
                Iterator<class_243> positions = list.iterator();

                while(positions.hasNext()) {
                    class_243 vec3d2 = positions.next();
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
     * Keeps the passenger's yaw within 105 degrees of the hull's, moving field_5982 by the same
     * amount. For example, a wrapped gap of 130 is clamped to 105, so 25 degrees are taken off. A
     * gap of −150 gains 45.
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
     * A player for whom method_21823 is true is passed on. Otherwise, while the hull has spent
     * fewer than 60 updates underwater, the server tries to seat the player and the client reports
     * field_5812.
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
     * The vertical speed is recorded before anything else, so method_7544 can use it on the next
     * surface snap.
     */
    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 landedPosition) {
        this.fallVelocity = this.method_18798().field_1351;
        if (!this.method_5765()) {
            if (onGround) {
                // A landing after more than 3 blocks of fall only breaks the hull when it is
                // ON_LAND; landing in any other Location just clears the fall distance.
                if (this.field_6017 > 3.0F) {
                    if (this.location != PetrifiedDamnationBoatEntity.Location.ON_LAND) {
                        this.field_6017 = 0.0F;
                        return;
                    }

                    this.method_5747(this.field_6017, 1.0F, class_1282.field_5868);
                    if (!this.field_6002.field_9236 && !this.method_31481()) {
                        this.method_5768();
                        // Under the field_19393 rule, breaking drops three planks and two
                        // field_8600 items.
                        if (this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
                            int i;
                            for(i = 0; i < 3; ++i) {
                                this.method_5706(LirothItems.PETRIFIED_DAMNATION_PLANKS);
                            }

                            for(i = 0; i < 2; ++i) {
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

    public boolean isPaddleMoving(int paddle) {
        // A set flag counts only while method_5642 returns someone, so paddles are reported still
        // without a controller.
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

    public float interpolateBubbleWobble(float tickDelta) {
        return class_3532.method_16439(tickDelta, this.lastBubbleWobble, this.bubbleWobble);
    }

    public void setDamageWobbleSide(int side) {
        this.field_6011.method_12778(DAMAGE_WOBBLE_SIDE, side);
    }

    public int getDamageWobbleSide() {
        return this.field_6011.method_12789(DAMAGE_WOBBLE_SIDE);
    }

    protected boolean method_5818(class_1297 passenger) {
        // Takes a passenger only when there are fewer than two aboard and method_5777 reports no
        // water.
        return this.method_5685().size() < 2 && !this.method_5777(class_3486.field_15517);
    }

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

    public boolean method_5869() {
        // True only for the two under-water Locations, not for IN_WATER.
        return this.location == PetrifiedDamnationBoatEntity.Location.UNDER_WATER || this.location == PetrifiedDamnationBoatEntity.Location.UNDER_FLOWING_WATER;
    }

    public class_1799 method_31480() {
        return new class_1799(this.asItem());
    }

    static {
        // Both the integer and the boolean entries use the same class_2943 types that method_5693
        // initializes them with.
        DAMAGE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
        DAMAGE_WOBBLE_SIDE = class_2945.method_12791(class_1690.class, class_2943.field_13327);
        DAMAGE_WOBBLE_STRENGTH = class_2945.method_12791(class_1690.class, class_2943.field_13320);
        LEFT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
        RIGHT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
        BUBBLE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
    }

    /**
     * Results of checkLocation; UNDER_FLOWING_WATER wins over UNDER_WATER as soon as one counted
     * cell fails method_15771.
     */
    public static enum Location {
        IN_WATER,
        UNDER_WATER,
        UNDER_FLOWING_WATER,
        ON_LAND,
        IN_AIR;

        private Location() {
        }
    }
}
