package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.dalravan.witherzilla.client.layer.ExecutionDragonArmorLayer;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.event.EventHandle;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ExecutionDragonRenderer extends MobRenderer<ExecutionDragonEntity, ExecutionDragonRenderer.ExecutionDragonModel> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("witherzilla", "textures/entities/execution_dragon.png");

    public ExecutionDragonRenderer(EntityRendererProvider.Context context) {
        super(context, new ExecutionDragonModel(context.m_174023_(EventHandle.EXECUTION_DRAGON)), 0.5F);
        this.m_115326_(new ExecutionDragonArmorLayer(this, context.m_174027_()));
    }

    @Override
    public ResourceLocation m_5478_(ExecutionDragonEntity entity) {
        return TEXTURE;
    }

    /**
     * Body with a neck, a head and its jaw at the front, a wing on each side and a tail behind.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation none = new CubeDeformation(0.0F);
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-12.0F, -12.0F, -32.0F, 24.0F, 24.0F, 64.0F, none), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition neck = body.m_171599_("neck", CubeListBuilder.m_171558_().m_171514_(0, 120).m_171488_(-5.0F, -5.0F, -20.0F, 10.0F, 10.0F, 20.0F, none), PartPose.m_171419_(0.0F, -4.0F, -32.0F));
        PartDefinition head = neck.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(64, 120).m_171488_(-8.0F, -8.0F, -16.0F, 16.0F, 16.0F, 16.0F, none), PartPose.m_171419_(0.0F, 0.0F, -20.0F));
        head.m_171599_("jaw", CubeListBuilder.m_171558_().m_171514_(128, 120).m_171488_(-6.0F, 0.0F, -12.0F, 12.0F, 4.0F, 12.0F, none), PartPose.m_171419_(0.0F, 8.0F, -4.0F));
        body.m_171599_("left_wing", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(0.0F, -2.0F, -14.0F, 56.0F, 4.0F, 28.0F, none), PartPose.m_171419_(12.0F, -10.0F, -8.0F));
        body.m_171599_("right_wing", CubeListBuilder.m_171558_().m_171514_(0, 88).m_171488_(-56.0F, -2.0F, -14.0F, 56.0F, 4.0F, 28.0F, none), PartPose.m_171419_(-12.0F, -10.0F, -8.0F));
        body.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 152).m_171488_(-4.0F, -4.0F, 0.0F, 8.0F, 8.0F, 48.0F, none), PartPose.m_171419_(0.0F, -4.0F, 32.0F));
        return LayerDefinition.m_171565_(meshdefinition, 256, 256);
    }

    @OnlyIn(Dist.CLIENT)
    public static class ExecutionDragonModel extends EntityModel<ExecutionDragonEntity> {
        private final ModelPart body;
        private final ModelPart head;
        private final ModelPart jaw;
        private final ModelPart leftWing;
        private final ModelPart rightWing;

        public ExecutionDragonModel(ModelPart root) {
            this.body = root.m_171324_("body");
            this.head = this.body.m_171324_("neck").m_171324_("head");
            this.jaw = this.head.m_171324_("jaw");
            this.leftWing = this.body.m_171324_("left_wing");
            this.rightWing = this.body.m_171324_("right_wing");
        }

        @Override
        public void m_6973_(ExecutionDragonEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
            // The wings beat once every 40 ticks and the jaw opens and shuts at half that pace.
            float flap = Mth.m_14031_(ageInTicks * (float) Math.PI / 20.0F) * 0.6F;
            this.leftWing.f_104205_ = flap;
            this.rightWing.f_104205_ = -flap;
            this.jaw.f_104203_ = (Mth.m_14031_(ageInTicks * (float) Math.PI / 40.0F) + 1.0F) * 0.2F;
            this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
            this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        }

        @Override
        public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
            this.body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
