// Stand-in of net.minecraft.util.Mth (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.util;

import java.util.*;

public class Mth {
    public static float m_14089_(float radians) { return 0; }
    public static float m_14031_(float radians) { return 0; }
    public static float m_14177_(float degrees) { return 0; }
    public static double m_14175_(double degrees) { return 0; }
    public static int m_14107_(double value) { return 0; }
}
