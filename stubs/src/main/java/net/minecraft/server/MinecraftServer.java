// Stand-in of Minecraft's MinecraftServer (not available here): the integrated server the host runs.
package net.minecraft.server;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList();
    private final Path worldFolder;

    public MinecraftServer(Path worldFolder) { this.worldFolder = worldFolder; }

    /** Opens a level and its entity storage, an entities folder in the level's folder. */
    public void addLevel(ServerLevel level) throws IOException {
        levels.put(level.m_46472_(), level);
        Files.createDirectories(levelFolder(level).resolve("entities"));
    }
    public PlayerList m_6846_() { return playerList; }
    public Iterable<ServerLevel> m_129785_() { return levels.values(); }
    public Path m_129843_(LevelResource resource) { return worldFolder.resolve(resource.id()).normalize(); }
    @Nullable public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }

    /** The folder a level saves in: the root for the overworld, else DIM-style folders under dimensions/. */
    public Path levelFolder(ServerLevel level) {
        if (level.m_46472_() == Level.f_46428_) return worldFolder;
        return worldFolder.resolve("dimensions").resolve(level.m_46472_().m_135782_().m_135827_()).resolve(level.m_46472_().m_135782_().m_135815_());
    }

    public void tick() {
        for (ServerPlayer player : playerList.m_11314_()) player.f_8906_.tick();
        for (ServerLevel level : levels.values()) level.tick();
    }
}
