package com.dalravan.witherzilla.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * A three-headed wither: shoulders, ribcage, tail and three heads, all children of the root. The
 * head angles are left to the renderer (WitherzillaRenderer turns them toward the local player);
 * setupAnim only lets the ribcage and tail breathe.
 */
@OnlyIn(Dist.CLIENT)
public class WitherzillaModel<T extends Entity> extends EntityModel<T> {
    private final ModelPart root;
    private final ModelPart ribcage;
    private final ModelPart tail;
    public final ModelPart centerHead;
    public final ModelPart leftHead;
    public final ModelPart rightHead;

    public WitherzillaModel(ModelPart root) {
        this.root = root;
        this.ribcage = root.m_171324_("ribcage");
        this.tail = root.m_171324_("tail");
        this.centerHead = root.m_171324_("center_head");
        this.leftHead = root.m_171324_("left_head");
        this.rightHead = root.m_171324_("right_head");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        CubeDeformation none = new CubeDeformation(0.0F);
        partdefinition.m_171599_("shoulders", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-10.0F, 0.0F, -1.5F, 20.0F, 3.0F, 3.0F, none), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        partdefinition.m_171599_("ribcage", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, none).m_171514_(24, 22).m_171488_(-5.0F, 2.0F, -1.0F, 10.0F, 2.0F, 2.0F, none).m_171488_(-5.0F, 5.0F, -1.0F, 10.0F, 2.0F, 2.0F, none), PartPose.m_171423_(0.0F, 7.0F, 0.0F, 0.2F, 0.0F, 0.0F));
        partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, none), PartPose.m_171423_(0.0F, 16.8F, 2.0F, 0.8F, 0.0F, 0.0F));
        partdefinition.m_171599_("center_head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, none), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        partdefinition.m_171599_("left_head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, none), PartPose.m_171419_(9.0F, 5.0F, 0.0F));
        partdefinition.m_171599_("right_head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, none), PartPose.m_171419_(-9.0F, 5.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        float breath = Mth.m_14089_(ageInTicks * 0.1F) * 0.05F;
        this.ribcage.f_104203_ = 0.2F + breath;
        this.tail.f_104203_ = 0.8F + breath;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        this.root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
