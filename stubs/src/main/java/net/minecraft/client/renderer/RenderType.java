// Stand-in of net.minecraft.client.renderer.RenderType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;
import java.util.*;

public abstract class RenderType {
    public static RenderType m_110470_(ResourceLocation texture) { return null; }
    public static RenderType m_110436_(ResourceLocation texture, float uOffset, float vOffset) { return null; }
    public static RenderType m_110502_() { return null; }
}
