// Stand-in of net.minecraft.client.model.geom.ModelLayers (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayers {
    public static final ModelLayerLocation f_171215_ = new ModelLayerLocation(new ResourceLocation("minecraft", "wither"), "armor");
}
