/*
 * After an explosion whose method_46406 source is a FungalFiendEntity, replaces blocks just
 * outside the blast with the default state of DAMNATION_SOIL. The blast positions go into a set.
 * Every neighbour of each blast position, one per class_2350 value, that is not itself in the
 * blast is gathered. Each gathered position whose state passes two checks is then rewritten.
 */
package com.quarirel.liroth.util;

import com.quarirel.liroth.core.entities.FungalFiendEntity;
import com.quarirel.liroth.core.registry.LirothBlocks;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;

public final class FungalFiendExplosionHandler {

    private FungalFiendExplosionHandler() {
    }

    public static void onFungalFiendExplosion(class_1937 level, class_1927 explosion) {

        // Nothing happens while level.field_9236 is set.
        if (level.field_9236) return;

        if (!(explosion.method_46406() instanceof FungalFiendEntity)) {
            return;
        }

        // Copied into a HashSet so the contains check below is a hash lookup instead of a scan of
        // the explosion's collection.
        Set<class_2338> blastBlocks = new HashSet<>(explosion.method_8346());
        Set<class_2338> exposedBlocks = new HashSet<>();

        // Collect the positions bordering the blast that the blast itself did not hit
        for (class_2338 blastPos : blastBlocks) {
            for (class_2350 direction : class_2350.values()) {

                class_2338 neighbour = blastPos.method_10093(direction);

                // Neighbours inside the blast are skipped, and the set drops duplicates when two
                // blast positions share a neighbour.
                if (!blastBlocks.contains(neighbour)) {
                    exposedBlocks.add(neighbour);
                }
            }
        }

        for (class_2338 pos : exposedBlocks) {

            class_2680 state = level.method_8320(pos);

            if (state.method_26215()) continue;
            if (!state.method_51367()) continue;

            level.method_8652(pos, LirothBlocks.DAMNATION_SOIL.method_9564(), 3);
        }
    }

}
