// Stand-in of net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;
import java.util.List;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
    public MeshDefinition() {}
    public PartDefinition m_171576_() { return root; }
}
