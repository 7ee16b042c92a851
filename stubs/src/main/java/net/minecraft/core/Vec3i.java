// Stand-in of net.minecraft.core.Vec3i (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core;

import java.util.*;

public class Vec3i implements Comparable<Vec3i> {
    public int m_123341_() { return 0; }
    public int m_123342_() { return 0; }
    public int m_123343_() { return 0; }
}
