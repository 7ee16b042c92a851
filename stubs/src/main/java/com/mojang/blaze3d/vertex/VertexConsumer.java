// Stand-in of com.mojang.blaze3d.vertex.VertexConsumer (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import java.util.*;

public interface VertexConsumer {
    default VertexConsumer m_252986_(org.joml.Matrix4f matrix, float x, float y, float z) { return null; }
    default VertexConsumer m_85950_(float r, float g, float b, float a) { return null; }
    VertexConsumer m_7421_(float u, float v);
    default VertexConsumer m_85969_(int packedLight) { return null; }
    default VertexConsumer m_252939_(org.joml.Matrix3f matrix, float x, float y, float z) { return null; }
    void m_5752_();
}
