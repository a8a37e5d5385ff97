/*
 * Draws a Damnation boat entity, using a model baked from the Damnation boat layer and one fixed
 * texture. On each frame it raises and turns the matrix stack by yaw and adds the damage-wobble
 * tilt and the bubble-wobble tilt. It then poses and draws the hull, adds a water-mask patch
 * unless the boat is underwater, restores the stack and hands off to the base renderer.
 */
package com.quarirel.liroth.entities.boat;

import com.quarirel.liroth.core.fluids.LirothFluidRenderingModClient;

import net.minecraft.class_1158;
import net.minecraft.class_1160;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class DamnationBoatEntityRenderer extends class_897<DamnationBoatEntity>{
    private final DamnationBoatEntityModel model;
    private final class_2960 texture;

    public DamnationBoatEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // Sets the shadow radius that the base renderer uses under this boat.
        this.field_4673 = 0.8f;
        // The model comes from the Damnation layer registered in LirothFluidRenderingModClient,
        // and this one instance serves every boat drawn.
        this.model = new DamnationBoatEntityModel(ctx.method_32167(LirothFluidRenderingModClient.MODEL_DAMNATION_BOAT_LAYER));
        this.texture = new class_2960("liroth", "textures/entity/boat/damnation.png");
    }

    @Override
    public void method_3936(DamnationBoatEntity boatEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        // Every change made after this push is undone by the pop before the base call.
        matrixStack.method_22903();
        matrixStack.method_22904(0.0, 0.375, 0.0);
        matrixStack.method_22907(class_1160.field_20705.method_23214(180.0f - yaw));
        float wobbleTicks = boatEntity.getDamageWobbleTicks() - tickDelta;
        // The strength loses the partial tick, and a negative result is clamped to zero so the
        // tilt fades out rather than flipping sign.
        float wobbleStrength = boatEntity.getDamageWobbleStrength() - tickDelta;
        if (wobbleStrength < 0.0f) {
            wobbleStrength = 0.0f;
        }
        if (wobbleTicks > 0.0f) {
            // Tilt in degrees is sin(t)*t*strength/10*side; for example, t=4.5, strength=9.5 and
            // side=-1 give about 0.978*4.5*9.5/10*-1, which is -4.18.
            matrixStack.method_22907(class_1160.field_20703.method_23214((class_3532.method_15374(wobbleTicks) * wobbleTicks) * wobbleStrength / 10.0f * boatEntity.getDamageWobbleSide()));
        }
        float bubbleWobble = boatEntity.interpolateBubbleWobble(tickDelta);
        // Rotates about the (1,0,1) axis only when the interpolated bubble wobble is noticeably
        // non-zero.
        if (!class_3532.method_15347(bubbleWobble, 0.0f)) {
            matrixStack.method_22907(new class_1158(new class_1160(1.0f, 0.0f, 1.0f), boatEntity.interpolateBubbleWobble(tickDelta), true));
        }
        class_2960 identifier = texture;
        final DamnationBoatEntityModel boatEntityModel = model;
        // Flipping X and Y and then turning 90 degrees lines the model's axes up with the entity
        // transform.
        matrixStack.method_22905(-1.0f, -1.0f, 1.0f);
        matrixStack.method_22907(class_1160.field_20705.method_23214(90.0f));
        boatEntityModel.method_2819(boatEntity, tickDelta, 0.0f, -0.1f, 0.0f, 0.0f);
        final class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(boatEntityModel.method_23500(identifier));
        boatEntityModel.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0f, 1.0f, 1.0f, 1.0f);
        // The water mask is drawn only while the boat is not submerged.
        if (!boatEntity.method_5869()) {
            final class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(class_1921.method_23589());
            boatEntityModel.getWaterPatch().method_22698(matrixStack, vertexConsumer2, light, class_4608.field_21444);
        }
        matrixStack.method_22909();
        // Runs with the caller's original matrix restored by the pop above.
        super.method_3936(boatEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(DamnationBoatEntity entity) {
        return this.texture;
    }
}
