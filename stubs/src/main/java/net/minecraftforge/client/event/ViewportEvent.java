// Stand-in of net.minecraftforge.client.event.ViewportEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import java.util.*;

public abstract class ViewportEvent extends Event {
    public static class ComputeFogColor extends ViewportEvent {
        private float red, green, blue;
        public ComputeFogColor(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
        public float getRed() { return red; }
        public float getGreen() { return green; }
        public float getBlue() { return blue; }
        public void setRed(float red) { this.red = red; }
        public void setGreen(float green) { this.green = green; }
        public void setBlue(float blue) { this.blue = blue; }
    }
    /** Canceled, the fog takes the distances set here; otherwise the game's own. */
    @Cancelable
    public static class RenderFog extends ViewportEvent {
        private final FogRenderer.FogMode mode;
        private float nearPlaneDistance, farPlaneDistance;
        public RenderFog(FogRenderer.FogMode mode, float nearPlaneDistance, float farPlaneDistance) { this.mode = mode; this.nearPlaneDistance = nearPlaneDistance; this.farPlaneDistance = farPlaneDistance; }
        public FogRenderer.FogMode getMode() { return mode; }
        public float getNearPlaneDistance() { return nearPlaneDistance; }
        public float getFarPlaneDistance() { return farPlaneDistance; }
        public void setNearPlaneDistance(float distance) { this.nearPlaneDistance = distance; }
        public void setFarPlaneDistance(float distance) { this.farPlaneDistance = distance; }
    }
}
