// Stand-in of net.minecraft.client.renderer.RenderType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
    private static final RenderType LIGHTNING = new RenderType("lightning");
    private final String name;
    public RenderType(String name) { this.name = name; }
    public static RenderType m_110458_(ResourceLocation texture) { return new RenderType("entity_cutout_no_cull:" + texture); }
    public static RenderType m_110470_(ResourceLocation texture) { return new RenderType("entity_translucent_cull:" + texture); }
    public static RenderType m_110436_(ResourceLocation texture, float uOffset, float vOffset) { return new RenderType("energy_swirl:" + texture + ":" + uOffset + "," + vOffset); }
    public static RenderType m_110502_() { return LIGHTNING; }
    public boolean equals(Object o) { return o instanceof RenderType type && type.name.equals(name); }
    public int hashCode() { return name.hashCode(); }
    public String toString() { return name; }
}
