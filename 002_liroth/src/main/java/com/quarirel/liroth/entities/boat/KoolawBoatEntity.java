/*
 * Implements a boat entity that sorts its position into a Location, turns that into velocity, adds
 * thrust and turning from rider key input, moves, and then runs bubble-column wobble, paddle
 * sounds and boarding of nearby small mobs. Each call to method_5773 runs checkLocation before
 * updateVelocity, because checkLocation stores waterLevel and field_7714 and updateVelocity reads
 * them. Wobble counters and paddle flags sit in the field_6011 tracker. Location, water level, key
 * input and interpolation targets are plain fields that persist between calls.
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

public class KoolawBoatEntity extends net.minecraft.class_1297 {
    /**
     * Keys for the values kept in field_6011 rather than in plain fields. Their starting values
     * are registered in method_5693, and the typed getters and setters near the end of the class
     * read and write them.
     */
    private static final class_2940<Integer> DAMAGE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
    private static final class_2940<Integer> DAMAGE_WOBBLE_SIDE = class_2945.method_12791(class_1690.class, class_2943.field_13327);
    private static final class_2940<Float> DAMAGE_WOBBLE_STRENGTH = class_2945.method_12791(class_1690.class, class_2943.field_13320);
    private static final class_2940<Boolean> LEFT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
    private static final class_2940<Boolean> RIGHT_PADDLE_MOVING = class_2945.method_12791(class_1690.class, class_2943.field_13323);
    private static final class_2940<Integer> BUBBLE_WOBBLE_TICKS = class_2945.method_12791(class_1690.class, class_2943.field_13327);
    public static final int field_30697 = 0;
    public static final int field_30698 = 1;
    private static final int field_30695 = 60;
    /**
     * Phase step per update for a moving paddle, equal to π/8 radians, so a paddle needs 16
     * updates to cover a full 2π stroke.
     */
    private static final double field_30696 = 0.39269909262657166;
    /**
     * Stroke angle of π/4 radians at which a paddle sound fires. The sound plays on the update
     * where the phase mod 2π is at or below this value and the phase plus one step, mod 2π,
     * reaches it.
     */
    public static final double field_30699 = ((float) Math.PI * 0.25F);
    public static final int field_30700 = 60;
    /**
     * Stroke angle for each paddle. Index 0 is left and 1 is right, as in isPaddleMoving. An index
     * grows by field_30696 each update while its paddle moves and drops back to 0 as soon as it
     * stops.
     */
    private final float[] paddlePhases = new float[2];
    /**
     * Factor applied to horizontal velocity and to yawVelocity each update. updateVelocity picks
     * it from the current Location.
     */
    private float velocityDecay;
    /**
     * Count of consecutive updates spent in UNDER_WATER or UNDER_FLOWING_WATER. From 60 on,
     * method_5772 runs every update where field_9236 is false, and method_5688 refuses new riders.
     */
    private float ticksUnderwater;
    /**
     * Turn rate added to the boat's yaw each update. Each held turn key shifts it by 1, it is
     * damped by velocityDecay, and method_5865 adds it to passengers so they turn with the boat.
     */
    private float yawVelocity;
    /**
     * Interpolation steps left toward x, y, z, boatYaw and boatPitch. method_5759 sets it to 10,
     * method_7555 counts it down, and it is zeroed while method_5787 holds.
     */
    private int field_7708;
    private double x;
    private double y;
    private double z;
    private double boatYaw;
    private double boatPitch;
    /**
     * Key state stored by setInputs and read by updatePaddles. The values stay until setInputs is
     * called again.
     */
    private boolean pressingLeft;
    private boolean pressingRight;
    private boolean pressingForward;
    private boolean pressingBack;
    /**
     * Highest water surface found by the last location check. checkBoatInWater starts it at
     * -Double.MAX_VALUE, so it stays there when no water is found. updateVelocity uses it for
     * buoyancy.
     */
    private double waterLevel;
    /**
     * Mean of method_9499 over the blocks under the boat. checkLocation stores it when positive,
     * and updateVelocity uses it as the ON_LAND decay.
     */
    private float field_7714;
    /**
     * Current and previous classification. updateVelocity compares the two to catch the update in
     * which an IN_AIR boat first meets water.
     */
    private KoolawBoatEntity.Location location;
    private KoolawBoatEntity.Location lastLocation;
    /**
     * Vertical velocity saved by method_5623. method_7544 subtracts it from field_1325, so a
     * falling boat (negative value) scans extra layers above its box.
     */
    private double fallVelocity;
    /**
     * Set by method_5700 and cleared after each countdown step in handleBubbleColumn. For the
     * countdown to keep going, the column must report the boat again before every update.
     */
    private boolean onBubbleColumnSurface;
    private boolean bubbleColumnIsDrag;
    /**
     * Wobble shown for bubble columns. The strength ramps within [0,1], and the last and current
     * values are kept for interpolateBubbleWobble.
     */
    private float bubbleWobbleStrength;
    private float bubbleWobble;
    private float lastBubbleWobble;

    public KoolawBoatEntity(class_1299<? extends KoolawBoatEntity> type, class_1937 world) {
        super(type, world);
    }

    /**
     * Sets the position through method_5814 and copies the same coordinates into field_6014,
     * field_6036 and field_5969, so all of them start equal.
     */
    public KoolawBoatEntity(class_1937 world, double x, double y, double z) {
        this(LirothEntities.KOOLAW_BOAT, world);
        this.method_5814(x, y, z);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    protected float method_18378(class_4050 pose, class_4048 dimensions) {
        return dimensions.field_18068;
    }

    protected class_1297.class_5799 method_33570() {
        return class_1297.class_5799.field_28630;
    }

    /**
     * Wobble side starts at 1, so the first hit in method_5643 flips it to -1, and each later hit
     * swaps the sign again.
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
     * Requires other to report method_30948 or method_5810, and entity to return false from
     * method_5794 for it. Two boats of this class report true for both, so the result for them
     * rests on method_5794 alone.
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
     * Base vertical seat offset read by method_5865, which replaces it with 0.01 once the boat is
     * removed.
     */
    public double method_5621() {
        return -0.1D;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (this.method_5679(source)) {
            return false;
        } else if (!this.field_6002.field_9236 && !this.method_31481()) {
            this.setDamageWobbleSide(-this.getDamageWobbleSide());
            this.setDamageWobbleTicks(10);
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() + amount * 10.0F);
            this.method_5785();
            this.method_32875(class_5712.field_28736, source.method_5529());
            // A class_1657 attacker whose method_31549().field_7477 is set removes the boat on any
            // hit and gets no drop. asItem is dropped only without that flag and while field_19393
            // is on.
            boolean bl = source.method_5529() instanceof class_1657 && ((class_1657)source.method_5529()).method_31549().field_7477;
            if (bl || this.getDamageWobbleStrength() > 40.0F) {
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

    @Override
    public void method_5700(boolean drag) {
        if (!this.field_6002.field_9236) {
            this.onBubbleColumnSurface = true;
            this.bubbleColumnIsDrag = drag;
            if (this.getBubbleWobbleTicks() == 0) {
                this.setBubbleWobbleTicks(60);
            }
        }

        // Particles and the event run on every call. The sound plays on about one call in 20, with
        // a pitch between 0.8 and 1.2.
        this.field_6002.method_8406(class_2398.field_11202, this.method_23317() + (double)this.field_5974.nextFloat(), this.method_23318() + 0.7D, this.method_23321() + (double)this.field_5974.nextFloat(), 0.0D, 0.0D, 0.0D);
        if (this.field_5974.nextInt(20) == 0) {
            this.field_6002.method_8486(this.method_23317(), this.method_23318(), this.method_23321(), this.method_5625(), this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat(), false);
        }

        this.method_32875(class_5712.field_28160, this.method_5642());
    }

    @Override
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
        return LirothItems.KOOLAW_BOAT;
    }

    /**
     * Same wobble restart as a hit, but strength is multiplied by 11 instead of raised. It only
     * writes tracker values, so it never removes the boat or drops anything.
     */
    public void method_5879() {
        this.setDamageWobbleSide(-this.getDamageWobbleSide());
        this.setDamageWobbleTicks(10);
        this.setDamageWobbleStrength(this.getDamageWobbleStrength() * 11.0F);
    }

    @Override
    public boolean method_5863() {
        return !this.method_31481();
    }

    @Override
    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.boatYaw = yaw;
        this.boatPitch = pitch;
        this.field_7708 = 10;
    }

    public class_2350 method_5755() {
        return this.method_5735().method_10170();
    }

    @Override
    public void method_5773() {
        // lastLocation must be saved before checkLocation overwrites location. Otherwise
        // updateVelocity could never see an IN_AIR to water change.
        this.lastLocation = this.location;
        this.location = this.checkLocation();
        if (this.location == KoolawBoatEntity.Location.UNDER_WATER || this.location == KoolawBoatEntity.Location.UNDER_FLOWING_WATER) {
            ++this.ticksUnderwater;
        } else {
            this.ticksUnderwater = 0.0F;
        }

        // From 60 updates under water on, method_5772 is called on every further update until the
        // boat leaves the water and the counter resets.
        if (!this.field_6002.field_9236 && this.ticksUnderwater >= 60.0F) {
            this.method_5772();
        }

        // Both wobble values drop by 1 per update. Strength stops at the first value at or below
        // 0; 0.5 becomes -0.5, for example.
        if (this.getDamageWobbleTicks() > 0) {
            this.setDamageWobbleTicks(this.getDamageWobbleTicks() - 1);
        }

        if (this.getDamageWobbleStrength() > 0.0F) {
            this.setDamageWobbleStrength(this.getDamageWobbleStrength() - 1.0F);
        }

        super.method_5773();
        this.method_7555();
        // While method_5787 holds, the boat computes its own motion from velocity and moves with
        // method_5784. Otherwise velocity is zeroed and position comes only from method_7555.
        if (this.method_5787()) {
            // Only a class_1657 controller keeps the paddle flags. Any other rider, or none,
            // clears both, which stops the paddle phases and sounds below.
            if (!(this.method_31483() instanceof class_1657)) {
                this.setPaddleMovings(false, false);
            }

            this.updateVelocity();
            // Where field_9236 is true, key input turns into yaw and thrust, and the resulting
            // paddle flags are passed to method_8522 in a class_2836.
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
                // method_5701 suppresses the sound. getPaddleSoundEvent returns null in the air,
                // so a moving paddle over air stays silent.
                if (!this.method_5701() && (double)(this.paddlePhases[i] % ((float)Math.PI * 2F)) <= field_30699 && ((double)this.paddlePhases[i] + field_30696) % (double)((float)Math.PI * 2F) >= field_30699) {
                    class_3414 soundEvent = this.getPaddleSoundEvent();
                    if (soundEvent != null) {
                        class_243 vec3d = this.method_5828(1.0F);
                        // g and h form the look vector's (x, z) turned a quarter turn, negated for
                        // paddle 1. The two paddles are therefore heard from opposite sides of the
                        // boat.
                        double g = i == 1 ? -vec3d.field_1350 : vec3d.field_1350;
                        double h = i == 1 ? vec3d.field_1352 : -vec3d.field_1352;
                        this.field_6002.method_8465(null, this.method_23317() + g, this.method_23318(), this.method_23321() + h, soundEvent, this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat());
                        this.field_6002.method_32888(this.method_5642(), class_5712.field_28160, new class_2338(this.method_23317() + g, this.method_23318(), this.method_23321() + h));
                    }
                }

                this.paddlePhases[i] = (float)((double)this.paddlePhases[i] + field_30696);
            } else {
                this.paddlePhases[i] = 0.0F;
            }
        }

        this.method_5852();
        // Scans the box grown by 0.2 on x and z and by -0.01 on y. Entities already riding this
        // boat are skipped.
        List<class_1297> list = this.field_6002.method_8333(this, this.method_5829().method_1009(0.20000000298023224D, -0.009999999776482582D, 0.20000000298023224D), class_1301.method_5911(this));
        if (!list.isEmpty()) {
            // Mobs are boarded only where field_9236 is false and the controller is not a
            // class_1657.
            boolean bl = !this.field_6002.field_9236 && !(this.method_5642() instanceof class_1657);

            for(int j = 0; j < list.size(); ++j) {
                class_1297 entity = list.get(j);
                if (!entity.method_5626(this)) {
                    // Boarding needs fewer than 2 passengers, an entity that is not riding
                    // anything, is narrower than the boat, and is a class_1309 that is neither a
                    // class_1480 nor a class_1657. Any other entity is pushed instead.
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
     * Where field_9236 is true, only the visual wobble changes. Strength rises 0.05 per update
     * while BUBBLE_WOBBLE_TICKS is positive and falls 0.1 otherwise, clamped to [0,1]. It takes 20
     * updates to reach full and 10 to vanish. bubbleWobble is 10 × sin(0.5 × method_8510()) ×
     * strength.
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
            // A boat not reported on a column since the last update loses its countdown at once,
            // so the effect needs 60 uninterrupted updates.
            if (!this.onBubbleColumnSurface) {
                this.setBubbleWobbleTicks(0);
            }

            int k = this.getBubbleWobbleTicks();
            if (k > 0) {
                --k;
                this.setBubbleWobbleTicks(k);
                int j = 60 - k - 1;
                // k reaches 0 only after 60 consecutive ticks on the column. j is then 59, so the
                // test passes whenever k is 0.
                if (j > 0 && k == 0) {
                    this.setBubbleWobbleTicks(0);
                    class_243 vec3d = this.method_18798();
                    // A dragging column pulls vertical velocity down by 0.7 and calls method_5772.
                    // An upward column sets vertical velocity to 2.7 if method_5703 finds a
                    // class_1657 among the riders, and to 0.6 otherwise.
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

    @Nullable
    protected class_3414 getPaddleSoundEvent() {
        switch(this.checkLocation()) {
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
     * While method_5787 holds, the pending interpolation is dropped. Otherwise each step moves
     * 1/field_7708 of the remaining gap. With 10 steps the boat covers 1/10, then 1/9 of what is
     * left, and so on, landing on the target when the counter reaches 0. The yaw gap goes through
     * method_15338 before it is divided.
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
     * Blends from the previous phase (current minus π/8) to the current one by partialTicks.
     * Returns 0 while the paddle is not moving.
     */
    public float interpolatePaddlePhase(int paddle, float partialTicks) {
        return this.isPaddleMoving(paddle) ? (float)class_3532.method_15390((double)this.paddlePhases[paddle] - field_30696, (double)this.paddlePhases[paddle], (double)partialTicks) : 0.0F;
    }

    /**
     * Precedence runs from the top of the box covered by water, to the bottom below a water
     * surface, to a positive method_7548 mean, and then IN_AIR. With no touching blocks, o in
     * method_7548 stays 0 and the float division gives NaN, which fails the > 0 test and yields
     * IN_AIR.
     */
    private KoolawBoatEntity.Location checkLocation() {
        KoolawBoatEntity.Location location = this.getUnderWaterLocation();
        if (location != null) {
            this.waterLevel = this.method_5829().field_1325;
            return location;
        } else if (this.checkBoatInWater()) {
            return KoolawBoatEntity.Location.IN_WATER;
        } else {
            float f = this.method_7548();
            if (f > 0.0F) {
                this.field_7714 = f;
                return KoolawBoatEntity.Location.ON_LAND;
            } else {
                return KoolawBoatEntity.Location.IN_AIR;
            }
        }
    }

    /**
     * Walks block layers from floor(field_1325) up to ceil(field_1325 − fallVelocity). It returns
     * the first layer whose highest method_15763 water value under the box is below 1, plus that
     * value. For example, field_1325 = 64.3 and fallVelocity = -0.5 scan only layer 64 (ceil 64.8
     * = 65), and a value of 0.9 there returns 64.9. If every layer is full, or the range is empty,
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
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for(int o = k; o < l; ++o) {
            float f = 0.0F;

            for(int p = i; p < j; ++p) {
                for(int q = m; q < n; ++q) {
                    mutable.method_10103(p, o, q);
                    class_3610 fluidState = this.field_6002.method_8316(mutable);
                    if (fluidState.method_15767(class_3486.field_15517)) {
                        f = Math.max(f, fluidState.method_15763(this.field_6002, mutable));
                    }

                    // This break leaves only the innermost loop. The layer still counts as full,
                    // because f stays at or above 1 and the return below is skipped.
                    if (f >= 1.0F) {
                        break;
                    }
                }
            }

            if (f < 1.0F) {
                return (float)mutable.method_10264() + f;
            }
        }

        return (float)(l + 1);
    }

    /**
     * Tests blocks against a 0.001-high slab just under the box, scanning one block past the box
     * on each side. The four corner columns are skipped, and so are the lowest and highest layers
     * of the edge columns. Blocks of class_2553 are ignored. It returns the mean method_9499 of
     * the blocks whose shapes meet the slab.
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
                // r counts how many of x and z sit on the outer ring. A value of 2 marks a corner
                // column, 1 an edge column that keeps only inner layers, and 0 an interior column
                // that keeps all layers.
                int r = (p == i || p == j - 1 ? 1 : 0) + (q == m || q == n - 1 ? 1 : 0);
                if (r != 2) {
                    for(int s = k; s < l; ++s) {
                        if (r <= 0 || s != k && s != l - 1) {
                            mutable.method_10103(p, s, q);
                            class_2680 blockState = this.field_6002.method_8320(mutable);
                            if (!(blockState.method_26204() instanceof class_2553) && class_259.method_1074(blockState.method_26220(this.field_6002, mutable).method_1096((double)p, (double)s, (double)q), voxelShape, class_247.field_16896)) {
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
     * Scans the one layer band at field_1322, taking each water block's surface as its y plus
     * method_15763. With field_1322 = 62.5 and water at y 62 with a value of 0.9, the surface is
     * 62.9, so the result is true and waterLevel becomes 62.9.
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
    private KoolawBoatEntity.Location getUnderWaterLocation() {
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
                            return KoolawBoatEntity.Location.UNDER_FLOWING_WATER;
                        }

                        bl = true;
                    }
                }
            }
        }

        return bl ? KoolawBoatEntity.Location.UNDER_WATER : null;
    }

    private void updateVelocity() {
        double d = -0.03999999910593033D;
        // Gravity of -0.04 per update, removed when method_5740 holds. g is a lift term that stays
        // 0 unless a case below sets it.
        double e = this.method_5740() ? 0.0D : -0.03999999910593033D;
        double g = 0.0D;
        this.velocityDecay = 0.05F;
        // On the update where an IN_AIR boat first reaches water, the boat is snapped so its box
        // ends 0.101 above the surface found by method_7544. Vertical velocity and fallVelocity
        // are zeroed and location is forced to IN_WATER. No decay or gravity is applied on that
        // update.
        if (this.lastLocation == KoolawBoatEntity.Location.IN_AIR && this.location != KoolawBoatEntity.Location.IN_AIR && this.location != KoolawBoatEntity.Location.ON_LAND) {
            this.waterLevel = this.method_23323(1.0D);
            this.method_5814(this.method_23317(), (double)(this.method_7544() - this.method_17682()) + 0.101D, this.method_23321());
            this.method_18799(this.method_18798().method_18805(1.0D, 0.0D, 1.0D));
            this.fallVelocity = 0.0D;
            this.location = KoolawBoatEntity.Location.IN_WATER;
        } else {
            if (this.location == KoolawBoatEntity.Location.IN_WATER) {
                // Lift grows with depth relative to height. For example, waterLevel 63.0, y 62.7
                // and height 0.6 give g = 0.5, so vertical velocity becomes (vy + 0.5 × 0.0615) ×
                // 0.75. Above the surface g is negative and adds nothing.
                g = (this.waterLevel - this.method_23318()) / (double)this.method_17682();
                this.velocityDecay = 0.9F;
            } else if (this.location == KoolawBoatEntity.Location.UNDER_FLOWING_WATER) {
                // Flowing water overhead almost cancels gravity, leaving -0.0007 per update. Still
                // water overhead adds a small fixed lift of 0.01, with heavy damping of 0.45.
                e = -7.0E-4D;
                this.velocityDecay = 0.9F;
            } else if (this.location == KoolawBoatEntity.Location.UNDER_WATER) {
                g = 0.009999999776482582D;
                this.velocityDecay = 0.45F;
            } else if (this.location == KoolawBoatEntity.Location.IN_AIR) {
                this.velocityDecay = 0.9F;
            } else if (this.location == KoolawBoatEntity.Location.ON_LAND) {
                this.velocityDecay = this.field_7714;
                if (this.method_5642() instanceof class_1657) {
                    this.field_7714 /= 2.0F;
                }
            }

            class_243 vec3d = this.method_18798();
            this.method_18800(vec3d.field_1352 * (double)this.velocityDecay, vec3d.field_1351 + e, vec3d.field_1350 * (double)this.velocityDecay);
            this.yawVelocity *= this.velocityDecay;
            if (g > 0.0D) {
                class_243 vec3d2 = this.method_18798();
                this.method_18800(vec3d2.field_1352, (vec3d2.field_1351 + g * 0.06153846016296973D) * 0.75D, vec3d2.field_1350);
            }
        }

    }

    /**
     * Runs only while method_5782 holds. Each held turn key shifts yawVelocity by 1. Turning alone
     * gives 0.005 thrust, forward adds 0.04 and back subtracts 0.005. Thrust is applied along the
     * yaw, so forward alone at yaw 0 adds (0, 0, 0.04) to velocity.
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
            // turning left or going forward. Holding both turn keys moves neither unless forward
            // is held.
            this.setPaddleMovings(this.pressingRight && !this.pressingLeft || this.pressingForward, this.pressingLeft && !this.pressingRight || this.pressingForward);
        }
    }

    @Override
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
                int j = passenger.method_5628() % 2 == 0 ? 90 : 270;
                passenger.method_5636(((class_1429)passenger).field_6283 + (float)j);
                passenger.method_5847(passenger.method_5791() + (float)j);
            }

        }
    }

    @Override
    public class_243 method_24829(class_1309 user) {
        class_243 vec3d = method_24826(this.method_17681() * class_3532.field_15724, user.method_17681(), user.method_36454());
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

            UnmodifiableIterator poseIterator = user.method_24831().iterator();

            while(poseIterator.hasNext()) {
                class_4050 entityPose = (class_4050)poseIterator.next();
                Iterator positionIterator = list.iterator();

                while(positionIterator.hasNext()) {
                    class_243 vec3d2 = (class_243)positionIterator.next();
                    if (class_5275.method_33353(this.field_6002, vec3d2, user, entityPose)) {
                        user.method_18380(entityPose);
                        return vec3d2;
                    }
                }
            }
        }

        return super.method_24829(user);
    }

    /**
     * Keeps the entity's yaw within 105 of the boat's. For example, with boat yaw 0 and entity yaw
     * 150, f is 150 and g is 105, so both yaw and field_5982 move by -45 and the yaw ends at 105.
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
     * A class_1657 for which method_21823 holds is refused. Before 60 underwater updates, the side
     * where field_9236 is false tries method_5804 and reports field_21466 only if it succeeds,
     * while the other side answers field_5812. A sunk boat refuses.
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

    protected void method_5623(double heightDifference, boolean onGround, class_2680 state, class_2338 pos) {
        // fallVelocity is saved on every call, before the riding check, so method_7544 sees the
        // latest vertical speed even while this boat rides something.
        this.fallVelocity = this.method_18798().field_1351;
        if (!this.method_5765()) {
            if (onGround) {
                // A fall over 3 onto anything but land is forgiven. Onto land it hurts the boat,
                // and the server removes it, dropping 3 planks and 2 class_1802.field_8600
                // when field_19393 is on.
                if (this.field_6017 > 3.0F) {
                    if (this.location != KoolawBoatEntity.Location.ON_LAND) {
                        this.field_6017 = 0.0F;
                        return;
                    }

                    this.method_5747(this.field_6017, 1.0F, class_1282.field_5868);
                    if (!this.field_6002.field_9236 && !this.method_31481()) {
                        this.method_5768();
                        if (this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
                            int i;
                            for(i = 0; i < 3; ++i) {
                                this.method_5706(LirothItems.KOOLAW_PLANKS);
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
        // Index 0 reads the left flag and any other index reads the right flag. Even with the flag
        // set, the result is false while method_5642 returns null.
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
     * Blends the last and current bubble wobble by tickDelta through method_16439.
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

    protected boolean method_5818(class_1297 passenger) {
        // Room for a passenger needs fewer than 2 aboard and method_5777 false for water.
        return this.method_5685().size() < 2 && !this.method_5777(class_3486.field_15517);
    }

    @Nullable
    public class_1297 method_5642() {
        return this.method_31483();
    }

    /**
     * These values are used by updatePaddles on the next update that runs it, so they need to be
     * set beforehand.
     */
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
        // True for both submerged Location values, following the classification stored by the
        // latest method_5773 call.
        return this.location == KoolawBoatEntity.Location.UNDER_WATER || this.location == KoolawBoatEntity.Location.UNDER_FLOWING_WATER;
    }

    public class_1799 method_31480() {
        return new class_1799(this.asItem());
    }

    /**
     * Result of checkLocation. UNDER_FLOWING_WATER is returned as soon as any covering block fails
     * method_15771, so it wins over UNDER_WATER when both kinds cover the boat.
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
