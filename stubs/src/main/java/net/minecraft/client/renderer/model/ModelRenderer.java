// Stand-in for Minecraft 1.16.5 (host, not rebuilt): one part of a model: records its boxes, pivot, angles and children; draws nothing.
package net.minecraft.client.renderer.model;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

public class ModelRenderer {
	public float field_78800_c, field_78797_d, field_78798_e;
	public float field_78795_f, field_78796_g, field_78808_h;
	public final List<float[]> boxes = new ArrayList<>();
	public final List<ModelRenderer> children = new ArrayList<>();

	public ModelRenderer(Model model, int textureOffsetX, int textureOffsetY) {
	}

	public void func_78793_a(float x, float y, float z) {
		field_78800_c = x;
		field_78797_d = y;
		field_78798_e = z;
	}

	public void func_228301_a_(float x, float y, float z, float width, float height, float depth, float delta) {
		boxes.add(new float[]{x, y, z, width, height, depth, delta});
	}

	public void func_78792_a(ModelRenderer child) {
		children.add(child);
	}

	public void func_228309_a_(MatrixStack matrixStack, IVertexBuilder buffer, int packedLight, int packedOverlay, float red, float green, float blue,
			float alpha) {
	}
}
