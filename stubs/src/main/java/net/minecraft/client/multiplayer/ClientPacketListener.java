// Stand-in of Minecraft's ClientPacketListener (not available here): what the client does with the server's packets.
package net.minecraft.client.multiplayer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.network.protocol.game.ClientboundCustomPayloadPacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.protocol.game.ClientboundRespawnPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.network.protocol.game.ClientboundWeatherPacket;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.network.simple.SimpleChannel;

public class ClientPacketListener implements ClientGamePacketListener {
    private final Minecraft minecraft;

    public ClientPacketListener(Minecraft minecraft) { this.minecraft = minecraft; }

    public void m_5620_(ClientboundAddEntityPacket packet) { add(packet.id(), packet.type().m_20615_(minecraft.f_91073_), packet.pos(), packet.yRot(), packet.xRot()); }
    public void spawnEntity(PlayMessages.SpawnEntity packet) { add(packet.entityId(), packet.type().customClientSpawn(packet, minecraft.f_91073_), packet.pos(), packet.yRot(), packet.xRot()); }

    private void add(int id, Entity entity, Vec3 pos, float yRot, float xRot) {
        if (entity == null || minecraft.f_91074_ != null && id == minecraft.f_91074_.m_19879_()) return;
        entity.m_7678_(pos.f_82479_, pos.f_82480_, pos.f_82481_, yRot, xRot);
        minecraft.f_91073_.m_104627_(id, entity);
    }

    public void m_182047_(ClientboundRemoveEntitiesPacket packet) {
        for (int id : packet.m_182730_()) minecraft.f_91073_.m_171642_(id, Entity.RemovalReason.DISCARDED);
    }

    public void m_7271_(ClientboundSetEntityDataPacket packet) {
        Entity entity = minecraft.f_91074_ != null && packet.id() == minecraft.f_91074_.m_19879_() ? minecraft.f_91074_ : minecraft.f_91073_.m_6815_(packet.id());
        if (entity != null) {
            entity.m_20088_().m_135356_(packet.values());
            entity.m_6034_(packet.pos().f_82479_, packet.pos().f_82480_, packet.pos().f_82481_);
            entity.m_146922_(packet.yRot());
            entity.m_146926_(packet.xRot());
            // the local player is not interpolated: where the server puts it, it was last tick too
            if (entity == minecraft.f_91074_) entity.m_146867_();
        }
    }

    public void m_5734_(ClientboundSoundPacket packet) { minecraft.playSound(packet.sound()); }
    public void m_213990_(ClientboundSystemChatPacket packet) { minecraft.out.accept("[chat] " + packet.content().getString()); }

    public void m_5582_(ClientboundCustomPayloadPacket packet) {
        ((SimpleChannel) packet.channel()).receive(new FriendlyByteBuf(Unpooled.wrappedBuffer(packet.data())), new NetworkEvent.Context());
    }

    public void m_7992_(ClientboundRespawnPacket packet) {
        minecraft.f_91073_ = new ClientLevel(packet.dimension(), packet.floor());
        if (minecraft.f_91074_ != null) minecraft.f_91074_.f_19853_ = minecraft.f_91073_;
    }

    public void handleWeather(ClientboundWeatherPacket packet) {
        minecraft.f_91073_.m_6106_().m_5565_(packet.raining());
        minecraft.f_91073_.m_46734_(packet.rainLevel());
        minecraft.f_91073_.m_46707_(packet.thunderLevel());
    }

    public void handleBlockUpdate(ClientboundBlockUpdatePacket packet) { minecraft.f_91073_.setBlock(packet.pos(), packet.state()); }
}
