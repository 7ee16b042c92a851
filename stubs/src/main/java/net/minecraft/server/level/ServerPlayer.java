// Stand-in of net.minecraft.server.level.ServerPlayer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server.level;

import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import java.util.*;
import net.minecraft.world.entity.EntityType;

public class ServerPlayer extends Player {
    public ServerPlayer(ServerLevel level) { super(EntityType.f_20532_, level); }
    public boolean m_7500_() { return false; }
    public boolean m_5833_() { return false; }
    public ServerGamePacketListenerImpl f_8906_;
    public ServerLevel m_284548_() { return null; }
    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {}
}
