/*
 * Draws the Witherzilla mob in two passes. The first pass draws the regular mob model and its
 * armor layer under a 400-fold m_85841_. The second pass draws up to 20 rays through
 * BrilliantRenderer into the buffer that WitherzillaShaders.m_110502_() selects. Ray count and
 * size grow with entity.f_19797_ plus partialTicks, so the burst expands as the entity ages. Each
 * pass sits inside its own m_85836_/m_85849_ pair and sets, then resets, its RenderSystem depth,
 * blend and cull state around the draw.
 */
package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.dalravan.witherzilla.client.layer.WitherzillaArmorLayer;
import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.init.WitherzillaShaders;

import java.util.Random;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class WitherzillaRenderer extends MobRenderer<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> {
   
   public WitherzillaRenderer(EntityRendererProvider.Context context) {
      // MobRenderer receives 1 as the shadow radius.
      super(context, new WitherzillaModel<>(context.m_174023_(ModelLayers.f_171214_)), 1);
      m_115326_(new WitherzillaArmorLayer(this, context.m_174027_()));
   }
   @Override
   public void m_7392_(WitherzillaEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

      poseStack.m_85836_();
      poseStack.m_85841_(400.0F, 400.0F, 400.0F);

      RenderSystem.depthFunc(515);
      RenderSystem.depthMask(true);
      RenderSystem.enableDepthTest();
      super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
      RenderSystem.depthFunc(513);
      RenderSystem.depthMask(true);
      poseStack.m_85849_();

      poseStack.m_85836_();
      VertexConsumer vertexConsumer = buffer.m_6299_(WitherzillaShaders.m_110502_());
      // The fixed seed 432 gives every frame the same eight random values per ray, in the same
      // order. Rays therefore keep their shape between frames, and adding a ray leaves the earlier
      // ones unchanged.
      RandomSource random = RandomSource.m_216335_(432L);

      // 动态整体大小加速调整（前80%开始加速）
      int maxVertices = 20;

      // Example: at f_19797_ 180 and partialTicks 0, ageScale is 0.9, t is 0.5 and cubed is 0.5.
      // Past 200 ticks t exceeds 1, and the clamp below holds it at 1.
      float ageScale = (entity.f_19797_ + partialTicks) / 200.0F;

      float cubed;
      if (ageScale > 0.8F) {
         float t = (ageScale - 0.8F) / 0.2F; // 归一化为 [0,1]
         cubed = t ;
      } else {
         cubed = 0.0F;
      }
      cubed = Math.min(cubed, 1.0F);
      // The ray count is (a + a²) / 2 × 60, truncated. For a = 0.2 this gives 7 rays. For a = 0.5
      // it gives 22, which the cap cuts to 20. At age 0 no rays are drawn.
      int vertexCount = Math.min((int)((ageScale + ageScale * ageScale) / 2.0F * 60.0F), maxVertices);

      // === 调整图层位置和大小 ===
      poseStack.m_252880_(0.0F, 500.0F, 0.0F); // 提高高度，远离实体
      poseStack.m_85841_( 300, 300, 300); // 整体放大

      RenderSystem.enableBlend();
      RenderSystem.defaultBlendFunc();
      RenderSystem.disableCull();
      RenderSystem.depthMask(false);
      RenderSystem.depthFunc(515);

      // Rotations accumulate across iterations because the loop opens no pose bracket, so each
      // ray's orientation builds on the one before it.
      for (int i = 0; i < vertexCount; i++) {
         poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0F));
         poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0F));
         poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0F));
         poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0F));
         poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0F));
         // The ageScale * 90 term is the only angle that changes over time, so the otherwise
         // frozen pattern turns as the entity ages.
         poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0F + ageScale * 90.0F));

         float baseSize = random.m_188501_() * 30.0F + 10.0F;
         float sizeBoost = cubed * 15.0F;     // 加速阶段放大
         float width = baseSize + sizeBoost;
         float height = (random.m_188501_() * 3.0F + 2.0F) + cubed * 3.0F;    //射线粗细   高

         Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
         int color = -1;
         float progress = (entity.f_19797_ + partialTicks) * 0.1F;
         // These nine calls emit three triangles that all share the vertex01 point: (01, 2, 3),
         // (01, 3, 4) and (01, 4, 2).
         BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
         BrilliantRenderer.vertex2(vertexConsumer, matrix4f, width, height, progress);
         BrilliantRenderer.vertex3(vertexConsumer, matrix4f, width, height, progress);
         BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
         BrilliantRenderer.vertex3(vertexConsumer, matrix4f, width, height, progress);
         BrilliantRenderer.vertex4(vertexConsumer, matrix4f, width, height, progress);
         BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
         BrilliantRenderer.vertex4(vertexConsumer, matrix4f, width, height, progress);
         BrilliantRenderer.vertex2(vertexConsumer, matrix4f, width, height, progress);
      }

      RenderSystem.enableDepthTest();
      RenderSystem.depthFunc(513);
      RenderSystem.depthMask(true);
      RenderSystem.enableCull();
      RenderSystem.disableBlend();
      poseStack.m_85849_();

   }


   @Override
   public boolean m_5523_(WitherzillaEntity entity, Frustum camera, double camX, double camY, double camZ) {
      // Returns true for any frustum and camera coordinates, so this check never excludes the
      // entity.
      return true;
   }

   @Override
   @NotNull
   public ResourceLocation m_5478_(@NotNull WitherzillaEntity entity) {
      // A new Random is drawn on every call. A result of 0, one value in 11, picks the omega
      // texture, so the texture can change from one call to the next.
      Random rd = new Random();
      int randomValue = rd.nextInt(11);
      if (randomValue == 0) {
         return new ResourceLocation("witherzilla:textures/entities/witherzilla_omega.png");
      }
      return new ResourceLocation("witherzilla:textures/entities/witherzilla.png");
   }

}
