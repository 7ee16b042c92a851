// Stand-in of net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import java.util.*;

public class ClientboundRemoveEntitiesPacket implements Packet<ClientGamePacketListener> {
    public ClientboundRemoveEntitiesPacket(int... entityIds) {}
}
