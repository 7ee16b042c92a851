// Stand-in of net.minecraft.client.renderer.GameRenderer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import javax.annotation.Nullable;
import java.util.*;

public class GameRenderer {
    @Nullable public static ShaderInstance m_172811_() { return null; }
    @Nullable public static ShaderInstance m_172817_() { return null; }
}
