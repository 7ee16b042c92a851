// Stand-in of net.minecraft.client.model.geom.ModelPart (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public final class ModelPart {
    public float f_104203_;
    public float f_104204_;
    public ModelPart m_171324_(String name) { return null; }
    public void m_104306_(PoseStack pose, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {}
}
