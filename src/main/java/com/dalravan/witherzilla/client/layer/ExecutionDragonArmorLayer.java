/*
 * Supplies an EnergySwirlLayer with three things: a fixed aura texture, a float computed from the
 * partial-tick argument, and its own dragon model baked from the layer registered under
 * EventHandle.EXECUTION_DRAGON.
 */
package com.dalravan.witherzilla.client.layer;

import com.dalravan.witherzilla.client.renderer.ExecutionDragonRenderer;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.event.EventHandle;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(value=Dist.CLIENT)
public class ExecutionDragonArmorLayer extends EnergySwirlLayer<ExecutionDragonEntity, ExecutionDragonRenderer.ExecutionDragonModel> {
    /**
     * One static texture, so every layer instance draws the same aura image.
     */
    private static final ResourceLocation EXECUTION_DRAGON_AURA_LOCATION = new ResourceLocation("witherzilla", "textures/entities/execution_dragon_aura.png");
    private final ExecutionDragonRenderer.ExecutionDragonModel model;

    public ExecutionDragonArmorLayer(RenderLayerParent<ExecutionDragonEntity, ExecutionDragonRenderer.ExecutionDragonModel> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);
        // A new model instance is built here, apart from the parent renderer's model, so this
        // layer draws with its own parts.
        this.model = new ExecutionDragonRenderer.ExecutionDragonModel(pModelSet.m_171103_(EventHandle.EXECUTION_DRAGON));
    }

    protected float m_7631_(float pPartialTicks) {
        // The argument is scaled by 0.02 and the Mth result by 3, so pPartialTicks 50 feeds 1.0
        // into the Mth call.
        return Mth.m_14089_(pPartialTicks * 0.02f) * 3.0f;
    }

    /**
     * Always the same location, whatever the entity's state.
     */
    protected ResourceLocation m_7029_() {
        return EXECUTION_DRAGON_AURA_LOCATION;
    }

    /**
     * Hands back the constructor's model, not the parent's.
     */
    protected EntityModel<ExecutionDragonEntity> m_7193_() {
        return this.model;
    }
}
