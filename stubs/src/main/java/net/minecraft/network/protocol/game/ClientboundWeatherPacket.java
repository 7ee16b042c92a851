// Stand-in of Minecraft (not available here): the host's packet for a level's weather.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;

/** The rain and thunder of the player's level changed: the client's level takes them. */
public record ClientboundWeatherPacket(boolean raining, float rainLevel, float thunderLevel) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) { listener.handleWeather(this); }
}
