// Stand-in of Minecraft's LocalPlayer (not available here): the client's copy of the player.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public LocalPlayer(ClientLevel level) { super(EntityType.f_20532_, level); }

    public boolean m_7500_() { return false; }
    public boolean m_5833_() { return false; }
}
