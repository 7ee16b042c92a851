/*
 * Draws the entity through the inherited mob renderer at 120 times scale with an armor layer, then
 * overlays a fan of triangle beams whose count and size grow with entity.f_19797_ plus
 * partialTicks. A RandomSource with a fixed seed fixes the beam layout, so only the last rotation
 * and the time value change from frame to frame. The texture is picked anew on each request, and
 * the frustum check accepts every camera.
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

import org.jetbrains.annotations.NotNull;
import org.joml.Matrix4f;
import org.lwjgl.opengl.GL11;

public class WitherzillaRenderer extends MobRenderer<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> {

    public WitherzillaRenderer(EntityRendererProvider.Context context) {
        super(context, new WitherzillaModel<>(context.m_174023_(ModelLayers.f_171214_)), 1.0f);
        this.m_115326_(new WitherzillaArmorLayer(this, context.m_174027_()));
    }

    @Override
    public void m_7392_(WitherzillaEntity entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        poseStack.m_85836_();
        poseStack.m_85841_(120.0F, 120.0F, 120.0F);
        // The model pass uses GL_LEQUAL with depth writes on; the beam pass switches to GL_EQUAL,
        // and the end of the method sets GL_LEQUAL again.
        RenderSystem.depthFunc(GL11.GL_LEQUAL);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
        poseStack.m_85849_();

        poseStack.m_85836_();
        // The seed 432 is reused on every call, so each frame draws the same sequence. timeProcess
        // is the sum divided by 200. applyProcess stays 0 until timeProcess passes 0.8 and reaches
        // 1 at 1.0, e.g. 0.9 gives 0.5. The beam count is (t + t²)/2 × 60, truncated and capped at
        // 20: t = 0.2 gives 7, and the cap is reached near t = 0.46.
        VertexConsumer vertexConsumer = buffer.m_6299_(WitherzillaShaders.m_110502_());

        // 随机
        RandomSource random = RandomSource.m_216335_(432L);
        // 最大生成个数
        int maxSize = 20;
        // 力量前摇时间百分比
        float timeProcess = (entity.f_19797_ + partialTicks) / 200.0F;
        // 通过对进度条百分比的最后百分之20进行运算得到的
        float applyProcess = Math.min((timeProcess > 0.8F ? (timeProcess - 0.8F) / 0.2F : 0.0F), 1.0F);
        // 动画效果的生成个数
        int process = Math.min((int) (((timeProcess + timeProcess * timeProcess) / 2.0F) * 60), maxSize);
        // 偏移量
        poseStack.m_252880_(0.0F, 160.0F, 0.0F);
        // 效果大小
        float SIZE = 250;
        poseStack.m_85841_(SIZE, SIZE, SIZE);
        // GL_EQUAL passes only fragments whose depth equals the stored depth.
        RenderSystem.depthFunc(GL11.GL_EQUAL);
        // The pose is not reset inside the loop, so each beam's rotations stack on those of every
        // earlier beam.
        for (int i = 0; i < process; i++) {
            // Each iteration draws eight floats in a fixed order, six angles and then two sizes,
            // so adding or reordering a draw moves every later beam.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0F));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0F));
            // This is the only angle that uses timeProcess, turning by 90 degrees per unit of it.
            poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0F + timeProcess * 90.0F));
            // size runs from 10 to 40 and size1 from 2 to 5, plus up to 15 and 3 from
            // applyProcess.
            float size = (random.m_188501_() * 30.0F + 10.0F + applyProcess * 15);
            float size1 = (random.m_188501_() * 3.0F + 2.0F + applyProcess * 3);
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            int color = 0xFFFFFFFF;
            float time = (entity.f_19797_ + partialTicks) * 0.1F;
            // Nine vertices make three triangles that share the vertex01 point: (01,2,3), (01,3,4)
            // and (01,4,2).
            BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
            BrilliantRenderer.vertex2(vertexConsumer, matrix4f, size, size1, time);
            BrilliantRenderer.vertex3(vertexConsumer, matrix4f, size, size1, time);
            BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
            BrilliantRenderer.vertex3(vertexConsumer, matrix4f, size, size1, time);
            BrilliantRenderer.vertex4(vertexConsumer, matrix4f, size, size1, time);
            BrilliantRenderer.vertex01(vertexConsumer, matrix4f, color);
            BrilliantRenderer.vertex4(vertexConsumer, matrix4f, size, size1, time);
            BrilliantRenderer.vertex2(vertexConsumer, matrix4f, size, size1, time);
        }
        RenderSystem.enableDepthTest();
        RenderSystem.depthFunc(GL11.GL_LEQUAL);
        poseStack.m_85849_();
    }

    @Override
    public boolean m_5523_(WitherzillaEntity witherzillaEntity, Frustum camera, double camX, double camY, double camZ) {
        // Returns true for any frustum and camera position.
        return true;
    }

    @Override
    @NotNull
    public ResourceLocation m_5478_(@NotNull WitherzillaEntity entity) {
        // A fresh Random gives 0 to 10, so about one call in eleven returns the omega texture; the
        // result is not stored and can differ between calls.
        int roll = new Random().nextInt(11);
        if (roll == 0) {
            return new ResourceLocation("witherzilla:textures/entities/witherzilla_omega.png");
        } else {
            return new ResourceLocation("witherzilla:textures/entities/witherzilla.png");
        }
    }
}
