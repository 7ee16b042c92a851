// Stand-in of com.mojang.blaze3d.vertex.PoseStack (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;

public class PoseStack {
    private final Deque<Pose> poses = new ArrayDeque<>(List.of(new Pose(new Matrix4f(), new Matrix3f())));
    public void m_85836_() { Pose top = poses.getLast(); poses.addLast(new Pose(new Matrix4f(top.pose), new Matrix3f(top.normal))); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85841_(float x, float y, float z) { Pose top = poses.getLast(); top.pose.scale(x, y, z); top.normal.scale(1.0F / x, 1.0F / y, 1.0F / z); }
    public void m_252880_(float x, float y, float z) { poses.getLast().pose.translate(x, y, z); }
    public void m_252781_(Quaternionf rotation) { Pose top = poses.getLast(); top.pose.rotate(rotation); top.normal.rotate(rotation); }
    public void m_272245_(Quaternionf rotation, float x, float y, float z) { Pose top = poses.getLast(); top.pose.rotateAround(rotation, x, y, z); top.normal.rotate(rotation); }
    public PoseStack.Pose m_85850_() { return poses.getLast(); }
    public static final class Pose {
        private final Matrix4f pose;
        private final Matrix3f normal;
        Pose(Matrix4f pose, Matrix3f normal) { this.pose = pose; this.normal = normal; }
        public Matrix4f m_252922_() { return pose; }
        public Matrix3f m_252943_() { return normal; }
    }
}
