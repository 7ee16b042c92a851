// Stand-in of com.mojang.blaze3d.systems.RenderSystem (Minecraft/Forge are not available here): only what witherzilla and the host's frame use; it records the state a frame reads back.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.client.renderer.ShaderInstance;
import java.util.*;

public class RenderSystem {
    private static final float[] shaderColor = {1.0F, 1.0F, 1.0F, 1.0F};
    private static final float[] shaderFogColor = {0.0F, 0.0F, 0.0F, 1.0F};
    private static float shaderFogStart, shaderFogEnd;
    public static void depthFunc(int func) {}
    public static void depthMask(boolean write) {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
    public static void enableColorLogicOp() {}
    public static void disableColorLogicOp() {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void defaultBlendFunc() {}
    public static void blendFunc(int src, int dst) {}
    public static void blendFuncSeparate(GlStateManager.SourceFactor srcRgb, GlStateManager.DestFactor dstRgb, GlStateManager.SourceFactor srcAlpha, GlStateManager.DestFactor dstAlpha) {}
    public static void enableCull() {}
    public static void disableCull() {}
    public static void setShader(java.util.function.Supplier<ShaderInstance> shader) {}
    public static void setShaderColor(float r, float g, float b, float a) { shaderColor[0] = r; shaderColor[1] = g; shaderColor[2] = b; shaderColor[3] = a; }
    public static float[] getShaderColor() { return shaderColor; }
    public static void setShaderFogColor(float r, float g, float b) { shaderFogColor[0] = r; shaderFogColor[1] = g; shaderFogColor[2] = b; }
    public static float[] getShaderFogColor() { return shaderFogColor; }
    public static void setShaderFogStart(float start) { shaderFogStart = start; }
    public static float getShaderFogStart() { return shaderFogStart; }
    public static void setShaderFogEnd(float end) { shaderFogEnd = end; }
    public static float getShaderFogEnd() { return shaderFogEnd; }
}
