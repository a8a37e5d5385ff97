/*
 * Draws a ChestLirothBoatEntity on every render call. The work sits between method_22903 and
 * method_22909 on matrixStack: a 0.375 offset, a turn by 180 minus the yaw f, a damage wobble and
 * a bubble wobble, then the model with the liroth chest-boat texture and, when method_5869 is
 * false, a water patch. After that the inherited render runs. The model and texture are created
 * once in the constructor and shared by all boats this renderer draws.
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

public class ChestLirothBoatEntityRenderer extends class_897<ChestLirothBoatEntity> {
    private final ChestLirothBoatEntityModel model;
    private final class_2960 texture;

    public ChestLirothBoatEntityRenderer(class_5617.class_5618 ctx) {
        super(ctx);
        this.field_4673 = 0.8F;
        // Built once from the layer that ctx.method_32167 returns for
        // LirothClient.MODEL_CHEST_LIROTH_BOAT_LAYER, so every liroth chest boat uses one model
        // instance.
        this.model = new ChestLirothBoatEntityModel(ctx.method_32167(LirothClient.MODEL_CHEST_LIROTH_BOAT_LAYER), true);
        this.texture = new class_2960(Liroth.MOD_ID, "textures/entity/chest_boat/liroth.png");
    }

    @Override
    public void method_3936(ChestLirothBoatEntity boatEntity, float f, float g, class_4587 matrixStack, class_4597 vertexConsumerProvider, int i) {
        matrixStack.method_22903();
        matrixStack.method_46416(0.0F, 0.375F, 0.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(180.0F - f));
        // Both values fall as g rises: wobble ticks 4, strength 20 and g 0.25 give h 3.75 and j
        // 19.75. j is clamped at 0, so an exhausted strength cannot flip the turn's sign.
        float h = boatEntity.getDamageWobbleTicks() - g;
        float j = boatEntity.getDamageWobbleStrength() - g;
        if (j < 0.0F) {
            j = 0.0F;
        }

        if (h > 0.0F) {
            // The angle is method_15374(h) times h times j over 10, signed by the wobble side;
            // with h 3.75 and j 19.75 it is method_15374(3.75) times about 7.406. There is no turn
            // once h reaches 0.
            matrixStack.method_22907(class_7833.field_40714.rotationDegrees(class_3532.method_15374(h) * h * j / 10.0F * boatEntity.getDamageWobbleSide()));
        }

        if (!class_3532.method_15347(boatEntity.interpolateBubbleWobble(g), 0.0F)) {
            // setAngleAxis from JOML expects radians, so the interpolated degree value is
            // multiplied by 0.017453292; 5 becomes about 0.0873.
            matrixStack.method_22907(new Quaternionf().setAngleAxis(boatEntity.interpolateBubbleWobble(g) * 0.017453292F, 1.0F, 0.0F, 1.0F));
        }

        class_2960 identifier = this.texture;
        ChestLirothBoatEntityModel boatEntityModel = this.model;
        // These factors and the 90-degree turn follow the wobble turns and compose onto them, so
        // reordering them would change how the tilt shows.
        matrixStack.method_22905(-1.0F, -1.0F, 1.0F);
        matrixStack.method_22907(class_7833.field_40716.rotationDegrees(90.0F));
        boatEntityModel.method_2819(boatEntity, g, 0.0F, -0.1F, 0.0F, 0.0F);
        class_4588 vertexConsumer = vertexConsumerProvider.getBuffer(boatEntityModel.method_23500(identifier));
        boatEntityModel.method_2828(matrixStack, vertexConsumer, i, class_4608.field_21444, 1.0F, 1.0F, 1.0F, 1.0F);
        // The patch is written through a separate buffer from class_1921.method_23589 and only
        // while method_5869 is false.
        if (!boatEntity.method_5869()) {
            class_4588 vertexConsumer2 = vertexConsumerProvider.getBuffer(class_1921.method_23589());
            boatEntityModel.getWaterPatch().method_22698(matrixStack, vertexConsumer2, i, class_4608.field_21444);
        }

        // Balances the method_22903 at the top, so the inherited render starts from matrixStack as
        // the caller passed it.
        matrixStack.method_22909();
        super.method_3936(boatEntity, f, g, matrixStack, vertexConsumerProvider, i);
    }

    @Override
    public class_2960 method_3931(ChestLirothBoatEntity entity) {
        return this.texture;
    }
}
