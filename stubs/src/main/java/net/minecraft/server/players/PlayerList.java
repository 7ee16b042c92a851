// Stand-in of net.minecraft.server.players.PlayerList (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server.players;

import net.minecraft.server.level.ServerPlayer;
import java.util.*;

public abstract class PlayerList {
    public java.util.List<ServerPlayer> m_11314_() { return null; }
}
