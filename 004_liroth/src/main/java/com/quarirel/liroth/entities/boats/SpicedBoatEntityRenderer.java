/*
 * Renders the spiced boat. It bakes the model from the client's spiced boat layer and uses one
 * fixed texture. Render builds a transform from height offset, yaw, damage wobble and bubble
 * wobble on a pushed matrix stack. It then draws the hull and, above water, a water-mask patch,
 * and pops the stack before calling the base renderer.
 */
package com.quarirel.liroth.entities.boats;

import com.quarirel.liroth.Liroth;
import com.quarirel.liroth.LirothClient;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_7833;
import net.minecraft.class_897;

import org.joml.Quaternionf;

public class SpicedBoatEntityRenderer extends class_897<SpicedBoatEntity> {

    private final SpicedBoatEntityModel model;
    private final class_2960 texture;

    public SpicedBoatEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // Sets the inherited shadow radius to 0.8 blocks.
        this.field_4673 = 0.8F;
        this.model = new SpicedBoatEntityModel(ctx.method_32167(LirothClient.MODEL_SPICED_BOAT_LAYER));
        this.texture = new class_2960(Liroth.MOD_ID, "textures/entity/boat/spiced.png");
    }

    @Override
    public void method_3936(SpicedBoatEntity boatEntity, float yaw, float tickDelta,
                            class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {

        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, 0.375F, 0.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - yaw));
        float h = boatEntity.getDamageWobbleTicks() - tickDelta;
        // Strength below tickDelta clamps to zero. For example, strength 0.3 with tickDelta 0.5
        // gives 0, so there is no roll even while ticks remain.
        float j = boatEntity.getDamageWobbleStrength() - tickDelta;
        if (j < 0.0F) { j = 0.0F; }
        if (h > 0.0F) {
            // For example, with ticks 5, strength 10 and tickDelta 0, h is 5 and j is 10. The roll
            // is then sin(5)*5*10/10, about -4.79 degrees, times the side value.
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(class_3532.method_15374(h) * h * j / 10.0F * boatEntity.getDamageWobbleSide()));
        }
        if (!class_3532.method_15347(boatEntity.interpolateBubbleWobble(tickDelta), 0.0F)) {
            matrixStack.method_22907(new Quaternionf().setAngleAxis(boatEntity.interpolateBubbleWobble(tickDelta) * 0.017453292F, 1.0F, 0.0F, 1.0F));
        }

        // Render model
        class_2960 identifier = texture;
        SpicedBoatEntityModel boatEntityModel = model;
        // Flips X and Y because entity models are built with Y down. The quarter turn about Y
        // aligns the hull with the facing already applied.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        boatEntityModel.method_2819(boatEntity, tickDelta, 0.0F, -0.1F, 0.0F, 0.0F);
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(boatEntityModel.method_23500(identifier));
        boatEntityModel.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        // Only when the boat is not submerged is the water patch drawn to the water-mask layer,
        // which hides water inside the hull.
        if (!boatEntity.method_5869()) {
            class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(class_1921.method_23589());
            boatEntityModel.getWaterPatch().method_22698(matrixStack, vertexConsumer2, light, class_4608.field_21444);
        }
        matrixStack.method_22909();

        super.method_3936(boatEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(SpicedBoatEntity boatEntity) {
        return texture;
    }
}
