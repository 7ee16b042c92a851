// Stand-in of com.mojang.math.Axis (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.math;

import org.joml.Quaternionf;
import java.util.*;

public interface Axis {
    Axis f_252529_ = r -> new Quaternionf().rotationX(r);
    Axis f_252436_ = r -> new Quaternionf().rotationY(r);
    Axis f_252403_ = r -> new Quaternionf().rotationZ(r);
    Quaternionf m_252961_(float radians);
    default org.joml.Quaternionf m_252977_(float degrees) { return m_252961_(degrees * ((float) Math.PI / 180F)); }
}
