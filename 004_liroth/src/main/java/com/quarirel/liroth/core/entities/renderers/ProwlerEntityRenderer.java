/*
 * Renders Prowler mobs on the client side only, using a ProwlerModel built from the PROWLER model
 * layer, a fixed texture, and a glow feature renderer that is handed this renderer.
 */
package com.quarirel.liroth.core.entities.renderers;

import com.quarirel.liroth.core.LirothModelLayers;
import com.quarirel.liroth.core.entities.ProwlerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ProwlerEntityRenderer extends MobRenderer<ProwlerEntity, ProwlerModel<ProwlerEntity>> {
   public ProwlerEntityRenderer(EntityRendererProvider.Context context) {
      // The 0.5F is the shadow radius that MobRenderer takes.
      super(context, new ProwlerModel<>(context.m_174023_(LirothModelLayers.PROWLER)), 0.5F);
      this.m_115326_(new ProwlerGlowFeatureRenderer<>(this));
   }

   @Override
   public ResourceLocation m_5478_(ProwlerEntity entity) {
      // The result does not depend on the entity, so every Prowler shares this one texture in the
      // liroth namespace.
      return new ResourceLocation("liroth", "textures/entity/prowler/prowler.png");
   }
}
