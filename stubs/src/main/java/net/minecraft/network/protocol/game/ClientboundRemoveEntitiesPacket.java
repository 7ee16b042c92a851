// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

public class ClientboundRemoveEntitiesPacket implements Packet<ClientGamePacketListener> {
    private final int[] entityIds;

    public ClientboundRemoveEntitiesPacket(int... entityIds) { this.entityIds = entityIds.clone(); }

    public int[] m_182730_() { return entityIds; }
    public void m_5797_(ClientGamePacketListener listener) { listener.m_182047_(this); }
}
