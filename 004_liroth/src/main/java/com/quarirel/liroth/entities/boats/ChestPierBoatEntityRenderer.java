/*
 * Draws the chest pier boat each frame. The pose stack is raised, turned to the boat's yaw and
 * tilted by damage and bubble wobble, then flipped and turned again before the model is posed and
 * drawn with one fixed texture, plus a water mask unless the boat is submerged. The push at the
 * start and the pop before super keep these transforms out of whatever super draws.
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

public class ChestPierBoatEntityRenderer extends class_897<ChestPierBoatEntity> {
    private final ChestPierBoatEntityModel model;
    private final class_2960 texture;

    public ChestPierBoatEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        // field_4673 is set to 0.8F. The model gets a true flag that the plain boat renderers do
        // not pass.
        this.field_4673 = 0.8F;
        this.model = new ChestPierBoatEntityModel(ctx.method_32167(LirothClient.MODEL_CHEST_TALLPIER_BOAT_LAYER), true);
        this.texture = new class_2960(Liroth.MOD_ID,"textures/entity/chest_boat/tallpier.png");
    }

    @Override
    public void method_3936(ChestPierBoatEntity boatEntity, float yaw, float tickDelta, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light) {
        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, 0.375F, 0.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - yaw));
        // Both damage counters are reduced by the partial tick, and only strength is clamped at
        // zero. Example: ticks 10, strength 20 and tickDelta 0.5 give 9.5 and 19.5, so the tilt is
        // method_15374 of 9.5 times 18.525, signed by getDamageWobbleSide.
        float wobbleTicks = boatEntity.getDamageWobbleTicks() - tickDelta;
        float wobbleStrength = boatEntity.getDamageWobbleStrength() - tickDelta;
        if (wobbleStrength < 0.0F) {
            wobbleStrength = 0.0F;
        }

        if (wobbleTicks > 0.0F) {
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(class_3532.method_15374(wobbleTicks) * wobbleTicks * wobbleStrength / 10.0F * boatEntity.getDamageWobbleSide()));
        }

        // A nonzero bubble wobble, read in degrees, is turned into radians by 0.017453292 and
        // applied about the diagonal axis (1, 0, 1).
        if (!class_3532.method_15347(boatEntity.interpolateBubbleWobble(tickDelta), 0.0F)) {
            matrixStack.method_22907((new Quaternionf()).setAngleAxis(boatEntity.interpolateBubbleWobble(tickDelta) * 0.017453292F, 1.0F, 0.0F, 1.0F));
        }

        class_2960 identifier = this.texture;
        ChestPierBoatEntityModel boatEntityModel = this.model;
        // Scaling by -1 on X and Y flips the model before the extra 90-degree turn.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        boatEntityModel.method_2819(boatEntity, tickDelta, 0.0F, -0.1F, 0.0F, 0.0F);
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(boatEntityModel.method_23500(identifier));
        boatEntityModel.method_2828(matrixStack, vertexConsumer, light, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        // The water patch goes into the class_1921.method_23589 buffer only while method_5869 is
        // false.
        if (!boatEntity.method_5869()) {
            class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(class_1921.method_23589());
            boatEntityModel.getWaterPatch().method_22698(matrixStack, vertexConsumer2, light, class_4608.field_21444);
        }

        matrixStack.method_22909();
        super.method_3936(boatEntity, yaw, tickDelta, matrixStack, vertexConsumerProvider, light);
    }

    @Override
    public class_2960 method_3931(ChestPierBoatEntity entity) {
        return this.texture;
    }
}
