// Stand-in of net.minecraftforge.client.event.RenderGuiEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public abstract class RenderGuiEvent extends Event {
    private final Window window;
    private final GuiGraphics guiGraphics;
    protected RenderGuiEvent(Window window, GuiGraphics guiGraphics) { this.window = window; this.guiGraphics = guiGraphics; }
    public Window getWindow() { return window; }
    public GuiGraphics getGuiGraphics() { return guiGraphics; }
    @Cancelable
    public static class Pre extends RenderGuiEvent {
        public Pre(Window window, GuiGraphics guiGraphics) { super(window, guiGraphics); }
    }
}
