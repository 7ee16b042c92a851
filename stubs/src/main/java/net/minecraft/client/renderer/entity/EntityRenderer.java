// Stand-in of net.minecraft.client.renderer.entity.EntityRenderer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.culling.Frustum;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import java.util.*;

public abstract class EntityRenderer<T extends Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    /** Draws the name tag from the entity's display name when the renderer shows it. */
    public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight) {
        if (m_6512_(entity)) m_7649_(entity, entity.m_5446_(), pose, buffers, packedLight);
    }
    protected void m_7649_(T entity, Component name, PoseStack pose, MultiBufferSource buffers, int packedLight) { Minecraft.m_91087_().f_91062_.drawInBatch(name); }
    public boolean m_5523_(T entity, Frustum frustum, double camX, double camY, double camZ) { return true; }
    public abstract ResourceLocation m_5478_(T entity);
    protected int m_6086_(T entity, BlockPos pos) { return entity.m_6060_() ? 15 : 0; }
    protected boolean m_6512_(T entity) { return false; }
}
