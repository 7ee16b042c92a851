package com.dalravan.witherzilla.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import org.joml.Matrix4f;

/**
 * One light ray is three triangles that share the centre point (vertex01) and pair up the three
 * rim points 2-3, 3-4 and 4-2. The rim lies len out along y, its points 120 degrees apart at rad
 * from the axis; it is fully transparent and its hue turns with tic, so each ray fades outward.
 */
@OnlyIn(Dist.CLIENT)
public class BrilliantRenderer {
    private static final float HALF_SQRT_3 = (float) (Math.sqrt(3.0D) / 2.0D);

    /** The centre point in the packed ARGB color (-1 is opaque white). */
    public static void vertex01(VertexConsumer consumer, Matrix4f matrix, int color) {
        consumer.m_252986_(matrix, 0.0F, 0.0F, 0.0F).m_85950_((color >> 16 & 255) / 255.0F, (color >> 8 & 255) / 255.0F, (color & 255) / 255.0F, (color >>> 24) / 255.0F).m_5752_();
    }

    public static void vertex2(VertexConsumer consumer, Matrix4f matrix, float len, float rad, float tic) {
        rim(consumer, matrix, -HALF_SQRT_3 * rad, len, -0.5F * rad, tic);
    }

    public static void vertex3(VertexConsumer consumer, Matrix4f matrix, float len, float rad, float tic) {
        rim(consumer, matrix, HALF_SQRT_3 * rad, len, -0.5F * rad, tic);
    }

    public static void vertex4(VertexConsumer consumer, Matrix4f matrix, float len, float rad, float tic) {
        rim(consumer, matrix, 0.0F, len, rad, tic);
    }

    private static void rim(VertexConsumer consumer, Matrix4f matrix, float x, float y, float z, float tic) {
        float third = (float) (Math.PI * 2.0D / 3.0D);
        consumer.m_252986_(matrix, x, y, z).m_85950_(0.5F + 0.5F * Mth.m_14031_(tic), 0.5F + 0.5F * Mth.m_14031_(tic + third), 0.5F + 0.5F * Mth.m_14031_(tic + 2.0F * third), 0.0F).m_5752_();
    }
}
