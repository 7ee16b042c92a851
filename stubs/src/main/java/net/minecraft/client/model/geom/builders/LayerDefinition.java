// Stand-in of net.minecraft.client.model.geom.builders.LayerDefinition (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class LayerDefinition {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int texWidth, int texHeight) { return null; }
}
