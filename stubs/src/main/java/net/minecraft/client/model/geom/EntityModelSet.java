// Stand-in of net.minecraft.client.model.geom.EntityModelSet (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import java.util.*;

public class EntityModelSet {
    public ModelPart m_171103_(ModelLayerLocation layer) { return null; }
}
