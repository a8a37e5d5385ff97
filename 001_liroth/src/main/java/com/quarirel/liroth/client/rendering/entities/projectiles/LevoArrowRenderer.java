/*
 * Renders the Levo arrow through the shared arrow renderer base and changes only the texture.
 * method_3931 returns the same levo_arrow texture in the mod's namespace for every arrow, whatever
 * its state.
 */
package com.quarirel.liroth.client.rendering.entities.projectiles;

import com.quarirel.liroth.Liroth;
import com.quarirel.liroth.core.entities.projectiles.LevoArrow;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_876;

@Environment(EnvType.CLIENT)
public class LevoArrowRenderer extends class_876<LevoArrow> {
    public static final class_2960 LEVO_ARROW_LOCATION = class_2960.method_60655(Liroth.MOD_ID, "textures/entity/projectiles/levo_arrow.png");

    public LevoArrowRenderer(class_5617.class_5618 context) {
        super(context);
    }

    @Override
    public class_2960 method_3931(LevoArrow entity) {
        return LEVO_ARROW_LOCATION;
    }
}
