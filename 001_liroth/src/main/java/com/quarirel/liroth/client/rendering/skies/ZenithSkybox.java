/*
 * Defines a skybox type for the Nuit sky library that draws a textured sphere around the camera,
 * sampling one image laid out as a disc centred on the zenith. CODEC reads properties, conditions
 * and blend, each with a default, plus a required texture. TYPE registers that codec under
 * liroth:zenith when the class loads. Each frame, renderSkybox builds a 96 by 48 grid of quads and
 * lets addVertex place each corner and work out its texture coordinate. It then draws the mesh
 * with the shader from class_757 when an Iris shader pack is active, and with Nuit's frame-blended
 * shader otherwise.
 */
package com.quarirel.liroth.client.rendering.skies;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.function.Supplier;

import me.flashyreese.mods.nuit.api.NuitApi;
import me.flashyreese.mods.nuit.components.Blend;
import me.flashyreese.mods.nuit.components.Conditions;
import me.flashyreese.mods.nuit.components.Properties;
import me.flashyreese.mods.nuit.components.Texture;
import me.flashyreese.mods.nuit.mixin.SkyRendererAccessor;
import me.flashyreese.mods.nuit.render.NuitRenderBackend;
import me.flashyreese.mods.nuit.render.NuitShaders;
import me.flashyreese.mods.nuit.skybox.SkyboxType;
import me.flashyreese.mods.nuit.skybox.textured.TexturedSkybox;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5944;
import net.minecraft.class_757;
import net.minecraft.class_9801;

import org.joml.Matrix4f;

public final class ZenithSkybox extends TexturedSkybox {
    public static final Codec<ZenithSkybox> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Properties.CODEC.optionalFieldOf("properties", Properties.of()).forGetter(skybox -> skybox.properties),
            Conditions.CODEC.optionalFieldOf("conditions", Conditions.of()).forGetter(skybox -> skybox.conditions),
            Blend.CODEC.optionalFieldOf("blend", Blend.normal()).forGetter(skybox -> skybox.blend),
            Texture.CODEC.fieldOf("texture").forGetter(skybox -> skybox.texture)
    ).apply(instance, ZenithSkybox::new));

    public static final SkyboxType<ZenithSkybox> TYPE = NuitApi.registerSkyboxType(
            class_2960.method_60655("liroth", "zenith"),
            1,
            CODEC
    );

    /**
     * With 96 by 48 cells, each cell spans 3.75 degrees of longitude (360/96) and 3.75 degrees of
     * latitude (180/48), which gives 4608 quads and 18432 vertices per frame.
     */
    private static final int LONGITUDE_SEGMENTS = 96;
    private static final int LATITUDE_SEGMENTS = 48;
    private static final float RADIUS = 100.0F;
    /**
     * This is the farthest the mapping reaches from the texture centre at 0.5. With a radius of
     * 0.5, the horizon lands on the edge of the texture.
     */
    private static final double SOURCE_ART_RADIUS = 0.5D;

    private final Texture texture;

    private ZenithSkybox(Properties properties, Conditions conditions, Blend blend, Texture texture) {
        super(properties, conditions, blend);
        this.texture = texture;
    }

    public static void register() {
        // Calling this loads the class, which registers TYPE.
    }

    @Override
    public void renderSkybox(SkyRendererAccessor skyRenderer, class_4587 poseStack, Matrix4f projectionMatrix, float partialTicks, class_4184 camera, boolean foggy, Runnable setupFog) {
        // The check runs every frame. Its result picks both the vertex format here and the shader
        // below, and the two must agree because addVertex writes extra elements only for the Nuit
        // format.
        boolean shaderPackActive = isIrisShaderPackActive();
        class_287 bufferBuilder = class_289.method_1348().method_60827(
                class_293.class_5596.field_27382,
                shaderPackActive ? class_290.field_1585 : NuitShaders.FRAME_BLENDED_SKYBOX_FORMAT
        );
        Matrix4f pose = poseStack.method_23760().method_23761();

        for (int latitude = 0; latitude < LATITUDE_SEGMENTS; latitude++) {
            float v0 = latitude / (float) LATITUDE_SEGMENTS;
            float v1 = (latitude + 1) / (float) LATITUDE_SEGMENTS;
            // Latitude runs from +π/2 on the top row (v=0) down to −π/2 at v=1. For example, row
            // 12 gives v0 = 0.25 and lat0 = π/4.
            double lat0 = Math.PI * (0.5D - v0);
            double lat1 = Math.PI * (0.5D - v1);

            for (int longitude = 0; longitude < LONGITUDE_SEGMENTS; longitude++) {
                float u0 = longitude / (float) LONGITUDE_SEGMENTS;
                float u1 = (longitude + 1) / (float) LONGITUDE_SEGMENTS;

                // Corners are added in a fixed winding: (lat0,u0), (lat1,u0), (lat1,u1),
                // (lat0,u1).
                addVertex(bufferBuilder, pose, lat0, u0, v0, shaderPackActive);
                addVertex(bufferBuilder, pose, lat1, u0, v1, shaderPackActive);
                addVertex(bufferBuilder, pose, lat1, u1, v1, shaderPackActive);
                addVertex(bufferBuilder, pose, lat0, u1, v0, shaderPackActive);
            }
        }

        class_9801 mesh = bufferBuilder.method_60800();
        Supplier<class_5944> shader = shaderPackActive ? class_757::method_34542 : NuitShaders::getFrameBlendedSkybox;
        // The mesh is drawn with the same texture id that getTexturesToRegister reports.
        NuitRenderBackend.drawTextured(mesh, shader, this.texture.getTextureId());
    }

    /**
     * Iris is reached only through reflection, so the skybox also works without it. Any failure to
     * find or call its API, including linkage errors, counts as no pack being active.
     */
    private static boolean isIrisShaderPackActive() {
        if (!FabricLoader.getInstance().isModLoaded("iris")) {
            return false;
        }

        try {
            Class<?> irisApi = Class.forName("net.irisshaders.iris.api.v0.IrisApi");
            Object instance = irisApi.getMethod("getInstance").invoke(null);
            return (boolean) irisApi.getMethod("isShaderPackInUse").invoke(instance);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            return false;
        }
    }

    private static void addVertex(class_287 bufferBuilder, Matrix4f pose, double latitude, float u, float v, boolean shaderPackActive) {
        // u is mapped onto longitude −π..π. For example, u = 0.5 gives 0, so x = 0 and localZ =
        // RADIUS·cos(latitude).
        double centeredLongitude = Math.PI * 2.0D * (u - 0.5D);

        float x = (float) (-RADIUS * Math.cos(latitude) * Math.sin(centeredLongitude));
        float localY = (float) (RADIUS * Math.sin(latitude));
        float localZ = (float) (RADIUS * Math.cos(latitude) * Math.cos(centeredLongitude));

        // The axes are swapped so that local z becomes world up and local y becomes world −z. The
        // vertex position below uses the same swap, and dividing by RADIUS turns the point into a
        // unit direction.
        float worldX = x / RADIUS;
        float worldY = localZ / RADIUS;
        float worldZ = -localY / RADIUS;

        // The clamp keeps acos defined if rounding pushes worldY just past ±1. zenithAngle is 0
        // straight up and π straight down.
        double zenithAngle = Math.acos(Math.max(-1.0F, Math.min(1.0F, worldY)));
        double horizontalLength = Math.sqrt((worldX * worldX) + (worldZ * worldZ));
        double sourceRadius;

        // The upper half grows linearly from the texture centre out to SOURCE_ART_RADIUS at the
        // horizon, and everything below the horizon stays on the rim. For example, 45 degrees from
        // the zenith gives 0.5 × (π/4)/(π/2) = 0.25.
        if (zenithAngle <= Math.PI / 2.0D) {
            sourceRadius = SOURCE_ART_RADIUS * zenithAngle / (Math.PI / 2.0D);
        } else {
            sourceRadius = SOURCE_ART_RADIUS;
        }

        float textureU;
        float textureV;

        // The offset in the texture follows the horizontal direction. Straight up or down there is
        // no horizontal direction, so fixed points are used instead: the centre for the top, and
        // (1, 0.5) on the rim for the bottom.
        if (horizontalLength > 1.0E-6D) {
            textureU = (float) (0.5D + (worldX * sourceRadius / horizontalLength));
            textureV = (float) (0.5D + (worldZ * sourceRadius / horizontalLength));
        } else if (zenithAngle <= Math.PI / 2.0D) {
            textureU = 0.5F;
            textureV = 0.5F;
        } else {
            textureU = 1.0F;
            textureV = 0.5F;
        }

        class_4588 vertex = bufferBuilder.method_22918(pose, x, localZ, -localY).method_22913(textureU, textureV);
        if (!shaderPackActive) {
            // Without a shader pack, the coordinate is also written scaled by 32767 (0.25 becomes
            // 8192), followed by the fixed values 0, 255, 255, 255.
            vertex.method_60796(Math.round(textureU * 32767.0F), Math.round(textureV * 32767.0F)).method_1336(0, 255, 255, 255);
        }
    }

    @Override
    public List<class_2960> getTexturesToRegister() {
        return List.of(this.texture.getTextureId());
    }
}
