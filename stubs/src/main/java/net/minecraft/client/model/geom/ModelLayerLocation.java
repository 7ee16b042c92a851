// Stand-in of net.minecraft.client.model.geom.ModelLayerLocation (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;
import java.util.*;

public final class ModelLayerLocation {
    private final ResourceLocation model;
    private final String layer;
    public ModelLayerLocation(ResourceLocation model, String layer) { this.model = model; this.layer = layer; }
    public boolean equals(Object o) { return o instanceof ModelLayerLocation l && l.model.equals(model) && l.layer.equals(layer); }
    public int hashCode() { return Objects.hash(model, layer); }
    public String toString() { return model + "#" + layer; }
}
