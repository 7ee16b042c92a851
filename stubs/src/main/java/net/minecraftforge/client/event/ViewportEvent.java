// Stand-in of net.minecraftforge.client.event.ViewportEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public abstract class ViewportEvent extends Event {
    public static class ComputeFogColor extends ViewportEvent {
        public void setRed(float red) {}
        public void setGreen(float green) {}
        public void setBlue(float blue) {}
    }
    public static class RenderFog extends ViewportEvent {
        public FogRenderer.FogMode getMode() { return null; }
        public void setNearPlaneDistance(float distance) {}
        public void setFarPlaneDistance(float distance) {}
    }
}
