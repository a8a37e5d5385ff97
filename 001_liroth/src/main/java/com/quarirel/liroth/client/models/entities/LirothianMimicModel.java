/*
 * Builds a GeckoLib model for the mimic entity that takes its geometry and animations from the
 * mod's lirothian_mimic/mimic resources and its texture from lirothian_mimic/lirothian_mimic.
 */
package com.quarirel.liroth.client.models.entities;

import com.quarirel.liroth.Liroth;
import com.quarirel.liroth.core.entities.LirothianMimicEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class LirothianMimicModel extends DefaultedEntityGeoModel<LirothianMimicEntity> {

    public LirothianMimicModel() {
        // The true flag asks the defaulted model to turn the head bone toward where the entity
        // looks.
        super(class_2960.method_60655(Liroth.MOD_ID, "lirothian_mimic/mimic"), true);
        withAltTexture(class_2960.method_60655(Liroth.MOD_ID, "lirothian_mimic/lirothian_mimic"));
        withAltAnimations(class_2960.method_60655(Liroth.MOD_ID, "lirothian_mimic/mimic"));
    }

}
