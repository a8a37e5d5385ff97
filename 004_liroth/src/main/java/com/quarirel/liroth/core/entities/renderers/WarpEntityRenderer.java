/*
 * Renders Warp mobs on the client side only, set up like the Prowler renderer: a WarpModel built
 * from the WARP model layer, a WarpGlowFeatureRenderer given this renderer, and one fixed texture.
 */
package com.quarirel.liroth.core.entities.renderers;

import com.quarirel.liroth.core.LirothModelLayers;
import com.quarirel.liroth.core.entities.WarpEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WarpEntityRenderer extends MobRenderer<WarpEntity, WarpModel<WarpEntity>> {
   public WarpEntityRenderer(EntityRendererProvider.Context context) {
      // The 0.5F is the shadow radius that MobRenderer takes.
      super(context, new WarpModel<>(context.m_174023_(LirothModelLayers.WARP)), 0.5F);
      this.m_115326_(new WarpGlowFeatureRenderer<>(this));
   }

   @Override
   public ResourceLocation m_5478_(WarpEntity entity) {
      // The result does not depend on the entity, so every Warp gets this same texture.
      return new ResourceLocation("liroth", "textures/entity/warp/warp.png");
   }
}
