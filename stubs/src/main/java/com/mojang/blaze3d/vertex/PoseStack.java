// Stand-in of com.mojang.blaze3d.vertex.PoseStack (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import java.util.*;

public class PoseStack {
    public void m_85836_() {}
    public void m_85849_() {}
    public void m_85841_(float x, float y, float z) {}
    public void m_252880_(float x, float y, float z) {}
    public void m_252781_(org.joml.Quaternionf rotation) {}
    public void m_272245_(org.joml.Quaternionf rotation, float x, float y, float z) {}
    public PoseStack.Pose m_85850_() { return null; }
    public static final class Pose {
        public org.joml.Matrix4f m_252922_() { return null; }
        public org.joml.Matrix3f m_252943_() { return null; }
    }
}
