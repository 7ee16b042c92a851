// Stand-in of com.mojang.blaze3d.platform.Window (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.platform;

import java.util.*;

public final class Window {
    public int m_85445_() { return 0; }
    public int m_85446_() { return 0; }
}
