// Stand-in of net.minecraft.client.renderer.entity.layers.EnergySwirlLayer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PowerableMob;
import java.util.*;

public abstract class EnergySwirlLayer<T extends Entity & PowerableMob, M extends EntityModel<T>> extends RenderLayer<T, M> {
    public EnergySwirlLayer(RenderLayerParent<T, M> renderer) { super(renderer); }
    protected abstract float m_7631_(float ticks);
    protected abstract ResourceLocation m_7029_();
    protected abstract EntityModel<T> m_7193_();
}
