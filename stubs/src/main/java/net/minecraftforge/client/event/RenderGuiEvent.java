// Stand-in of net.minecraftforge.client.event.RenderGuiEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public abstract class RenderGuiEvent extends Event {
    public Window getWindow() { return null; }
    public GuiGraphics getGuiGraphics() { return null; }
    public static class Pre extends RenderGuiEvent {
    }
}
