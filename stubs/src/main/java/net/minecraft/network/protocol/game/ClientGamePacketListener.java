// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraftforge.network.PlayMessages;

/** What the client does with each packet the server sends it. */
public interface ClientGamePacketListener {
    void m_5620_(ClientboundAddEntityPacket packet);
    void spawnEntity(PlayMessages.SpawnEntity packet);
    void m_182047_(ClientboundRemoveEntitiesPacket packet);
    void m_7271_(ClientboundSetEntityDataPacket packet);
    void m_5734_(ClientboundSoundPacket packet);
    void m_213990_(ClientboundSystemChatPacket packet);
    void m_5582_(ClientboundCustomPayloadPacket packet);
    void m_7992_(ClientboundRespawnPacket packet);
    void handleWeather(ClientboundWeatherPacket packet);
    void handleBlockUpdate(ClientboundBlockUpdatePacket packet);
}
