// Stand-in for Minecraft 1.16.5 (host, not rebuilt): one part of a model with its angles; draws nothing.
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float field_78795_f, field_78796_g, field_78808_h;

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
	}

	public void func_78793_a(float x, float y, float z) {
	}

	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
	}

	public void func_78792_a(ModelRenderer child) {
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
