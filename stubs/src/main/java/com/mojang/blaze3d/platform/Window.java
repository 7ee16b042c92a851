// Stand-in of com.mojang.blaze3d.platform.Window (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class Window {
    private final int guiScaledWidth, guiScaledHeight;
    public Window(int guiScaledWidth, int guiScaledHeight) { this.guiScaledWidth = guiScaledWidth; this.guiScaledHeight = guiScaledHeight; }
    public int m_85445_() { return guiScaledWidth; }
}
