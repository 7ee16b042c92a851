// Stand-in of net.minecraft.client.renderer.FogRenderer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import java.util.*;

public class FogRenderer {
    public static enum FogMode {
        FOG_SKY, FOG_TERRAIN;
    }
}
