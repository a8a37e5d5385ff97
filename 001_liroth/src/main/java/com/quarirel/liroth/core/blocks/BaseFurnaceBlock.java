/*
 * Adds a display effect to a furnace-style block. While the block's field_11105 property is true,
 * it sometimes plays a sound and always emits two particles just outside the side that its
 * field_11104 direction points to. The first particle type is fixed and the second comes from the
 * caller's supplier. The nested Stone variant changes nothing except adding the BehaviourStone
 * marker interface.
 */
package com.quarirel.liroth.core.blocks;

import java.util.function.Supplier;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2400;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

import org.betterx.bclib.behaviours.interfaces.BehaviourStone;

public abstract class BaseFurnaceBlock extends org.betterx.bclib.blocks.BaseFurnaceBlock {
    /**
     * The supplier is read only when the effect runs, so the particle type may be registered after
     * this block is constructed.
     */
    private final Supplier<class_2400> particle;

    public BaseFurnaceBlock(class_4970.class_2251 properties, Supplier<class_2400> particle) {
        super(properties);
        this.particle = particle;
    }

    public void method_9496(class_2680 blockState, class_1937 level, class_2338 blockPos, class_5819 randomSource) {
        if (blockState.method_11654(field_11105)) {
            double d = blockPos.method_10263() + 0.5;
            double e = blockPos.method_10264();
            double f = blockPos.method_10260() + 0.5;
            // Roughly one call in ten plays the sound, since method_43058 yields values in [0, 1).
            if (randomSource.method_43058() < 0.1) {
                level.method_8486(d, e, f, class_3417.field_15006, class_3419.field_15245, 1.0F, 1.0F, false);
            }

            class_2350 direction = blockState.method_11654(field_11104);
            class_2350.class_2351 axis = direction.method_10166();
            // On the facing axis the particle is pushed 0.52 from the centre, just past the
            // block's half-width of 0.5, so it appears outside the face. On the other horizontal
            // axis, i spreads it by up to ±0.3. For example, a direction with an X step of -1
            // gives j = -0.52 and l = i.
            double g = 0.52;
            double i = randomSource.method_43058() * 0.6 - 0.3;
            double j = axis == class_2350.class_2351.field_11048 ? direction.method_10148() * g : i;
            // Height lies between 0 and 6/16 = 0.375 above the bottom of the block.
            double k = randomSource.method_43058() * 6.0 / 16.0;
            double l = axis == class_2350.class_2351.field_11051 ? direction.method_10165() * g : i;
            level.method_8406(class_2398.field_11251, d + j, e + k, f + l, 0.0, 0.0, 0.0);
            // Both particles share the same position, so the supplied particle overlays the fixed
            // one.
            level.method_8406(particle.get(), d + j, e + k, f + l, 0.0, 0.0, 0.0);
        }
    }

    public static class Stone extends BaseFurnaceBlock implements BehaviourStone {
        public Stone(class_4970.class_2251 properties, Supplier<class_2400> particle) {
            super(properties, particle);
        }
    }
}
