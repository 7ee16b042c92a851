// Stand-in of net.minecraft.client.renderer.entity.EntityRendererProvider (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import java.util.*;

public interface EntityRendererProvider<T extends Entity> {
    public static class Context {
        public ModelPart m_174023_(ModelLayerLocation layer) { return null; }
        public EntityModelSet m_174027_() { return null; }
    }
}
