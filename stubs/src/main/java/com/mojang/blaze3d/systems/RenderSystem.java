// Stand-in of com.mojang.blaze3d.systems.RenderSystem (Minecraft/Forge are not available here): only what witherzilla uses.
package com.mojang.blaze3d.systems;

import com.mojang.blaze3d.platform.GlStateManager;
import net.minecraft.client.renderer.ShaderInstance;
import java.util.*;

public class RenderSystem {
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
    public static void setShaderColor(float r, float g, float b, float a) {}
}
