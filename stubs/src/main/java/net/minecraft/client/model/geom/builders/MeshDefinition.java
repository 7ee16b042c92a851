// Stand-in of net.minecraft.client.model.geom.builders.MeshDefinition (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class MeshDefinition {
    public MeshDefinition() {}
    public PartDefinition m_171576_() { return null; }
}
