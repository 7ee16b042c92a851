// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.util;

public class Mth {
    public static float m_14089_(float radians) { return (float) Math.cos(radians); }
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
    public static float m_14177_(float degrees) { float d = degrees % 360.0F; if (d >= 180.0F) d -= 360.0F; if (d < -180.0F) d += 360.0F; return d; }
    public static double m_14175_(double degrees) { double d = degrees % 360.0D; if (d >= 180.0D) d -= 360.0D; if (d < -180.0D) d += 360.0D; return d; }
    public static int m_14107_(double value) { return (int) Math.floor(value); }
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static double m_14139_(double delta, double start, double end) { return start + delta * (end - start); }
}
