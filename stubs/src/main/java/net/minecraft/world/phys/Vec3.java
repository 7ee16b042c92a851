// Stand-in of net.minecraft.world.phys.Vec3 (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;
import java.util.*;

public class Vec3 {
    public Vec3(double x, double y, double z) {}
    public static final Vec3 f_82478_ = null;
    public double f_82479_;
    public double f_82480_;
    public double f_82481_;
    public static Vec3 m_82539_(Vec3i pos) { return null; }
    public Vec3 m_82541_() { return null; }
    public Vec3 m_82546_(Vec3 other) { return null; }
    public Vec3 m_82549_(Vec3 other) { return null; }
    public double m_82554_(Vec3 other) { return 0; }
    public Vec3 m_82490_(double factor) { return null; }
    public Vec3 m_82537_(Vec3 other) { return null; }
    public double m_165924_() { return 0; }
}
