// Stand-in of Minecraft's PlayerList (not available here): only what witherzilla and the host use.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> m_11314_() { return players; }
    public void add(ServerPlayer player) { players.add(player); }
}
