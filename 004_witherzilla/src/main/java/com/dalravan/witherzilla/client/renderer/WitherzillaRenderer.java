/*
 * Draws WitherzillaEntity through the MobRenderer pipeline with a WitherzillaModel and an extra
 * WitherzillaArmorLayer added at construction. Each draw sets depth state and passes 120 on all
 * three axes to the pose stack's m_85841_ before handing off to the superclass. m_5523_ accepts
 * every case, and the texture is chosen again on each lookup.
 */
package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.dalravan.witherzilla.client.layer.WitherzillaArmorLayer;
import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.entity.WitherzillaEntity;

import java.util.Random;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.NotNull;

public class WitherzillaRenderer extends MobRenderer<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> {
    public WitherzillaRenderer(EntityRendererProvider.Context context) {
        super(context, new WitherzillaModel(context.m_174023_(ModelLayers.f_171214_)), 1.0F);
        this.m_115326_(new WitherzillaArmorLayer(this, context.m_174027_()));
    }

    public void m_7392_(WitherzillaEntity entity, float p_114487_, float p_114488_, PoseStack poseStack, MultiBufferSource bufferSource, int p_114491_) {
        // Depth function 515, depth writes and the depth test are global RenderSystem state, set
        // before the superclass call so they are in effect while it draws.
        RenderSystem.depthFunc(515);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        poseStack.m_85841_(120.0F, 120.0F, 120.0F);
        super.m_7392_(entity, p_114487_, p_114488_, poseStack, bufferSource, p_114491_);
    }

    /**
     * Returns true whatever frustum and camera coordinates are passed in.
     */
    public boolean m_5523_(WitherzillaEntity p_115043_, Frustum p_115044_, double p_115045_, double p_115046_, double p_115047_) {
        return true;
    }

    @NotNull
    public ResourceLocation m_5478_(@NotNull WitherzillaEntity entity) {
        // nextInt(11) yields 0 to 10, so the omega texture comes back on about 1 call in 11.
        // Because a new Random is made on every call, the same entity can get different textures
        // on successive calls.
        int i = (new Random()).nextInt(11);
        return i == 0 ? new ResourceLocation("witherzilla:textures/entities/witherzilla_omega.png") : new ResourceLocation("witherzilla:textures/entities/witherzilla.png");
    }
}
