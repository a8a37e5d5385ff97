// Stand-in for Minecraft 1.16.5 (host, not rebuilt): the layer that draws what an entity holds in its hands.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.IEntityRenderer;
import net.minecraft.client.renderer.entity.model.EntityModel;
import net.minecraft.entity.LivingEntity;

public class HeldItemLayer<T extends LivingEntity, M extends EntityModel<T>> extends LayerRenderer<T, M> {
	public HeldItemLayer(IEntityRenderer<T, M> entityRenderer) {
		super(entityRenderer);
	}
}
