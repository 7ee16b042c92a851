// Stand-in of net.minecraft.client.model.geom.builders.CubeListBuilder (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>(); // each: u, v, x, y, z, width, height, depth, grow
    private int u, v;
    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation deformation) { cubes.add(new float[] {u, v, x, y, z, w, h, d, deformation.grow}); return this; }
}
