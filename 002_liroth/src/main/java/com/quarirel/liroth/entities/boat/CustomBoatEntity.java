/*
 * A boat-like entity that sorts its surroundings each update into a Location value and uses it to
 * pick velocity decay, buoyancy, paddle sounds and an underwater timer. Wobble counters and paddle
 * flags are kept as tracked data keys read and written through field_6011. Paddle phases,
 * bubble-column wobble and interpolation targets are plain fields. method_5773 runs the per-update
 * order: recompute Location, decay wobble, interpolate position, update velocity and paddles,
 * move, handle the bubble column, play paddle sounds, then seat or push nearby entities. setInputs
 * supplies the pressing flags that updatePaddles reads.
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

/**
 * Simple modified version of BoatEntity that supports Liroth woods
 */
public class CustomBoatEntity extends class_1297 {
	/**
	 * Tracked data keys. method_5693 gives their starting values, and the getters and setters
	 * below read and write them through field_6011.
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
	 * Pi/8 radians, the step a moving paddle's phase takes on each update.
	 */
	private static final double field_30696 = 0.39269909262657166D;
	/**
	 * Pi/4 radians, the angle whose crossing within a 2*pi turn triggers a paddle sound in
	 * method_5773.
	 */
	public static final double field_30699 = 0.7853981852531433D;
	public static final int field_30700 = 60;
	/**
	 * Index 0 is the left paddle and 1 the right, as in isPaddleMoving. Each value is an angle in
	 * radians that grows without wrapping while that paddle moves and is reset to 0 when it stops.
	 */
	private final float[] paddlePhases = new float[2];
	/**
	 * Multiplier for horizontal velocity and yawVelocity, chosen per Location in updateVelocity.
	 */
	private float velocityDecay;
	/**
	 * Counts consecutive updates spent UNDER_WATER or UNDER_FLOWING_WATER. At 60, method_5773
	 * calls method_5772 when field_9236 is false, and method_5688 refuses boarding.
	 */
	private float ticksUnderwater;
	/**
	 * Changes by 1 per update for each held turn key, is scaled by velocityDecay, and is added to
	 * the yaw of the boat and of its passengers.
	 */
	private float yawVelocity;
	/**
	 * Interpolation steps left, set to 10 by method_5759 and counted down by method_7555.
	 */
	private int field_7708;
	/**
	 * Target pose stored by method_5759. method_7555 moves toward it.
	 */
	private double x;
	private double y;
	private double z;
	private double boatYaw;
	private double boatPitch;
	private boolean pressingLeft;
	private boolean pressingRight;
	private boolean pressingForward;
	private boolean pressingBack;
	/**
	 * Highest water surface Y found by the last scan. checkLocation and updateVelocity write it,
	 * and the IN_WATER buoyancy in updateVelocity reads it.
	 */
	private double waterLevel;
	/**
	 * Last positive result of method_7548, used as velocityDecay while ON_LAND.
	 */
	private float field_7714;
	private CustomBoatEntity.Location location;
	private CustomBoatEntity.Location lastLocation;
	/**
	 * Vertical velocity saved by method_5623. method_7544 uses it to stretch its layer scan.
	 */
	private double fallVelocity;
	/**
	 * Set by method_5700 and cleared after every countdown step in handleBubbleColumn, so the
	 * bubble countdown only survives while method_5700 keeps being called each update.
	 */
	private boolean onBubbleColumnSurface;
	private boolean bubbleColumnIsDrag;
	private float bubbleWobbleStrength;
	private float bubbleWobble;
	private float lastBubbleWobble;

	public CustomBoatEntity(class_1299<? extends CustomBoatEntity> type, class_1937 world) {
		super(type, world);
	}

	/**
	 * Besides placing the boat with method_5814, copies the same coordinates into field_6014,
	 * field_6036 and field_5969.
	 */
	public CustomBoatEntity(class_1937 world, double x, double y, double z) {
		this(LirothEntities.LIROTH_BOAT, world);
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
	 * The wobble side starts at 1, so the first hit flips it to -1. Both wobble counters start at
	 * 0.
	 */
	protected void method_5693() {
		this.field_6011.method_12784(DAMAGE_WOBBLE_TICKS, 0);
		this.field_6011.method_12784(DAMAGE_WOBBLE_SIDE, 1);
		this.field_6011.method_12784(DAMAGE_WOBBLE_STRENGTH, 0.0F);
		this.field_6011.method_12784(LEFT_PADDLE_MOVING, false);
		this.field_6011.method_12784(RIGHT_PADDLE_MOVING, false);
		this.field_6011.method_12784(BUBBLE_WOBBLE_TICKS, 0);
	}

	public boolean method_30949(class_1297 entity) {
		return canCollide(this, entity);
	}

	/**
	 * other qualifies if either of its two flags is true, unless entity.method_5794(other)
	 * excludes it. This class returns true for both flags, so two of these boats pass the first
	 * test.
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
	 * Base passenger height offset, which method_5865 replaces with 0.01 once method_31481 is
	 * true.
	 */
	public double method_5621() {
		return -0.1D;
	}

	/**
	 * Returns false when method_5679 rejects the source, and returns true without effect when
	 * field_9236 or method_31481 is set. Otherwise each hit adds amount*10 to the wobble strength.
	 * For example, one hit of 4.1 gives 41, which is over 40 and removes the boat; two hits of 2.5
	 * within a few updates also get past 40, since strength falls by only 1 per update.
	 */
	public boolean method_5643(class_1282 source, float amount) {
		if (this.method_5679(source)) {
			return false;
		} else if (this.field_6002.field_9236 || this.method_31481()) {
			return true;
		} else {
			this.setDamageWobbleSide(-this.getDamageWobbleSide());
			this.setDamageWobbleTicks(10);
			this.setDamageWobbleStrength(this.getDamageWobbleStrength() + amount * 10.0F);
			this.method_5785();
			this.method_32875(class_5712.field_28736, source.method_5529());
			// A class_1657 source whose method_31549().field_7477 is true removes the boat at
			// once, and no item is dropped.
			boolean bl = source.method_5529() instanceof class_1657 && ((class_1657) source.method_5529()).method_31549().field_7477;
			if (bl || this.getDamageWobbleStrength() > 40.0F) {
				if (!bl && this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
					this.method_5706(this.asItem());
				}

				this.method_31472();
			}

			return true;
		}
	}

	public void method_5700(boolean drag) {
		// The 60-update countdown starts only when none is running, so repeated calls do not
		// restart it. The particle, sound and event code below runs whatever field_9236 is.
		if (!this.field_6002.field_9236) {
			this.onBubbleColumnSurface = true;
			this.bubbleColumnIsDrag = drag;
			if (this.getBubbleWobbleTicks() == 0) {
				this.setBubbleWobbleTicks(60);
			}
		}

		this.field_6002.method_8406(class_2398.field_11202, this.method_23317() + (this.field_5974.nextFloat()), this.method_23318() + 0.7D, this.method_23321() + this.field_5974.nextFloat(), 0.0D, 0.0D, 0.0D);
		// About one call in twenty plays the sound, with pitch between 0.8 and 1.2.
		if (this.field_5974.nextInt(20) == 0) {
			this.field_6002.method_8486(this.method_23317(), this.method_23318(), this.method_23321(), this.method_5625(), this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat(), false);
		}

		this.method_32875(class_5712.field_28160, this.method_5642());
	}

	/**
	 * For class_1690 entities, pushing happens only when their lower bound (field_1322) is below
	 * this box's field_1325. For other entities, pushing happens only when their field_1322 is at
	 * or below this box's field_1322.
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
		return LirothItems.LIROTH_BOAT;
	}

	/**
	 * Flips the side and restarts 10 wobble ticks. Strength is multiplied by 11, so a strength of
	 * 0 stays 0, while 2 becomes 22.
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
	 * interpolationSteps and interpolate are not used; method_7555 always spreads the move over 10
	 * steps.
	 */
	public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps, boolean interpolate) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.boatYaw = (double) yaw;
		this.boatPitch = (double) pitch;
		this.field_7708 = 10;
	}

	public class_2350 method_5755() {
		return this.method_5735().method_10170();
	}

	/**
	 * lastLocation must be saved before recomputing, so that updateVelocity can detect the move
	 * from IN_AIR into water.
	 */
	public void method_5773() {
		this.lastLocation = this.location;
		this.location = this.checkLocation();
		if (this.location != Location.UNDER_WATER && this.location != Location.UNDER_FLOWING_WATER) {
			this.ticksUnderwater = 0.0F;
		} else {
			++this.ticksUnderwater;
		}

		if (!this.field_6002.field_9236 && this.ticksUnderwater >= 60.0F) {
			this.method_5772();
		}

		// Both wobble values fall by 1 per update while positive. A strength of 50 fades out over
		// 50 updates.
		if (this.getDamageWobbleTicks() > 0) {
			this.setDamageWobbleTicks(this.getDamageWobbleTicks() - 1);
		}

		if (this.getDamageWobbleStrength() > 0.0F) {
			this.setDamageWobbleStrength(this.getDamageWobbleStrength() - 1.0F);
		}

		super.method_5773();
		// Interpolation runs before velocity, so a boat that is not method_5787 is first moved
		// toward the stored target.
		this.method_7555();
		if (this.method_5787()) {
			// With no class_1657 controller the paddles are stopped, so isPaddleMoving reports
			// false for AI-driven or empty boats.
			if (!(this.method_31483() instanceof class_1657)) {
				this.setPaddleMovings(false, false);
			}

			this.updateVelocity();
			if (this.field_6002.field_9236) {
				this.updatePaddles();
				// Paddle state is computed only when field_9236 is true and is then sent in a
				// class_2836 packet.
				this.field_6002.method_8522(new class_2836(this.isPaddleMoving(0), this.isPaddleMoving(1)));
			}

			this.method_5784(class_1313.field_6308, this.method_18798());
		} else {
			this.method_18799(class_243.field_1353);
		}

		this.handleBubbleColumn();

		for(int i = 0; i <= 1; ++i) {
			if (this.isPaddleMoving(i)) {
				// Passes when the phase, taken mod 2*pi, is at or below pi/4 and one more pi/8
				// step would reach or pass pi/4. In a 16-step turn of 2*pi this lets only a step
				// near pi/4 play a sound. Nothing plays while method_5701 is true or
				// getPaddleSoundEvent returns null.
				if (!this.method_5701() && (double) (this.paddlePhases[i] % 6.2831855F) <= 0.7853981852531433D && ((double) this.paddlePhases[i] + 0.39269909262657166D) % 6.2831854820251465D >= 0.7853981852531433D) {
					class_3414 soundEvent = this.getPaddleSoundEvent();
					if (soundEvent != null) {
						class_243 vec3d = this.method_5828(1.0F);
						// The vector (z, -x) for the left paddle and (-z, x) for the right is
						// method_5828 turned 90 degrees either way, which places the sound at that
						// paddle's side.
						double d = i == 1 ? -vec3d.field_1350 : vec3d.field_1350;
						double e = i == 1 ? vec3d.field_1352 : -vec3d.field_1352;
						this.field_6002.method_8465(null, this.method_23317() + d, this.method_23318(), this.method_23321() + e, soundEvent, this.method_5634(), 1.0F, 0.8F + 0.4F * this.field_5974.nextFloat());
						this.field_6002.method_32888(this.method_5642(), class_5712.field_28160, new class_2338(this.method_23317() + d, this.method_23318(), this.method_23321() + e));
					}
				}

				this.paddlePhases[i] = (float) ((double) this.paddlePhases[i] + 0.39269909262657166D);
			} else {
				this.paddlePhases[i] = 0.0F;
			}
		}

		this.method_5852();

		// The search box is grown by 0.2 on the horizontal axes and shrunk by 0.01 vertically.
		List<class_1297> list = this.field_6002.method_8333(this, this.method_5829().method_1009(0.20000000298023224D, -0.009999999776482582D, 0.20000000298023224D), class_1301.method_5911(this));

		if (!list.isEmpty()) {
			// Seating is allowed only when field_9236 is false and no class_1657 controls the
			// boat. A candidate is seated only if the boat has fewer than 2 passengers, the
			// candidate is not riding, is narrower than the boat, is a class_1309 and is neither
			// class_1480 nor class_1657. Any other entity that is not already a passenger is
			// pushed.
			boolean bl = !this.field_6002.field_9236 && !(this.method_5642() instanceof class_1657);

			for(int j = 0; j < list.size(); ++j) {
				class_1297 entity = list.get(j);
				if (!entity.method_5626(this)) {
					if (bl && this.method_5685().size() < 2 && !entity.method_5765() && entity.method_17681() < this.method_17681() && entity instanceof class_1309 && !(entity instanceof class_1480) && !(entity instanceof class_1657)) {
						entity.method_5804(this);
					} else {
						this.method_5697(entity);
					}
				}
			}
		}

	}

	private void handleBubbleColumn() {
		// When field_9236 is true, strength rises 0.05 per update while ticks remain and falls 0.1
		// otherwise, clamped to 0..1. It takes 20 updates to reach 1 and 10 to fade. The wobble is
		// 10*sin(0.5*time)*strength.
		if (this.field_6002.field_9236) {
			int i = this.getBubbleWobbleTicks();
			if (i > 0) {
				this.bubbleWobbleStrength += 0.05F;
			} else {
				this.bubbleWobbleStrength -= 0.1F;
			}

			this.bubbleWobbleStrength = class_3532.method_15363(this.bubbleWobbleStrength, 0.0F, 1.0F);
			this.lastBubbleWobble = this.bubbleWobble;
			this.bubbleWobble = 10.0F * (float) Math.sin((double) (0.5F * (float) this.field_6002.method_8510())) * this.bubbleWobbleStrength;
		} else {
			// Leaving the column for a single update sets the countdown to 0, cancelling the
			// effect.
			if (!this.onBubbleColumnSurface) {
				this.setBubbleWobbleTicks(0);
			}

			int i = this.getBubbleWobbleTicks();
			if (i > 0) {
				--i;
				this.setBubbleWobbleTicks(i);
				// When i has just reached 0, j is 60-0-1=59, so the effect fires at the end of the
				// countdown.
				int j = 60 - i - 1;
				if (j > 0 && i == 0) {
					this.setBubbleWobbleTicks(0);
					class_243 vec3d = this.method_18798();
					// In drag mode, 0.7 is taken off the vertical velocity and method_5772 is
					// called. Otherwise the vertical velocity is set to 2.7 if any passenger is a
					// class_1657, and to 0.6 if not.
					if (this.bubbleColumnIsDrag) {
						this.method_18799(vec3d.method_1031(0.0D, -0.7D, 0.0D));
						this.method_5772();
					} else {
						this.method_18800(vec3d.field_1352, this.method_5703((entity) -> entity instanceof class_1657) ? 2.7D : 0.6D, vec3d.field_1350);
					}
				}

				this.onBubbleColumnSurface = false;
			}
		}

	}

	/**
	 * Calls checkLocation again, which also rewrites waterLevel and field_7714 as a side effect.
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
			case IN_AIR:
			default:
				return null;
		}
	}

	/**
	 * Under method_5787 the steps are zeroed and the current position is written back through
	 * method_18003. Otherwise each step covers 1/steps of the remaining gap: with 10 steps and a
	 * 5-block gap it moves 0.5, then 4.5/9=0.5, and so on. Yaw uses the wrapped difference, so
	 * turning from 170 to -170 goes 20 degrees, not -340.
	 */
	private void method_7555() {
		if (this.method_5787()) {
			this.field_7708 = 0;
			this.method_18003(this.method_23317(), this.method_23318(), this.method_23321());
		}

		if (this.field_7708 > 0) {
			double d = this.method_23317() + (this.x - this.method_23317()) / (double) this.field_7708;
			double e = this.method_23318() + (this.y - this.method_23318()) / (double) this.field_7708;
			double f = this.method_23321() + (this.z - this.method_23321()) / (double) this.field_7708;
			double g = class_3532.method_15338(this.boatYaw - (double) this.method_36454());
			this.method_36456(this.method_36454() + (float) g / (float) this.field_7708);
			this.method_36457(this.method_36455() + (float) (this.boatPitch - (double) this.method_36455()) / (float) this.field_7708);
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
	 * Interpolates between the previous phase (current minus pi/8) and the current one by
	 * tickDelta. A paddle that is not moving gives 0.
	 */
	public float interpolatePaddlePhase(int paddle, float tickDelta) {
		return this.isPaddleMoving(paddle) ? (float) class_3532.method_15390(this.paddlePhases[paddle] - 0.39269909262657166D, this.paddlePhases[paddle], tickDelta) : 0.0F;
	}

	/**
	 * Checks run in priority order: submerged first (waterLevel set to the box's field_1325), then
	 * surface water, then ground friction. If method_7548 counted no blocks it returns 0/0, which
	 * is NaN. NaN fails f > 0, so the result is IN_AIR.
	 */
	private CustomBoatEntity.Location checkLocation() {
		CustomBoatEntity.Location location = this.getUnderWaterLocation();
		if (location != null) {
			this.waterLevel = this.method_5829().field_1325;
			return location;
		} else if (this.checkBoatInWater()) {
			return Location.IN_WATER;
		} else {
			float f = this.method_7548();
			if (f > 0.0F) {
				this.field_7714 = f;
				return Location.ON_LAND;
			} else {
				return Location.IN_AIR;
			}
		}
	}

	/**
	 * Scans block layers from floor(field_1325) up to ceil(field_1325 - fallVelocity) across the
	 * box footprint, keeping the highest class_3486.field_15517 fluid height per layer. Layers
	 * where any column reaches 1 are treated as full and skipped. The first partial layer returns
	 * its Y plus that height: a layer at 62 with height 0.8889 gives 62.8889. With no partial
	 * layer, or no layers at all, it returns l+1.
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

			if (f < 1.0F) {
				return (float) mutable.method_10264() + f;
			}
		}

		return (float) (l + 1);
	}

	/**
	 * Tests a slab 0.001 thick just below field_1322 against a block grid grown by 1 on each side.
	 * Corner columns are skipped, and edge columns skip their lowest and highest layer. Every
	 * block except class_2553 whose shape, offset to its position, overlaps the slab adds
	 * method_9499 to a sum. The result is the average over those blocks.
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
				int r = (p != i && p != j - 1 ? 0 : 1) + (q != m && q != n - 1 ? 0 : 1);
				if (r != 2) {
					for(int s = k; s < l; ++s) {
						if (r <= 0 || s != k && s != l - 1) {
							mutable.method_10103(p, s, q);
							class_2680 blockState = this.field_6002.method_8320(mutable);
							if (!(blockState.method_26204() instanceof class_2553) && class_259.method_1074(blockState.method_26220(this.field_6002, mutable).method_1096(p, s, q), voxelShape, class_247.field_16896)) {
								f += blockState.method_26204().method_9499();
								++o;
							}
						}
					}
				}
			}
		}

		return f / (float) o;
	}

	/**
	 * waterLevel starts at the lowest double, so any water found replaces it. The result is true
	 * if field_1322 lies below any surface. For example, field_1322 at 62.5 with water at 62 of
	 * height 0.8889 gives a surface of 62.8889, so it returns true.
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
						float f = (float) p + fluidState.method_15763(this.field_6002, mutable);
						this.waterLevel = Math.max((double) f, this.waterLevel);
						bl |= box.field_1322 < (double) f;
					}
				}
			}
		}

		return bl;
	}

	@Nullable
	private CustomBoatEntity.Location getUnderWaterLocation() {
		class_238 box = this.method_5829();
		// A column counts only when its fluid surface is above field_1325 plus 0.001.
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
					if (fluidState.method_15767(class_3486.field_15517) && d < (double) ((float) mutable.method_10264() + fluidState.method_15763(this.field_6002, mutable))) {
						// The first matching fluid for which method_15771 is false returns
						// UNDER_FLOWING_WATER at once. Otherwise any match gives UNDER_WATER, and
						// no match gives null.
						if (!fluidState.method_15771()) {
							return CustomBoatEntity.Location.UNDER_FLOWING_WATER;
						}

						bl = true;
					}
				}
			}
		}

		return bl ? CustomBoatEntity.Location.UNDER_WATER : null;
	}

	private void updateVelocity() {
		double g = -0.03999999910593033D;
		// h is the per-update vertical change: -0.04, or 0 under method_5740.
		double h = this.method_5740() ? 0.0D : -0.03999999910593033D;
		double i = 0.0D;
		this.velocityDecay = 0.05F;
		// On entering IN_WATER or an underwater state from IN_AIR, the boat is snapped to
		// method_7544 minus its height plus 0.101. Vertical velocity and fallVelocity are zeroed
		// and location is forced to IN_WATER. No decay or buoyancy is applied on this update.
		if (this.lastLocation == Location.IN_AIR && this.location != Location.IN_AIR && this.location != Location.ON_LAND) {
			this.waterLevel = this.method_23323(1.0D);
			this.method_5814(this.method_23317(), this.method_7544() - this.method_17682() + 0.101D, this.method_23321());
			this.method_18799(this.method_18798().method_18805(1.0D, 0.0D, 1.0D));
			this.fallVelocity = 0.0D;
			this.location = Location.IN_WATER;
		} else {
			if (this.location == Location.IN_WATER) {
				i = (this.waterLevel - this.method_23318()) / (double) this.method_17682();
				this.velocityDecay = 0.9F;
			} else if (this.location == Location.UNDER_FLOWING_WATER) {
				h = -7.0E-4D;
				this.velocityDecay = 0.9F;
			} else if (this.location == Location.UNDER_WATER) {
				i = 0.009999999776482582D;
				this.velocityDecay = 0.45F;
			} else if (this.location == Location.IN_AIR) {
				this.velocityDecay = 0.9F;
			} else if (this.location == Location.ON_LAND) {
				// The halved value stays in field_7714 only until checkLocation stores a new
				// positive result.
				this.velocityDecay = this.field_7714;
				if (this.method_5642() instanceof class_1657) {
					this.field_7714 /= 2.0F;
				}
			}

			class_243 vec3d = this.method_18798();
			this.method_18800(vec3d.field_1352 * (double) this.velocityDecay, vec3d.field_1351 + h, vec3d.field_1350 * (double) this.velocityDecay);
			this.yawVelocity *= this.velocityDecay;
			// Buoyancy term. For IN_WATER with i=0.4 and vertical velocity -0.04 after gravity:
			// (-0.04 + 0.4*0.0615)*0.75 = -0.0115.
			if (i > 0.0D) {
				class_243 vec3d2 = this.method_18798();
				this.method_18800(vec3d2.field_1352, (vec3d2.field_1351 + i * 0.06153846016296973D) * 0.75D, vec3d2.field_1350);
			}
		}

	}

	/**
	 * Runs only when method_5782 is true. A turn key alone adds 0.005 thrust, forward adds 0.04
	 * and back subtracts 0.005. Thrust is applied along the yaw, adding sin(-yaw)*f to x and
	 * cos(yaw)*f to z, so yaw 0 pushes toward +z.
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

			this.method_18799(this.method_18798().method_1031(class_3532.method_15374(-this.method_36454() * 0.017453292F) * f, 0.0D, class_3532.method_15362(this.method_36454() * 0.017453292F) * f));
			// The left paddle moves when turning right alone or going forward. The right paddle
			// moves when turning left alone or going forward.
			this.setPaddleMovings(this.pressingRight && !this.pressingLeft || this.pressingForward, this.pressingLeft && !this.pressingRight || this.pressingForward);
		}
	}

	/**
	 * With two or more passengers, the first sits 0.2 forward and the others sit 0.6 back, and
	 * class_1429 passengers shift 0.2 further forward. The offset is rotated by the boat's yaw
	 * minus 90 degrees. Multi-passenger class_1429 riders also turn 90 or 270 degrees depending on
	 * whether their method_5628 is even.
	 */
	public void method_5865(class_1297 passenger) {
		if (this.method_5626(passenger)) {
			float f = 0.0F;
			float g = (float) ((this.method_31481() ? (double) 0.01F : this.method_5621()) + passenger.method_5678());
			if (this.method_5685().size() > 1) {
				int i = this.method_5685().indexOf(passenger);
				if (i == 0) {
					f = 0.2F;
				} else {
					f = -0.6F;
				}

				if (passenger instanceof class_1429) {
					f = (float) ((double) f + 0.2D);
				}
			}

			class_243 vec3d = (new class_243(f, 0.0D, 0.0D)).method_1024(-this.method_36454() * 0.017453292F - 1.5707964F);
			passenger.method_5814(this.method_23317() + vec3d.field_1352, this.method_23318() + (double) g, this.method_23321() + vec3d.field_1350);
			passenger.method_36456(passenger.method_36454() + this.yawVelocity);
			passenger.method_5847(passenger.method_5791() + this.yawVelocity);
			this.copyEntityData(passenger);
			if (passenger instanceof class_1429 && this.method_5685().size() > 1) {
				int j = passenger.method_5628() % 2 == 0 ? 90 : 270;
				passenger.method_5636(((class_1429) passenger).field_6283 + (float) j);
				passenger.method_5847(passenger.method_5791() + (float) j);
			}

		}
	}

	/**
	 * Tries positions beside the boat, at its field_1325 level and one block below. This happens
	 * only if the block below is not method_22351 and the height is accepted by method_27932. Each
	 * pose from method_24831 is checked against each position in that order; the first fit sets
	 * the pose and is returned. Otherwise super decides.
	 */
	public class_243 method_24829(class_1309 passenger) {
		class_243 vec3d = method_24826((double) (this.method_17681() * class_3532.field_15724), passenger.method_17681(), passenger.method_36454());
		double d = this.method_23317() + vec3d.field_1352;
		double e = this.method_23321() + vec3d.field_1350;
		class_2338 blockPos = new class_2338(d, this.method_5829().field_1325, e);
		class_2338 blockPos2 = blockPos.method_10074();
		if (!this.field_6002.method_22351(blockPos2)) {
			List<class_243> list = Lists.newArrayList();
			double f = this.field_6002.method_30347(blockPos);
			if (class_5275.method_27932(f)) {
				list.add(new class_243(d, (double) blockPos.method_10264() + f, e));
			}

			double g = this.field_6002.method_30347(blockPos2);
			if (class_5275.method_27932(g)) {
				list.add(new class_243(d, (double) blockPos2.method_10264() + g, e));
			}

			UnmodifiableIterator poseIterator = passenger.method_24831().iterator();

			while (poseIterator.hasNext()) {
				class_4050 entityPose = (class_4050) poseIterator.next();
				Iterator positionIterator = list.iterator();

				while (positionIterator.hasNext()) {
					class_243 vec3d2 = (class_243) positionIterator.next();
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
	 * Keeps the entity's yaw within 105 degrees of the boat's. For example, a wrapped difference
	 * of 130 is clamped to 105, so 25 degrees is taken off both field_5982 and the yaw.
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

	/**
	 * Nothing is written to or read from nbt, so none of this class's fields are saved.
	 */
	protected void method_5652(class_2487 nbt) {
	}

	protected void method_5749(class_2487 nbt) {
	}

	/**
	 * method_21823 skips boarding. After 60 underwater updates boarding is refused. When
	 * field_9236 is false the result depends on method_5804 succeeding; when it is true,
	 * field_5812 is returned without trying.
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
	 * The vertical velocity is saved first, so method_7544 can use it even while riding.
	 */
	protected void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPosition) {
		this.fallVelocity = this.method_18798().field_1351;
		if (!this.method_5765()) {
			if (onGround) {
				if (this.field_6017 > 3.0F) {
					// A fall of more than 3 onto anything other than ON_LAND just resets the
					// distance. On land it deals fall damage, and when field_9236 is false it
					// calls method_5768. If method_8355(class_1928.field_19393) is true it then
					// drops 3 LIROTH_PLANKS and 2 class_1802.field_8600.
					if (this.location != Location.ON_LAND) {
						this.field_6017 = 0.0F;
						return;
					}

					this.method_5747(this.field_6017, 1.0F, class_1282.field_5868);
					if (!this.field_6002.field_9236 && !this.method_31481()) {
						this.method_5768();
						if (this.field_6002.method_8450().method_8355(class_1928.field_19393)) {
							int j;
							for (j = 0; j < 3; ++j) {
								this.method_5706(LirothItems.LIROTH_PLANKS);
							}

							for (j = 0; j < 2; ++j) {
								this.method_5706(class_1802.field_8600);
							}
						}
					}
				}

				this.field_6017 = 0.0F;
			} else if (!this.field_6002.method_8316(this.method_24515().method_10074()).method_15767(class_3486.field_15517) && heightDifference < 0.0D) {
				this.field_6017 = (float) ((double) this.field_6017 - heightDifference);
			}

		}
	}

	/**
	 * Paddle 0 reads the left flag and any other value reads the right one. Both also require a
	 * non-null method_5642.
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
	 * Allows at most 2 passengers, and none while method_5777 reports the boat in
	 * class_3486.field_15517 fluid.
	 */
	protected boolean method_5818(class_1297 passenger) {
		return this.method_5685().size() < 2 && !this.method_5777(class_3486.field_15517);
	}

	/**
	 * This class treats method_31483 as the controller for paddle flags, seating rules and the
	 * ON_LAND halving.
	 */
	@Nullable
	public class_1297 method_5642() {
		return this.method_31483();
	}

	/**
	 * The flags take effect in the next updatePaddles call made from method_5773.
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

	@Override
	public boolean method_5869() {
		return location == Location.UNDER_WATER || location == Location.UNDER_FLOWING_WATER;
	}

	/**
	 * Assigned by checkLocation, which tries the states in the order UNDER_FLOWING_WATER or
	 * UNDER_WATER, then IN_WATER, then ON_LAND, then IN_AIR.
	 */
	public enum Location {
		IN_WATER,
		UNDER_WATER,
		UNDER_FLOWING_WATER,
		ON_LAND,
		IN_AIR
	}

	public class_1799 method_31480() {
		return new class_1799(this.asItem());
	}
}
