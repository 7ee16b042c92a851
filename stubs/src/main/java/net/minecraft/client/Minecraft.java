// Stand-in of Minecraft's client (not available here): the integrated game's client, kept in step by packets.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.function.Consumer;
import javax.annotation.Nullable;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.protocol.Packet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static Minecraft instance;
    @Nullable public LocalPlayer f_91074_;
    @Nullable public ClientLevel f_91073_;
    public final Font f_91062_ = new Font();
    @Nullable public Screen f_91080_;
    /** What the player sees and hears: chat lines, sounds, screens, as the host prints them. */
    public final Consumer<String> out;
    private final ClientPacketListener connection = new ClientPacketListener(this);
    private final Queue<Packet<?>> inbound = new ArrayDeque<>();

    public Minecraft(Consumer<String> out) {
        this.out = out;
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public void m_91152_(@Nullable Screen screen) {
        f_91080_ = screen;
        if (screen != null) out.accept("[screen] " + screen.m_96636_().getString());
    }

    @Nullable public Entity m_91288_() { return f_91074_; }
    public void playSound(SoundEvent sound) { out.accept("[sound] " + sound.m_11660_()); }

    /** Packets from the server wait here until the client's next tick. */
    public void receive(Packet<?> packet) { inbound.add(packet); }

    @SuppressWarnings("unchecked")
    public void handlePackets() {
        Packet<?> packet;
        while ((packet = inbound.poll()) != null) ((Packet<ClientPacketListener>) packet).m_5797_(connection);
    }

    public void tick() {
        handlePackets();
        if (f_91073_ != null) f_91073_.tickEntities();
    }
}
