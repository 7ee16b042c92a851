// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.Level;

/** The player moved to another dimension: the client opens that level. */
public record ClientboundRespawnPacket(ResourceKey<Level> dimension, Integer floor) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) { listener.m_7992_(this); }
}
