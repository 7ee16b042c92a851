// Stand-in of Minecraft's ServerPlayer (not available here): the one player of the integrated game.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerGamePacketListenerImpl f_8906_;

    public ServerPlayer(ServerLevel level) { super(EntityType.f_20532_, level); }

    public boolean m_7500_() { return false; }
    public boolean m_5833_() { return false; }
    public ServerLevel m_284548_() { return (ServerLevel) this.m_9236_(); }
    public void m_5661_(Component message, boolean actionBar) { f_8906_.m_9829_(new ClientboundSystemChatPacket(message, actionBar)); }

    /** A dead player's death message goes to the chat of every player. */
    public void m_6667_(DamageSource source) {
        super.m_6667_(source);
        Component message = source.m_6157_(this);
        for (ServerPlayer player : m_284548_().m_7654_().m_6846_().m_11314_()) player.m_5661_(message, false);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        if (level != this.m_9236_()) {
            m_284548_().removeForTransfer(this);
            this.f_19853_ = level;
            this.m_7678_(x, y, z, yRot, xRot);
            level.addDuringTeleport(this);
        } else {
            this.m_7678_(x, y, z, yRot, xRot);
        }
    }

}
