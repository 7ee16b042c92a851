// Stand-in of net.minecraft.client.renderer.entity.LivingEntityRenderer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import javax.annotation.Nullable;
import java.util.*;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); this.f_115290_ = model; }
    protected M f_115290_;
    public M m_7200_() { return f_115290_; }
    protected final boolean m_115326_(RenderLayer<T, M> layer) { return false; }
    @Nullable protected RenderType m_7225_(T entity, boolean bodyVisible, boolean translucent, boolean glowing) { return null; }
    protected void m_7523_(T entity, PoseStack pose, float ageInTicks, float rotationYaw, float partialTick) {}
}
