// Stand-in of net.minecraft.client.model.geom.ModelLayerLocation (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;
import java.util.*;

public final class ModelLayerLocation {
    public ModelLayerLocation(ResourceLocation model, String layer) {}
}
