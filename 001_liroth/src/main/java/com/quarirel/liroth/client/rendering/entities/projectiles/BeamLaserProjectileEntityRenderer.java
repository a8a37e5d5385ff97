/*
 * Draws the beam laser projectile as a model with one fixed texture, turned each frame to match
 * the entity's angles. The constructor builds the model once from the BEAM_LASER_PROJECTILE layer
 * of the context. method_3936 rotates the pose, draws the model with the texture from method_3931,
 * restores the pose and then hands over to the base class.
 */
package com.quarirel.liroth.client.rendering.entities.projectiles;

import com.quarirel.liroth.Liroth;
import com.quarirel.liroth.client.models.entities.projectiles.BeamLaserProjectileModel;
import com.quarirel.liroth.core.entities.projectiles.BeamLaserProjectileEntity;
import com.quarirel.liroth.core.registry.LirothModelLayers;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;
import net.minecraft.class_918;

@Environment(EnvType.CLIENT)
public class BeamLaserProjectileEntityRenderer extends class_897<BeamLaserProjectileEntity> {

    public static final class_2960 TEXTURE = class_2960.method_60655(Liroth.MOD_ID, "textures/entity/beam.png");
    private final BeamLaserProjectileModel model;

    public BeamLaserProjectileEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new BeamLaserProjectileModel(context.method_32167(LirothModelLayers.BEAM_LASER_PROJECTILE));
    }

    @Override
    public void method_3936(BeamLaserProjectileEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        // Yaw is taken from field_5982 and method_36454 and blended by tickDelta, and pitch is
        // taken the same way from field_6004 and method_36455. The yaw has 90 degrees subtracted
        // before it is applied. The two rotations are applied in this order, and swapping them
        // turns the model differently.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(class_3532.method_16439(tickDelta, entity.field_5982, entity.method_36454()) - 90.0F));
        matrices.method_22907(class_7833.field_40718.rotationDegrees(class_3532.method_16439(tickDelta, entity.field_6004, entity.method_36455())));

        // The model picks its render layer from the texture that method_3931 returns, so changing
        // TEXTURE alone changes what is drawn.
        class_4588 vertexConsumer = class_918.method_29711(vertexConsumers, this.model.method_23500(this.method_3931(entity)), false, false);
        this.model.method_60879(matrices, vertexConsumer, light, class_4608.field_21444);
        // The pose is restored before the base call, so whatever the base class draws is not
        // rotated.
        matrices.method_22909();
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(BeamLaserProjectileEntity entity) {
        return TEXTURE;
    }
}
