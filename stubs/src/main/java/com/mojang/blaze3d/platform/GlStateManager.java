// Stand-in of com.mojang.blaze3d.platform.GlStateManager (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.platform;

import java.util.*;

public class GlStateManager {
    public static enum SourceFactor {
        CONSTANT_ALPHA, ONE, SRC_ALPHA, ZERO;
    }
    public static enum DestFactor {
        ONE_MINUS_SRC_ALPHA, ZERO;
    }
}
