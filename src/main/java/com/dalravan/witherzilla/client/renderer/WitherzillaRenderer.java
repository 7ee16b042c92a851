/*
 * Draws the Witherzilla model greatly enlarged, then overlays a burst of randomly rotated rays
 * that grow in number and length with the entity's age. Rendering runs in two pose-stack scopes:
 * the first scales the model and draws it through the parent renderer, and the second builds the
 * rays from a fixed-seed random so their layout repeats every frame. Rotation setup turns all
 * three model heads toward the local player on the client. The texture is chosen at random on each
 * lookup, and m_7225_ takes part in that choice.
 */
package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.dalravan.witherzilla.client.layer.WitherzillaArmorLayer;
import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.client.renderer.type.WitherzillaRenderTypes;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;

@OnlyIn(Dist.CLIENT)
public class WitherzillaRenderer extends MobRenderer<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> {
    public WitherzillaRenderer(EntityRendererProvider.Context context) {
        // Builds the model from the EventHandle.WITHER_ZILLA layer and registers the armor layer
        // on this renderer.
        super(context, new WitherzillaModel<>(context.m_174023_(EventHandle.WITHER_ZILLA)), 1f);
        this.m_115326_(new WitherzillaArmorLayer(this, context.m_174027_()));
    }

    @Override
    protected int m_6086_(WitherzillaEntity entity, BlockPos pos) {
        // Returns 15 for every position; pos is ignored.
        return 15;
    }

    @Override
    public void m_7392_(WitherzillaEntity entity, float pEntityYaw, float partialTick, PoseStack poseStack, MultiBufferSource source, int packedLight) {
        poseStack.m_85836_();
        // Scales the model to 400 wide and deep but 220 tall; this scope is popped before the
        // rays, so their own transforms start unscaled.
        poseStack.m_85841_(400f, 220f, 400f);
        // Depth state is set before the parent draw and changed again afterwards (function 513,
        // colour logic op enabled), so the model and the rays are drawn under different settings.
        RenderSystem.depthFunc(515);
        RenderSystem.depthMask(true);
        RenderSystem.enableDepthTest();
        RenderSystem.disableColorLogicOp();
        super.m_7392_(entity, pEntityYaw, partialTick, poseStack, source, packedLight);
        RenderSystem.depthFunc(513);
        RenderSystem.depthMask(true);
        RenderSystem.enableColorLogicOp();
        poseStack.m_85849_();
        poseStack.m_85836_();
        VertexConsumer vertexconsumer = source.m_6299_(WitherzillaRenderTypes.m_110502_());
        // A fixed seed of 432 makes every frame draw the same rotations, lengths and radii, so the
        // rays keep their layout instead of flickering.
        RandomSource random = RandomSource.m_216335_(432L);
        final int max = 20;
        // size rises by 1 every 200 ticks; size2 stays 0 until size passes 0.8 (tick 160) and
        // reaches 1 at tick 200, widening and lengthening the rays late.
        final float size = (entity.f_19797_ + partialTick) / 200.0F;
        final float size2 = size > 0.8f ? (size - 0.8f) / 0.2f : 0.0f;
        // Ray count is 60*(size+size²)/2, truncated and capped at 20. At tick 40, size is 0.2 and
        // 60*0.12 = 7.2, giving 7 rays; from about tick 92 (size 0.46, 20.15) the cap holds.
        final int count = Math.min((int) (60.0f * ((size + size * size) / 2f)), max);
        poseStack.m_252880_(0.0F, 500.0F, 0.0F);
        poseStack.m_85841_(300.0F, 300.0F, 300.0F);
        this.f_115290_.m_6839_(entity, 0, 0, partialTick);
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        // Culling is off so both faces of each triangle show, and depth writes are off so the
        // overlapping rays do not hide one another.
        RenderSystem.disableCull();
        RenderSystem.depthMask(false);
        RenderSystem.depthFunc(515);
        for (int i = 0; i < count; i++) {
            // Rotations accumulate on the same pose across iterations, so each ray is turned
            // relative to the previous one; the last turn adds size*90 degrees, slowly spinning
            // the whole burst as the entity ages.
            poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0f));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0f));
            poseStack.m_252781_(Axis.f_252529_.m_252977_(random.m_188501_() * 360.0f));
            poseStack.m_252781_(Axis.f_252436_.m_252977_(random.m_188501_() * 360.0f));
            poseStack.m_252781_(Axis.f_252403_.m_252977_(random.m_188501_() * 360.0f + size * 90.0f));
            // Length falls in 10 to 40 plus up to 15 from size2, and radius in 2 to 5 plus up to
            // 3.
            float mlen = random.m_188501_() * 30.0f + 10.0f + (size2 * 15.0f);
            float mrad = random.m_188501_() * 3.0f + 2.0f + (size2 * 3.0f);
            Matrix4f matrix4f = poseStack.m_85850_().m_252922_();
            int alpha = -1;
            float mtic = (entity.f_19797_ + partialTick) * 0.1f;
            // Each ray is three triangles sharing the vertex01 point, pairing the outer points
            // 2-3, 3-4 and 4-2.
            BrilliantRenderer.vertex01(vertexconsumer, matrix4f, alpha);
            BrilliantRenderer.vertex2(vertexconsumer, matrix4f, mlen, mrad, mtic);
            BrilliantRenderer.vertex3(vertexconsumer, matrix4f, mlen, mrad, mtic);
            BrilliantRenderer.vertex01(vertexconsumer, matrix4f, alpha);
            BrilliantRenderer.vertex3(vertexconsumer, matrix4f, mlen, mrad, mtic);
            BrilliantRenderer.vertex4(vertexconsumer, matrix4f, mlen, mrad, mtic);
            BrilliantRenderer.vertex01(vertexconsumer, matrix4f, alpha);
            BrilliantRenderer.vertex4(vertexconsumer, matrix4f, mlen, mrad, mtic);
            BrilliantRenderer.vertex2(vertexconsumer, matrix4f, mlen, mrad, mtic);
        }
        RenderSystem.enableDepthTest();
        RenderSystem.depthFunc(513);
        RenderSystem.depthMask(true);
        RenderSystem.enableCull();
        RenderSystem.disableBlend();
        poseStack.m_85849_();
    }

    // Always rendered, regardless of the view frustum.
    @Override
    public boolean m_5523_(WitherzillaEntity p_225626_1, Frustum p_225626_2, double p_225626_3, double p_225626_5, double p_225626_7) {
        return true;
    }

    @Override
    @Nullable
    protected RenderType m_7225_(WitherzillaEntity witherzilla, boolean bodyVisible, boolean translucent, boolean glowing) {
        // Calls m_5478_ again, so this type may name a different texture from other lookups in the
        // same frame.
        return RenderType.m_110470_(this.m_5478_(witherzilla));
    }

    @Override
    protected void m_7523_(WitherzillaEntity witherzilla, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTick) {
        // Head aiming runs only when the level's f_46443_ flag is set and a local player exists.
        if(witherzilla.m_9236_().f_46443_){
            Player player = Minecraft.m_91087_().f_91074_;
            if (player != null) {
                // 玩家和Witherzilla的坐标
                double playerX = player.m_20185_();
                double playerY = player.m_20186_() + player.m_20192_(); // 玩家眼睛高度
                double playerZ = player.m_20189_();
                double witherzillaX = witherzilla.m_20185_();
                double witherzillaY = witherzilla.m_20186_() + witherzilla.m_20192_(); // Witherzilla的头部高度
                double witherzillaZ = witherzilla.m_20189_();

                // 计算玩家与Witherzilla之间的方向向量
                double dx = playerX - witherzillaX;
                double dy = playerY - witherzillaY;
                double dz = playerZ - witherzillaZ;

                // 计算距离
                double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                // 计算Yaw和Pitch角度
                float yaw = (float) (Math.atan2(dz, dx) * (180 / Math.PI)) - 90.0F;
                float pitch = (float) -(Math.asin(dy / distance) * (180 / Math.PI));

                // 将角度应用到头部的关节
                this.f_115290_.centerHead.f_104204_ = yaw * ((float) Math.PI / 180F); // 水平旋转
                this.f_115290_.centerHead.f_104203_ = pitch * ((float) Math.PI / 180F); // 上下旋转
                this.f_115290_.leftHead.f_104204_ = yaw * ((float) Math.PI / 180F); // 水平旋转
                this.f_115290_.leftHead.f_104203_ = pitch * ((float) Math.PI / 180F); // 上下旋转
                this.f_115290_.rightHead.f_104204_ = yaw * ((float) Math.PI / 180F); // 水平旋转
                this.f_115290_.rightHead.f_104203_ = pitch * ((float) Math.PI / 180F); // 上下旋转

            }
        }

        // While m_21223_ is above zero, the parent rotations are skipped and the pose is only
        // tilted -45 degrees about Axis.f_252529_ around a pivot 1.9 up; otherwise the parent
        // handles it.
        if (witherzilla.m_21223_() > 0.0F) {
            poseStack.m_272245_(Axis.f_252529_.m_252977_(-45), 0, 1.9f, 0);
        } else {
            super.m_7523_(witherzilla, poseStack, ageInTicks, rotationYaw, partialTick);
        }
    }

    @Override
    public @NotNull ResourceLocation m_5478_(@NotNull WitherzillaEntity pEntity) {
        {
            Random random = new Random();
            // A new Random on every call gives a 1 in 11 chance of the omega texture, so the
            // texture can switch between frames.
            int randomInt = random.nextInt(11);
            if (randomInt == 0) {
                return new ResourceLocation("witherzilla:textures/entities/witherzilla_omega.png");
            }
        }

        return new ResourceLocation("witherzilla:textures/entities/witherzilla.png");
    }
}
