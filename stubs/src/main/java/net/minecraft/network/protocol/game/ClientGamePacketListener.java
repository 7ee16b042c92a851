// Stand-in of net.minecraft.network.protocol.game.ClientGamePacketListener (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.protocol.game;

import java.util.*;

public interface ClientGamePacketListener {
}
