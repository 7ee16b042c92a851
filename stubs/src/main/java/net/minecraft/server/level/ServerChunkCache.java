// Stand-in of Minecraft's ServerChunkCache (not available here): only what witherzilla and the host use.
package net.minecraft.server.level;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.entity.Entity;

public class ServerChunkCache {
    private final ServerLevel level;

    public ServerChunkCache(ServerLevel level) { this.level = level; }

    /** Sends the packet about entity to every player in its level (all of them track everything here). */
    public void m_8394_(Entity entity, Packet<?> packet) {
        for (ServerPlayer player : level.m_6907_()) player.f_8906_.m_9829_(packet);
    }
}
