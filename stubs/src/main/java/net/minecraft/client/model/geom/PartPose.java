// Stand-in of net.minecraft.client.model.geom.PartPose (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom;

import java.util.*;

public class PartPose {
    public static PartPose m_171419_(float x, float y, float z) { return null; }
    public static PartPose m_171423_(float x, float y, float z, float xRot, float yRot, float zRot) { return null; }
}
