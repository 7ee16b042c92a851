/*
 * Draws the chaos wither entity: the mob model scaled up and given a fixed texture and an extra
 * layer, then red chain geometry and a translucent red sphere around it on each render call. The
 * main render method first swaps in a separately built model. It renders the mob with a 200x scale
 * bracketed by m_85836_ and m_85849_, then draws the chains and sphere after that bracket, so
 * their sizes are not multiplied. Chains come in three groups: rings, vertical chains and crossing
 * chains. Each group takes the comic_red buffer, turns on blending and turns off depth writes
 * around its geometry, and emits vertices through one helper. Chain motion is derived from the
 * entity's f_19797_ plus partialTick.
 */
package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;
import com.dalravan.witherzilla.client.model.ModelCWGirl;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;
import com.dalravan.witherzilla.init.ModRenderType;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The model type is the general EntityModel so that getCurrentModel can hand back girlModel, which
 * render assigns to f_115290_ before delegating.
 */
public class ChaosWitherRenderer extends MobRenderer<ChaosWitherEntity, EntityModel<ChaosWitherEntity>> {
    /**
     * A second ModelCWGirl built from the same layer location as the one given to super; render
     * installs this instance on every call.
     */
    private final ModelCWGirl<ChaosWitherEntity> girlModel;
    private static final ResourceLocation GIRL_TEXTURE = new ResourceLocation("witherzilla:textures/entities/entitycw.png");

    public ChaosWitherRenderer(EntityRendererProvider.Context context) {
        // The model passed here is separate from girlModel even though both come from
        // ModelCWGirl.LAYER_LOCATION.
        super(context, new ModelCWGirl<>(context.m_174023_(ModelCWGirl.LAYER_LOCATION)), 1.0F);
        this.girlModel = new ModelCWGirl<>(context.m_174023_(ModelCWGirl.LAYER_LOCATION));
        // The ChaosWitherArmorLayer gets this renderer and a value taken from the context, and is
        // handed to m_115326_ once at construction.
        this.m_115326_(new ChaosWitherArmorLayer(this, context.m_174027_()));
    }

    /**
     * Returns girlModel no matter which entity is being drawn.
     */
    public EntityModel<ChaosWitherEntity> getCurrentModel() {
        return this.girlModel;
    }

    @Override
    public ResourceLocation m_5478_(ChaosWitherEntity pEntity) {
        // Every entity shares this one texture; the argument is not consulted.
        return GIRL_TEXTURE;
    }

    @Override
    protected boolean m_6512_(ChaosWitherEntity pEntity) {
        // Returns true for every entity, ignoring its state.
        return true;
    }

    @Override
    public boolean m_5523_(ChaosWitherEntity entity, Frustum camera, double camX, double camY, double camZ) {
        // Returns true for any frustum and camera position, so none of those arguments affect the
        // result.
        return true;
    }

    @Override
    public void m_7392_(ChaosWitherEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource, int packedLight) {
        // Assigned before the super call so that the superclass draws girlModel rather than the
        // constructor's model.
        this.f_115290_ = this.getCurrentModel();
        poseStack.m_85836_();
        // The 200x factor applies to all three axes and only inside this bracket; the chains and
        // sphere are drawn after it is closed, so a ring radius of 250 stays 250 units, not 50000.
        poseStack.m_85841_(200.0F, 200.0F, 200.0F);
        super.m_7392_(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
        poseStack.m_85849_();
        // Chains are drawn before the distortion sphere; both receive the same poseStack after the
        // scale bracket has been closed.
        this.renderSealChains(entity, partialTick, poseStack, bufferSource);
        this.renderCosmicRings(partialTick, poseStack, bufferSource);
    }

    private void renderSealChains(ChaosWitherEntity entity, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        poseStack.m_85836_();
        // Adding partialTick keeps motion smooth between ticks, e.g. 100 + 0.5 = 100.5; each chain
        // angle and sway below is computed from this value.
        float ageInTicks = entity.f_19797_ + partialTick;
        renderChainRings(poseStack, bufferSource, ageInTicks);
        renderVerticalChains(poseStack, bufferSource, ageInTicks);
        renderCrossChains(poseStack, bufferSource, ageInTicks);
        poseStack.m_85849_();
    }

    private void renderChainRings(PoseStack poseStack, MultiBufferSource bufferSource, float ageInTicks) {
        // All three chain groups request the same comic_red render type from bufferSource.
        VertexConsumer consumer = bufferSource.m_6299_(ModRenderType.comic_red);
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);
        // Depth writes stay off while the translucent rings are submitted and are switched back on
        // once the loop ends.
        RenderSystem.depthMask(false);

        // 三层旋转的红色链环
        for (int ring = 0; ring < 3; ring++) {
            poseStack.m_85836_();

            // For ring 0, 1, 2 this gives yOffset -150, 0, 150, radius 250, 300, 350 and speed
            // 0.5, 0.7, 0.9; at ageInTicks 100 the rotation arguments are 50, 70 and 90.
            float yOffset = (ring - 1) * 150.0F;
            float radius = 250.0F + ring * 50.0F;
            float rotationSpeed = 0.5F + ring * 0.2F;

            // The height offset and spin are applied before the ring is built, so renderChainRing
            // can lay every link at y = 0 in local space.
            poseStack.m_252880_(0.0F, yOffset, 0.0F);
            poseStack.m_252781_(Axis.f_252436_.m_252977_(ageInTicks * rotationSpeed));

            // Thirty-two links per ring, so each link covers 1/32 of the circle.
            renderChainRing(poseStack, consumer, radius, 32);

            poseStack.m_85849_();
        }

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    private void renderChainRing(PoseStack poseStack, VertexConsumer consumer, float radius, int segments) {
        // The pose is read once and shared by every link of this ring.
        PoseStack.Pose pose = poseStack.m_85850_();

        for (int i = 0; i < segments; i++) {
            // Segment i runs from i/segments to (i+1)/segments of a full turn; with 32 segments
            // the last one ends at 2π, which closes the ring onto its first point.
            float angle1 = (float) (Math.PI * 2) * i / segments;
            float angle2 = (float) (Math.PI * 2) * (i + 1) / segments;

            float x1 = (float) (radius * Math.cos(angle1));
            float z1 = (float) (radius * Math.sin(angle1));
            float x2 = (float) (radius * Math.cos(angle2));
            float z2 = (float) (radius * Math.sin(angle2));

            // Width is the sideways spread in the XZ plane and height the vertical spread, fixed
            // at 8 and 12 for every link.
            float chainWidth = 8.0F;
            float chainHeight = 12.0F;

            renderChainLink(consumer, pose, x1, 0.0F, z1, x2, 0.0F, z2, chainWidth, chainHeight);
        }
    }

    private void renderVerticalChains(PoseStack poseStack, MultiBufferSource bufferSource, float ageInTicks) {
        VertexConsumer consumer = bufferSource.m_6299_(ModRenderType.comic_red);
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);
        RenderSystem.depthMask(false);

        // 垂直链条
        for (int chain = 0; chain < 4; chain++) {
            poseStack.m_85836_();

            // Chains 0 to 3 sit at angles 0, π/2, π and 3π/2, giving positions near (200, 0), (0,
            // 200), (-200, 0) and (0, -200) before sway.
            float angle = (float) (2 * Math.PI * chain / 4);
            float radius = 200.0F;
            float x = (float) (radius * Math.cos(angle));
            float z = (float) (radius * Math.sin(angle));

            // 每条链独立摆动
            float swayX = Mth.m_14031_(ageInTicks * 0.1F + chain) * 10.0F;
            float swayZ = Mth.m_14089_(ageInTicks * 0.1F + chain) * 10.0F;

            // Position and sway are applied only through translation, which is why
            // renderVerticalChain builds every chain at x = z = 0.
            poseStack.m_252880_(x + swayX, 0.0F, z + swayZ);

            renderVerticalChain(poseStack, consumer, 400.0F);

            poseStack.m_85849_();
        }

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    private void renderCrossChains(PoseStack poseStack, MultiBufferSource bufferSource, float ageInTicks) {
        VertexConsumer consumer = bufferSource.m_6299_(ModRenderType.comic_red);
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);
        RenderSystem.depthMask(false);

        // 链条长度和粗细
        float crossLength = 350.0F;
        float chainThickness = 12.0F;

        // X轴方向链条
        poseStack.m_85836_();
        // This chain and the next are turned about Axis.f_252436_ by opposite amounts, starting at
        // +45 and -45 when ageInTicks is 0.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(45.0F + ageInTicks * 0.3F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        // X轴镜像
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(-45.0F - ageInTicks * 0.3F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        // Z轴方向链条
        poseStack.m_85836_();
        // Both Z-direction chains first take a fixed 90 turn about Axis.f_252529_. The second turn
        // about Axis.f_252403_ grows with time for this one, while the mirror starts at 90 and
        // runs the other way.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(ageInTicks * 0.2F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        // Z轴镜像
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252529_.m_252977_(90.0F));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(90.0F - ageInTicks * 0.2F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        // 对角线穿透
        poseStack.m_85836_();
        // The diagonal pair spins about Axis.f_252436_ in opposite directions and then tilts by
        // +45 and -45 about Axis.f_252529_.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F + ageInTicks * 0.25F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(45.0F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        // 对角线镜像
        poseStack.m_85836_();
        poseStack.m_252781_(Axis.f_252436_.m_252977_(90.0F - ageInTicks * 0.25F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(-45.0F));
        renderCrossingChain(consumer, poseStack.m_85850_(), -crossLength, 0.0F, 0.0F, crossLength, 0.0F, 0.0F, chainThickness);
        poseStack.m_85849_();

        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
    }

    private void renderCrossingChain(VertexConsumer consumer, PoseStack.Pose pose,
                                     float x1, float y1, float z1, float x2, float y2, float z2, float thickness) {
        // 计算长度和方向
        float dx = x2 - x1;
        float dy = y2 - y1;
        float dz = z2 - z1;
        // Every crossing chain here uses the same endpoints, so the length is 700.
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);

        // A zero length would make the division below produce NaN, so degenerate chains are
        // skipped.
        if (length == 0) return;

        // 归一化方向向量
        dx /= length;
        dy /= length;
        dz /= length;

        // 链条段数
        int segments = (int) (length / 25.0F);

        // 红色
        float r = 1.0F, g = 0.1F, b = 0.1F, a = 0.95F;

        // 渲染链条段
        for (int i = 0; i < segments; i++) {
            // Segment i spans the fractions i/segments to (i+1)/segments along the chain; for 28
            // segments, segment 0 covers 0 to about 0.036.
            float t1 = (float) i / segments;
            float t2 = (float) (i + 1) / segments;

            // The unit direction times t and the length rebuilds the offset from the start point,
            // e.g. t1 = 0.5 gives sx1 = -350 + 1 * 0.5 * 700 = 0.
            float sx1 = x1 + dx * t1 * length;
            float sy1 = y1 + dy * t1 * length;
            float sz1 = z1 + dz * t1 * length;

            float sx2 = x1 + dx * t2 * length;
            float sy2 = y1 + dy * t2 * length;
            float sz2 = z1 + dz * t2 * length;

            renderChainSegment(consumer, pose, sx1, sy1, sz1, sx2, sy2, sz2, thickness, r, g, b, a);
        }
    }

    private void renderChainSegment(VertexConsumer consumer, PoseStack.Pose pose,
                                    float x1, float y1, float z1, float x2, float y2, float z2, float thickness,
                                    float r, float g, float b, float a) {

        // A thickness of 12 gives offsets of ±6.
        float halfThickness = thickness * 0.5F;

        // 为每个链条段创建简单的长方体
        // 长方体的前面
        addChainVertex(consumer, pose, x1 - halfThickness, y1 - halfThickness, z1, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 + halfThickness, y1 - halfThickness, z1, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x2 + halfThickness, y2 + halfThickness, z2, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 - halfThickness, y2 + halfThickness, z2, r, g, b, a, 0, 1);

        // 长方体的后面
        addChainVertex(consumer, pose, x2 + halfThickness, y2 + halfThickness, z2, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 + halfThickness, y1 - halfThickness, z1, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x1 - halfThickness, y1 - halfThickness, z1, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 - halfThickness, y2 + halfThickness, z2, r, g, b, a, 0, 1);

        // 长方体的顶部
        addChainVertex(consumer, pose, x1 - halfThickness, y1 + halfThickness, z1, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x2 - halfThickness, y2 + halfThickness, z2, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x2 + halfThickness, y2 + halfThickness, z2, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x1 + halfThickness, y1 + halfThickness, z1, r, g, b, a, 0, 1);

        // 长方体的底部
        addChainVertex(consumer, pose, x2 + halfThickness, y2 - halfThickness, z2, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x2 - halfThickness, y2 - halfThickness, z2, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x1 - halfThickness, y1 - halfThickness, z1, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x1 + halfThickness, y1 - halfThickness, z1, r, g, b, a, 0, 1);
    }

    private void renderVerticalChain(PoseStack poseStack, VertexConsumer consumer, float length) {
        PoseStack.Pose pose = poseStack.m_85850_();

        // 400 / 20 gives 20 segments of exactly 20 units each.
        int segments = (int) (length / 20.0F);
        float segmentLength = length / segments;

        for (int i = 0; i < segments; i++) {
            // Subtracting half the length centres the chain on the translated origin, so segment 0
            // runs from y = -200 to -180 and the last segment ends at +200.
            float y1 = i * segmentLength - length / 2.0F;
            float y2 = (i + 1) * segmentLength - length / 2.0F;

            float chainWidth = 6.0F;
            float chainDepth = 6.0F;

            // 渲染垂直链条段
            renderVerticalChainLink(consumer, pose, 0.0F, y1, 0.0F, 0.0F, y2, 0.0F, chainWidth, chainDepth);
        }
    }

    private void renderChainLink(VertexConsumer consumer, PoseStack.Pose pose, 
                                float x1, float y1, float z1, float x2, float y2, float z2, 
                                float width, float height) {
        // 计算方向向量
        float dx = x2 - x1;
        float dy = y2 - y1;
        float dz = z2 - z1;
        float length = (float) Math.sqrt(dx * dx + dy * dy + dz * dz);
        
        if (length == 0) return;
        
        // 归一化方向向量
        dx /= length;
        dy /= length;
        dz /= length;
        
        // 计算垂直向量
        float perpX = -dz;
        float perpZ = dx;
        
        // 创建链条的四个基本面
        float r = 0.8F, g = 0.1F, b = 0.1F, a = 0.9F;
        
        // 四个侧面，形成立方体框架效果
        for (int face = 0; face < 4; face++) {
            // Faces 0 to 3 take the sideways and vertical signs (+,+), (+,-), (-,+) and (-,-);
            // with width 8 and height 12 that is ±4 sideways and ±6 up or down.
            float offsetX = perpX * width * (face < 2 ? 1 : -1) * 0.5F;
            float offsetZ = perpZ * width * (face < 2 ? 1 : -1) * 0.5F;
            float offsetY = height * (face % 2 == 0 ? 1 : -1) * 0.5F;
            
            // 面片顶点
            addChainVertex(consumer, pose, x1 + offsetX, y1 + offsetY, z1 + offsetZ, r, g, b, a, 0, 0);
            addChainVertex(consumer, pose, x2 + offsetX, y2 + offsetY, z2 + offsetZ, r, g, b, a, 1, 0);
            addChainVertex(consumer, pose, x2 + offsetX, y2 - offsetY, z2 + offsetZ, r, g, b, a, 1, 1);
            addChainVertex(consumer, pose, x1 + offsetX, y1 - offsetY, z1 + offsetZ, r, g, b, a, 0, 1);
        }
    }
    
    private void renderVerticalChainLink(VertexConsumer consumer, PoseStack.Pose pose, 
                                        float x1, float y1, float z1, float x2, float y2, float z2, 
                                        float width, float depth) {
        // This colour differs from the ring links (0.8, 0.1, 0.1, 0.9) and the crossing chains
        // (1.0, 0.1, 0.1, 0.95).
        float r = 1.0F, g = 0.2F, b = 0.2F, a = 0.8F;
        
        // 垂直链条的四个面
        float halfWidth = width * 0.5F;
        float halfDepth = depth * 0.5F;
        
        // 前面
        addChainVertex(consumer, pose, x1 - halfWidth, y1, z1 + halfDepth, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 + halfWidth, y1, z1 + halfDepth, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x2 + halfWidth, y2, z2 + halfDepth, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 - halfWidth, y2, z2 + halfDepth, r, g, b, a, 0, 1);
        
        // 后面
        addChainVertex(consumer, pose, x2 + halfWidth, y2, z2 - halfDepth, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 + halfWidth, y1, z1 - halfDepth, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x1 - halfWidth, y1, z1 - halfDepth, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 - halfWidth, y2, z2 - halfDepth, r, g, b, a, 0, 1);
        
        // 左侧面
        addChainVertex(consumer, pose, x1 - halfWidth, y1, z1 - halfDepth, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 - halfWidth, y1, z1 + halfDepth, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x2 - halfWidth, y2, z2 + halfDepth, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 - halfWidth, y2, z2 - halfDepth, r, g, b, a, 0, 1);
        
        // 右侧面
        addChainVertex(consumer, pose, x2 + halfWidth, y2, z2 + halfDepth, r, g, b, a, 0, 0);
        addChainVertex(consumer, pose, x1 + halfWidth, y1, z1 + halfDepth, r, g, b, a, 1, 0);
        addChainVertex(consumer, pose, x1 + halfWidth, y1, z1 - halfDepth, r, g, b, a, 1, 1);
        addChainVertex(consumer, pose, x2 + halfWidth, y2, z2 - halfDepth, r, g, b, a, 0, 1);
    }
    
    private void addChainVertex(VertexConsumer consumer, PoseStack.Pose pose, 
                               float x, float y, float z, float r, float g, float b, float a, float u, float v) {
        // Every chain vertex goes through this helper with the same fixed value 15728880 and the
        // same vector (0, 1, 0), transformed using the two matrices of the given pose.
        consumer.m_252986_(pose.m_252922_(), x, y, z)
                .m_85950_(r, g, b, a)
                .m_7421_(u, v)
                .m_85969_(15728880)
                .m_252939_(pose.m_252943_(), 0, 1, 0)
                .m_5752_();
    }
    
    /**
     * 渲染扭曲场
     */
    private static void renderDistortionField(PoseStack poseStack, MultiBufferSource bufferSource, float partialTick) {
        // The sphere is drawn inside its own m_85836_ and m_85849_ bracket, so the sphere's
        // transforms stay inside it.
        poseStack.m_85836_();
        // The sphere uses the GUI_END_GATEWAY render type instead of comic_red.
        VertexConsumer consumer = bufferSource.m_6299_(ModRenderType.GUI_END_GATEWAY);

        // 准备渲染
        RenderSystem.enableBlend();
        RenderSystem.blendFunc(770, 771);
        RenderSystem.depthMask(false);

        // 渲染扭曲球体
        renderDistortionSphere(poseStack, consumer);

        // 恢复渲染状态
        RenderSystem.depthMask(true);
        RenderSystem.disableBlend();
        poseStack.m_85849_();
    }
    
    /**
     * 渲染扭曲球体
     */
    private static void renderDistortionSphere(PoseStack poseStack, VertexConsumer consumer) {
        // The pose is read once for all sphere patches.
        PoseStack.Pose pose = poseStack.m_85850_();
        
        // 球体参数
        int segments = 16;
        // Sixteen divisions each of latitude and longitude on a radius of 400.
        float radius = 400.0F;
        
        // 16 × 16 gives 256 patches of four vertices each, 1024 vertices in total.
        for (int i = 0; i < segments; i++) {
            for (int j = 0; j < segments; j++) {
                // Latitude spans 0 to π and longitude 0 to 2π, so the grid covers the whole sphere
                // once.
                float lat1 = (float) Math.PI * i / segments;
                float lat2 = (float) Math.PI * (i + 1) / segments;
                float lng1 = (float) (Math.PI * 2) * j / segments;
                float lng2 = (float) (Math.PI * 2) * (j + 1) / segments;
                
                float x1 = (float)(radius * Math.sin(lat1) * Math.cos(lng1));
                // y is the radius times cos(lat), so lat 0 gives y = 400 at the top and lat π
                // gives y = -400 at the bottom.
                float y1 = (float)(radius * Math.cos(lat1));
                float z1 = (float)(radius * Math.sin(lat1) * Math.sin(lng1));
                
                float x2 = (float)(radius * Math.sin(lat1) * Math.cos(lng2));
                float y2 = (float)(radius * Math.cos(lat1));
                float z2 = (float)(radius * Math.sin(lat1) * Math.sin(lng2));
                
                float x3 = (float)(radius * Math.sin(lat2) * Math.cos(lng2));
                float y3 = (float)(radius * Math.cos(lat2));
                float z3 = (float)(radius * Math.sin(lat2) * Math.sin(lng2));
                
                float x4 = (float)(radius * Math.sin(lat2) * Math.cos(lng1));
                float y4 = (float)(radius * Math.cos(lat2));
                float z4 = (float)(radius * Math.sin(lat2) * Math.sin(lng1));
                
                // Texture coordinates follow the grid indices, spreading 0 to 1 across the sphere
                // in both directions.
                float u1 = (float)j / segments;
                float v1 = (float)i / segments;
                float u2 = (float)(j + 1) / segments;
                float v2 = (float)(i + 1) / segments;
                
                // 红色半透明
                float r = 1.0F, g = 0.0F, b = 0.0F, a = 0.5F;

                // 添加四边形顶点
                addDistortionVertex(consumer, pose, x1, y1, z1, r, g, b, a, u1, v1, 15728880);
                addDistortionVertex(consumer, pose, x2, y2, z2, r, g, b, a, u2, v1, 15728880);
                addDistortionVertex(consumer, pose, x3, y3, z3, r, g, b, a, u2, v2, 15728880);
                addDistortionVertex(consumer, pose, x4, y4, z4, r, g, b, a, u1, v2, 15728880);
            }
        }
    }
    
    private static void addDistortionVertex(VertexConsumer consumer, PoseStack.Pose pose, 
                                           float x, float y, float z, float r, float g, float b, float a, 
                                           float u, float v, int lightLevel) {
        // Matches addChainVertex except that the packed value comes from lightLevel instead of
        // being fixed.
        consumer.m_252986_(pose.m_252922_(), x, y, z)
                .m_85950_(r, g, b, a)
                .m_7421_(u, v)
                .m_85969_(lightLevel)
                .m_252939_(pose.m_252943_(), 0, 1, 0)
                .m_5752_();
    }
    
    private void renderCosmicRings(float partialTick, PoseStack poseStack, MultiBufferSource bufferSource) {
        // Wraps the distortion field in one more bracket of its own.
        poseStack.m_85836_();

        // 渲染扭曲场
        renderDistortionField(poseStack, bufferSource, partialTick);

        poseStack.m_85849_();
    }
}
