// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public record ClientboundAddEntityPacket(int id, EntityType<?> type, Vec3 pos, float yRot, float xRot) implements net.minecraft.network.protocol.Packet<ClientGamePacketListener> {
    public ClientboundAddEntityPacket(Entity entity) { this(entity.m_19879_(), entity.m_6095_(), entity.m_20182_(), entity.m_146908_(), entity.m_146909_()); }

    public void m_5797_(ClientGamePacketListener listener) { listener.m_5620_(this); }
}
