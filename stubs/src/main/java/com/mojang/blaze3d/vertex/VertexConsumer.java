// Stand-in of com.mojang.blaze3d.vertex.VertexConsumer (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix3f;
import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

public interface VertexConsumer {
    VertexConsumer m_5483_(double x, double y, double z);
    VertexConsumer m_85950_(float r, float g, float b, float a);
    VertexConsumer m_7421_(float u, float v);
    VertexConsumer m_85969_(int packedLight);
    VertexConsumer m_5601_(float x, float y, float z);
    void m_5752_();
    default VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) { Vector4f v = matrix.transform(new Vector4f(x, y, z, 1.0F)); return m_5483_(v.x, v.y, v.z); }
    default VertexConsumer m_252939_(Matrix3f matrix, float x, float y, float z) { Vector3f n = matrix.transform(new Vector3f(x, y, z)).normalize(); return m_5601_(n.x, n.y, n.z); }
}
