// Stand-in host (Minecraft/Forge are not available here): the integrated game, a server and its client in step.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.function.Consumer;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
import net.minecraftforge.server.ServerLifecycleHooks;

public class Game {
    public final ModLoader mod;
    public final MinecraftServer server;
    public final Minecraft client;
    public final ServerPlayer player;

    /** Loads the mod and opens the world in worldFolder; out prints what the player sees and hears. */
    public Game(Path worldFolder, Consumer<String> out) throws Exception {
        this.mod = ModLoader.loaded();
        this.server = new MinecraftServer(worldFolder);
        ServerLifecycleHooks.setCurrentServer(server);
        server.addLevel(new ServerLevel(server, Level.f_46428_, -60));
        server.addLevel(new ServerLevel(server, Level.f_46429_, 32));
        server.addLevel(new ServerLevel(server, Level.f_46430_, 64));
        for (URL data : Collections.list(Game.class.getClassLoader().getResources("data"))) {
            try (Stream<Path> files = Files.walk(Path.of(data.toURI()))) {
                for (Path file : files.filter(f -> f.getParent().getFileName().toString().equals("dimension") && f.toString().endsWith(".json")).toList()) {
                    String namespace = file.getParent().getParent().getFileName().toString(), name = file.getFileName().toString().replace(".json", "");
                    server.addLevel(new ServerLevel(server, ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation(namespace, name)), floor(file)));
                }
            }
        }
        this.client = new Minecraft(out);
        ServerLevel overworld = server.m_129880_(Level.f_46428_);
        this.player = new ServerPlayer(overworld);
        player.f_8906_ = new ServerGamePacketListenerImpl(client::receive, reason -> out.accept("[kick] " + reason.getString()));
        server.m_6846_().add(player);
        client.f_91073_ = new ClientLevel(Level.f_46428_, overworld.floor());
        client.f_91074_ = new LocalPlayer(client.f_91073_);
        client.f_91074_.m_20234_(player.m_19879_());
        player.m_7678_(0, -60, 0, 0, 0);
        client.f_91074_.m_7678_(0, -60, 0, 0, 0);
        overworld.m_7967_(player);
        client.handlePackets();
    }

    /** A flat generator's floor: the dimension type's min_y plus its layers; no layers make a void. */
    private static Integer floor(Path dimension) throws Exception {
        JsonObject json = JsonParser.parseString(Files.readString(dimension)).getAsJsonObject();
        JsonObject settings = json.getAsJsonObject("generator").getAsJsonObject("settings");
        if (settings == null || settings.getAsJsonArray("layers").isEmpty()) return null;
        ResourceLocation typeId = new ResourceLocation(json.get("type").getAsString());
        Path type = dimension.getParent().getParent().getParent().resolve(typeId.m_135827_()).resolve("dimension_type").resolve(typeId.m_135815_() + ".json");
        int floor = JsonParser.parseString(Files.readString(type)).getAsJsonObject().get("min_y").getAsInt();
        for (JsonElement layer : settings.getAsJsonArray("layers")) floor += layer.getAsJsonObject().get("height").getAsInt();
        return floor;
    }

    /** Deletes a folder and what it holds; one already gone (the Mega remover takes folders) is left. */
    public static void delete(Path folder) {
        try (Stream<Path> files = Files.walk(folder)) {
            files.sorted(Collections.reverseOrder()).forEach(file -> file.toFile().delete());
        } catch (java.io.IOException | java.io.UncheckedIOException gone) {
            // nothing left to delete
        }
    }

    public ServerLevel level(ResourceKey<Level> dimension) { return server.m_129880_(dimension); }

    /** One tick of the server, then one of the client. */
    public void tick() {
        server.tick();
        client.tick();
    }
}
