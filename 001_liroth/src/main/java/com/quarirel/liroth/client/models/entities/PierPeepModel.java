/*
 * Hand-built cuboid model for the pier peep with a single head part: getTexturedModelData lays out
 * the geometry, the constructor fetches that part by name, the pose method turns it with the
 * entity's yaw, and rendering draws only the head.
 */
package com.quarirel.liroth.client.models.entities;

import com.quarirel.liroth.core.entities.PierPeepEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_583;
import net.minecraft.class_630;

public class PierPeepModel<T extends PierPeepEntity> extends class_583<T> {
    private final class_630 head;

    public PierPeepModel(class_630 root) {
        // The name must match the part created in getTexturedModelData.
        this.head = root.method_32086("head");
    }

    public static class_5607 getTexturedModelData() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        class_5610 head = partdefinition.method_32117("head", class_5606.method_32108().method_32101(0, 0).method_32096().method_32097(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F).method_32106(false)
                .method_32101(0, 14).method_32097(0.0F, -6.0F, 4.0F, 0.01F, 4.0F, 8.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));

        // Reuses the fin's texture region, rotated 1.5708 radians (a quarter turn) about z.
        head.method_32117("cube_r1", class_5606.method_32108().method_32101(0, 14).method_32097(-4.0F, -2.0F, 4.0F, 0.01F, 4.0F, 8.0F), class_5603.method_32091(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 1.5708F));
        return class_5607.method_32110(meshdefinition, 32, 32);
    }

    @Override
    public void method_2819(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Degrees to radians, e.g. 90 becomes about 1.5708.
        this.head.field_3675 = netHeadYaw * ((float)Math.PI / 180F);
    }

    public void method_2828(class_4587 poseStack, class_4588 buffer, int packedLight, int packedOverlay, int color) {
        this.head.method_22698(poseStack, buffer, packedLight, packedOverlay);
    }
}
