// Stand-in of net.minecraft.client.renderer.entity.EntityRendererProvider (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;
import java.util.*;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    public static class Context {
        private final EntityModelSet modelSet;
        public Context(EntityModelSet modelSet) { this.modelSet = modelSet; }
        public ModelPart m_174023_(ModelLayerLocation layer) { return modelSet.m_171103_(layer); }
        public EntityModelSet m_174027_() { return modelSet; }
    }
}
