// Stand-in of net.minecraft.world.phys.AABB (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.phys;

import java.util.*;

public class AABB {
    public AABB(Vec3 a, Vec3 b) {}
    public double f_82288_;
    public double f_82289_;
    public double f_82290_;
    public double f_82291_;
    public double f_82292_;
    public double f_82293_;
    public AABB m_82400_(double amount) { return null; }
    public AABB m_82406_(double amount) { return null; }
}
