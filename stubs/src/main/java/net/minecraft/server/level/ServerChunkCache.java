// Stand-in of net.minecraft.server.level.ServerChunkCache (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;
import java.util.*;

public class ServerChunkCache {
    public void m_8394_(Entity entity, Packet<?> packet) {}
}
