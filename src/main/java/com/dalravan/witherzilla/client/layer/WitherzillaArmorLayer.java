/*
 * Adds a second pass over WitherzillaEntity using EnergySwirlLayer. It supplies that layer's three
 * inputs: a time-based offset, a fixed aura texture and a model of its own.
 */
package com.dalravan.witherzilla.client.layer;

import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.entity.WitherzillaEntity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.EnergySwirlLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherzillaArmorLayer extends EnergySwirlLayer<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> {
    /**
     * Resolves to namespace witherzilla, path textures/entities/wither_aura.png.
     */
    private static final ResourceLocation WITHER_ARMOR_LOCATION = new ResourceLocation("witherzilla", "textures/entities/wither_aura.png");
    private final WitherzillaModel<WitherzillaEntity> model;

    public WitherzillaArmorLayer(RenderLayerParent<WitherzillaEntity, WitherzillaModel<WitherzillaEntity>> p_174553_, EntityModelSet p_174554_) {
        super(p_174553_);
        // This is a second model instance, separate from the renderer's own. It is baked from
        // ModelLayers.f_171215_, while the renderer uses EventHandle.WITHER_ZILLA.
        this.model = new WitherzillaModel<>(p_174554_.m_171103_(ModelLayers.f_171215_));
    }

    /**
     * The input is scaled by 0.02 before Mth.m_14089_, and the result is scaled by 3. Example: an
     * input of 50 passes 1.0 to m_14089_, and whatever it returns is tripled.
     */
    protected float m_7631_(float p_116082_) {
        return Mth.m_14089_(p_116082_ * 0.02F) * 3.0F;
    }

    protected ResourceLocation m_7029_() {
        return WITHER_ARMOR_LOCATION;
    }

    /**
     * Returns the layer's own instance, not the parent renderer's model, so this pass draws with
     * the model baked in the constructor.
     */
    protected EntityModel<WitherzillaEntity> m_7193_() {
        return this.model;
    }
}
