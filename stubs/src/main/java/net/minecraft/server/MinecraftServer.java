// Stand-in of net.minecraft.server.MinecraftServer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server;

import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import javax.annotation.Nullable;
import java.util.*;

public abstract class MinecraftServer {
    public PlayerList m_6846_() { return null; }
    public Iterable<ServerLevel> m_129785_() { return null; }
    public java.nio.file.Path m_129843_(LevelResource resource) { return null; }
    @Nullable public ServerLevel m_129880_(ResourceKey<Level> dimension) { return null; }
}
