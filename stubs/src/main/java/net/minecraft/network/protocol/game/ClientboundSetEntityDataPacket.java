// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import java.util.Map;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.phys.Vec3;

/** An entity's synced data; the stand-in also carries its position and rotation here. */
public record ClientboundSetEntityDataPacket(int id, Map<Integer, Object> values, Vec3 pos, float yRot, float xRot) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) { listener.m_7271_(this); }
}
