// Stand-in of net.minecraft.client.renderer.texture.OverlayTexture (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.texture;

import java.util.*;

public class OverlayTexture {
    public static final int f_118083_ = 0;
}
