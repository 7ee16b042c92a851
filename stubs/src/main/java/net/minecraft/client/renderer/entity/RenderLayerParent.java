// Stand-in of net.minecraft.client.renderer.entity.RenderLayerParent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.Entity;
import java.util.*;

public interface RenderLayerParent<T extends Entity, M extends EntityModel<T>> {
    M m_7200_();
}
