// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/** A mod channel's message, as the bytes its encoder wrote. */
public record ClientboundCustomPayloadPacket(Object channel, byte[] data) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) { listener.m_5582_(this); }
}
