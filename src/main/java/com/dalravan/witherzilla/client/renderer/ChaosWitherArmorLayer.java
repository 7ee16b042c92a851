/*
 * Renders a dimmed, scrolling energy-swirl overlay on the ChaosWitherEntity, using the vanilla
 * wither armor texture drawn on a ModelCWGirl model. The render method builds a time value from
 * the entity's tick count plus partial ticks and copies the parent model's state into the armor
 * model. It then picks a render type whose two texture offsets scroll with that time and draws the
 * model at half brightness with 0.8 alpha. Any IllegalStateException thrown while drawing is
 * caught and ignored, so the layer is simply skipped for that frame. The two overriding getters
 * call the same private helpers as the render method, so every path uses one texture and one model
 * instance.
 */
package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.dalravan.witherzilla.client.model.ModelCWGirl;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ChaosWitherArmorLayer extends EnergySwirlLayer<ChaosWitherEntity, EntityModel<ChaosWitherEntity>> {
    private static final ResourceLocation WITHER_ARMOR_LOCATION = new ResourceLocation("textures/entity/wither/wither_armor.png");
    private final ModelCWGirl<ChaosWitherEntity> girlArmorModel;


    public ChaosWitherArmorLayer(RenderLayerParent<ChaosWitherEntity, EntityModel<ChaosWitherEntity>> parent, EntityModelSet modelSet) {
        super(parent);
        // The model is baked once, when the layer is built, and the same instance is reused every
        // frame.
        this.girlArmorModel = new ModelCWGirl<>(modelSet.m_171103_(ModelCWGirl.LAYER_LOCATION));
    }

    protected float m_7631_(float ticks) {
        // Scales time by 0.02 and multiplies the result by 3, so the first texture offset drifts
        // slowly before the caller wraps it with % 1.
        return Mth.m_14089_(ticks * 0.02F) * 3.0F;
    }

    public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, ChaosWitherEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        try {
            float time = entity.f_19797_ + partialTicks;
            EntityModel<ChaosWitherEntity> entitymodel = this.getCurrentArmorModel();
            ResourceLocation resourcelocation = this.getArmorTextureLocation();
            entitymodel.m_6839_(entity, limbSwing, limbSwingAmount, partialTicks);
            // Copies the parent model's state into the armor model so the overlay follows the
            // body's pose.
            this.m_117386_().m_102624_(entitymodel);
            // Both offsets are wrapped modulo 1 so they stay within one texture repeat; for
            // example, a time of 150 gives a second offset of 1.5 % 1 = 0.5.
            VertexConsumer vertexconsumer = bufferSource.m_6299_(RenderType.m_110436_(
                    resourcelocation,
                    this.m_7631_(time) % 1.0F,
                    (time * 0.01F) % 1.0F
            ));
            entitymodel.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
            float alpha = 0.8f; // 80% 不透明度
            // Setting each color channel to 0.5 dims the texture to half brightness.
            entitymodel.m_7695_(poseStack, vertexconsumer, packedLight, OverlayTexture.f_118083_, 0.5F, 0.5F, 0.5F, alpha); // alpha值
        }catch (IllegalStateException ignored){
        }
    }

    private EntityModel<ChaosWitherEntity> getCurrentArmorModel() {
            return girlArmorModel;
    }

    private  ResourceLocation getArmorTextureLocation(){
            return WITHER_ARMOR_LOCATION;
    }

    protected ResourceLocation m_7029_() {
            return getArmorTextureLocation();
        }

    protected EntityModel<ChaosWitherEntity> m_7193_() {
            return getCurrentArmorModel();
        }
}
