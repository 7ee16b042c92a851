// Stand-in of net.minecraft.world.level.portal.PortalInfo (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.portal;

import net.minecraft.world.phys.Vec3;
import java.util.*;

public class PortalInfo {
    public PortalInfo(Vec3 pos, Vec3 speed, float yRot, float xRot) {}
}
