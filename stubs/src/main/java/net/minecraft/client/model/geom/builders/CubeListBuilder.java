// Stand-in of net.minecraft.client.model.geom.builders.CubeListBuilder (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    public static CubeListBuilder m_171558_() { return null; }
    public CubeListBuilder m_171514_(int u, int v) { return null; }
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) { return null; }
}
