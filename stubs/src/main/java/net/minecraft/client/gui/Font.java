// Stand-in of net.minecraft.client.gui.Font (Minecraft/Forge are not available here): only what witherzilla and the host use; it records what is drawn in the world.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import java.util.*;

public class Font {
    /** Each text drawn in the world (name tags), in order, with its colour codes. */
    public final List<String> drawn = new ArrayList<>();
    public void drawInBatch(Component text) { drawn.add(text.getString()); }
}
