// Stand-in of net.minecraft.client.model.geom.ModelPart (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Quaternionf;
import java.util.*;

public final class ModelPart {
    private static final int[][] FACES = {{0, 1, 5, 4}, {6, 7, 3, 2}, {4, 6, 2, 0}, {1, 3, 7, 5}, {0, 2, 3, 1}, {5, 7, 6, 4}};
    private static final float[][] NORMALS = {{0, -1, 0}, {0, 1, 0}, {-1, 0, 0}, {1, 0, 0}, {0, 0, -1}, {0, 0, 1}};
    private final float x, y, z;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    private final List<float[]> cubes; // each: u, v, x, y, z, width, height, depth, grow
    private final float texWidth, texHeight;
    private final Map<String, ModelPart> children;

    public ModelPart(PartPose pose, List<float[]> cubes, float texWidth, float texHeight, Map<String, ModelPart> children) {
        x = pose.x; y = pose.y; z = pose.z; f_104203_ = pose.xRot; f_104204_ = pose.yRot; f_104205_ = pose.zRot;
        this.cubes = cubes; this.texWidth = texWidth; this.texHeight = texHeight; this.children = children;
    }
    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        pose.m_85836_();
        pose.m_252880_(x / 16.0F, y / 16.0F, z / 16.0F);
        pose.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        for (float[] cube : cubes) renderCube(pose.m_85850_(), buffer, cube, packedLight, red, green, blue, alpha);
        for (ModelPart child : children.values()) child.m_104306_(pose, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        pose.m_85849_();
    }
    private void renderCube(PoseStack.Pose pose, VertexConsumer buffer, float[] c, int light, float red, float green, float blue, float alpha) {
        float u = c[0], v = c[1], w = c[5], h = c[6], d = c[7];
        float[][] uv = {{u + d, v, u + d + w, v + d}, {u + d + w, v, u + d + w + w, v + d}, {u, v + d, u + d, v + d + h},
                {u + d + w, v + d, u + d + w + d, v + d + h}, {u + d, v + d, u + d + w, v + d + h}, {u + d + w + d, v + d, u + d + w + d + w, v + d + h}};
        for (int face = 0; face < 6; face++) {
            for (int i = 0; i < 4; i++) {
                int corner = FACES[face][i];
                buffer.m_252986_(pose.m_252922_(), edge(c[2], w, c[8], corner & 1), edge(c[3], h, c[8], corner & 2), edge(c[4], d, c[8], corner & 4))
                        .m_85950_(red, green, blue, alpha)
                        .m_7421_(uv[face][i == 0 || i == 3 ? 2 : 0] / texWidth, uv[face][i < 2 ? 1 : 3] / texHeight)
                        .m_85969_(light)
                        .m_252939_(pose.m_252943_(), NORMALS[face][0], NORMALS[face][1], NORMALS[face][2])
                        .m_5752_();
            }
        }
    }
    private static float edge(float from, float size, float grow, int far) { return (far == 0 ? from - grow : from + size + grow) / 16.0F; }
}
