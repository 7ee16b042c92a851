// Stand-in of net.minecraft.client.gui.GuiGraphics (Minecraft/Forge are not available here): only what witherzilla uses; it records what is drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import java.util.*;

public class GuiGraphics {
    /** Each draw, in order: "blit <texture> <x> <y> <width>" or "text <x> <y> <text>". */
    public final List<String> drawn = new ArrayList<>();
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int texWidth, int texHeight) { drawn.add("blit " + texture + " " + x + " " + y + " " + width); }
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) { drawn.add("text " + x + " " + y + " " + text.getString()); return x; }
}
