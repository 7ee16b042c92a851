// Stand-in of net.minecraft.client.model.geom.ModelLayers (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import java.util.*;

public class ModelLayers {
    public static final ModelLayerLocation f_171214_ = null;
    public static final ModelLayerLocation f_171215_ = null;
}
