// Stand-in of net.minecraftforge.common.util.ITeleporter (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.common.util;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;
import javax.annotation.Nullable;
import java.util.*;

public interface ITeleporter {
    @Nullable default PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, java.util.function.Function<ServerLevel, PortalInfo> defaultPortalInfo) { return null; }
}
