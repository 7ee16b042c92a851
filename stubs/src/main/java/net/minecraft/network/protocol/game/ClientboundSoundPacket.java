// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;

public record ClientboundSoundPacket(SoundEvent sound, double x, double y, double z) implements Packet<ClientGamePacketListener> {
    public void m_5797_(ClientGamePacketListener listener) { listener.m_5734_(this); }
}
