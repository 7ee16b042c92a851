// Stand-in of net.minecraft.util.RandomSource (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    static RandomSource m_216335_(long seed) { return null; }
    float m_188501_();
    double m_188500_();
    int m_188503_(int bound);
    long m_188505_();
}
