// Stand-in of net.minecraft.client.model.geom.EntityModelSet (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import java.util.*;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();
    /** The given (registered) layers plus the vanilla ones the mod bakes: the wither armor. */
    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> registered) {
        roots.put(ModelLayers.f_171215_, witherLayer(new CubeDeformation(0.5F)));
        roots.putAll(registered);
    }
    public ModelPart m_171103_(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.m_171564_();
    }
    private static LayerDefinition witherLayer(CubeDeformation grow) {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        root.m_171599_("shoulders", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-10.0F, 0.0F, -1.5F, 20.0F, 3.0F, 3.0F, grow), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        root.m_171599_("ribcage", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 10.0F, 3.0F, grow).m_171514_(24, 22).m_171488_(-5.0F, 2.0F, -1.0F, 10.0F, 2.0F, 2.0F, grow).m_171488_(-5.0F, 5.0F, -1.0F, 10.0F, 2.0F, 2.0F, grow), PartPose.m_171423_(0.0F, 7.0F, 0.0F, 0.2F, 0.0F, 0.0F));
        root.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(12, 22).m_171488_(-1.5F, 0.0F, -1.5F, 3.0F, 6.0F, 3.0F, grow), PartPose.m_171423_(0.0F, 16.8F, 2.0F, 0.8F, 0.0F, 0.0F));
        root.m_171599_("center_head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.m_171419_(0.0F, 4.0F, 0.0F));
        root.m_171599_("left_head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, grow), PartPose.m_171419_(9.0F, 5.0F, 0.0F));
        root.m_171599_("right_head", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-3.0F, -6.0F, -3.0F, 6.0F, 6.0F, 6.0F, grow), PartPose.m_171419_(-9.0F, 5.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }
}
