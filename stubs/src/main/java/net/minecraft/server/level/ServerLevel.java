// Stand-in of Minecraft's ServerLevel (not available here): only what witherzilla and the host use.
package net.minecraft.server.level;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockUpdatePacket;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.network.protocol.game.ClientboundSetEntityDataPacket;
import net.minecraft.network.protocol.game.ClientboundSoundPacket;
import net.minecraft.network.protocol.game.ClientboundWeatherPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.entity.EntityTickList;
import net.minecraft.world.level.entity.PersistentEntitySectionManager;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public MinecraftServer f_8548_;
    public final EntityTickList f_143243_ = new EntityTickList();
    public final Set<Mob> f_143246_ = new HashSet<>();
    private final PersistentEntitySectionManager<Entity> entityManager = new PersistentEntitySectionManager<>(this);
    private final ServerChunkCache chunkSource = new ServerChunkCache(this);
    private ClientboundWeatherPacket weatherSent;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, @Nullable Integer floor) {
        super(dimension, floor, false);
        this.f_8548_ = server;
    }

    @Nullable public MinecraftServer m_7654_() { return f_8548_; }
    public Iterable<Entity> m_8583_() { return allEntities(); }
    public ServerChunkCache m_7726_() { return chunkSource; }
    @Nullable public EndDragonFight m_8586_() { return null; }
    public DifficultyInstance m_6436_(BlockPos pos) { return new DifficultyInstance(); }
    public List<ServerPlayer> m_6907_() {
        List<ServerPlayer> players = new java.util.ArrayList<>();
        for (Entity entity : allEntities()) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }

    public boolean m_7967_(Entity entity) {
        if (entity.m_213877_()) return false;
        entities.put(entity.m_19879_(), entity);
        entity.m_141960_(entityManager.new Callback(entity));
        f_143243_.m_156908_(entity);
        if (entity instanceof Mob mob) f_143246_.add(mob);
        entity.onAddedToWorld();
        chunkSource.m_8394_(entity, entity.m_5654_());
        return true;
    }

    /** Called by the entity's section callback once it leaves the level. */
    public void onEntityRemoved(Entity entity) {
        entities.remove(entity.m_19879_());
        f_143243_.m_156912_(entity);
        if (entity instanceof Mob) f_143246_.remove(entity);
        entity.onRemovedFromWorld();
        chunkSource.m_8394_(entity, new ClientboundRemoveEntitiesPacket(entity.m_19879_()));
    }

    public void removeForTransfer(Entity entity) {
        entity.m_142467_(Entity.RemovalReason.CHANGED_DIMENSION);
        entity.f_146795_ = null;
    }

    /** A player arriving here opens this level on its client and is sent its weather, blocks and every entity in it. */
    public void addDuringTeleport(Entity entity) {
        if (entity instanceof ServerPlayer player) {
            player.f_8906_.m_9829_(new net.minecraft.network.protocol.game.ClientboundRespawnPacket(m_46472_(), floor()));
            player.f_8906_.m_9829_(weather());
            blocks().forEach((pos, state) -> player.f_8906_.m_9829_(new ClientboundBlockUpdatePacket(pos, state)));
            for (Entity other : allEntities()) player.f_8906_.m_9829_(other.m_5654_());
        }
        m_7967_(entity);
    }

    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        for (ServerPlayer player : m_6907_()) {
            if (player != except) player.f_8906_.m_9829_(new ClientboundSoundPacket(sound, x, y, z));
        }
    }

    /** A changed block reaches the clients of the players in this level. */
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        sendToPlayers(new ClientboundBlockUpdatePacket(pos, newState));
    }

    private void sendToPlayers(Packet<?> packet) {
        for (ServerPlayer player : m_6907_()) player.f_8906_.m_9829_(packet);
    }

    private ClientboundWeatherPacket weather() { return new ClientboundWeatherPacket(m_6106_().m_6534_(), m_46722_(1.0F), m_46661_(1.0F)); }

    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return m_6907_().size(); }

    /** One game tick: every ticking entity through tickNonPassenger, then their data and a changed weather to the clients. */
    public void tick() {
        gameTime++;
        for (Entity entity : f_143243_.entities()) {
            if (!entity.m_213877_() && !entity.m_20159_()) m_8647_(entity);
        }
        for (Entity entity : allEntities()) {
            chunkSource.m_8394_(entity, new ClientboundSetEntityDataPacket(entity.m_19879_(), entity.m_20088_().m_135378_(), entity.m_20182_(), entity.m_146908_(), entity.m_146909_()));
        }
        ClientboundWeatherPacket weather = weather();
        if (!weather.equals(weatherSent)) {
            weatherSent = weather;
            sendToPlayers(weather);
        }
    }

    public void m_8647_(Entity entity) {
        entity.m_146867_();
        ++entity.f_19797_;
        entity.m_8119_();
        for (Entity passenger : entity.m_20197_()) m_8662_(entity, passenger);
    }

    private void m_8662_(Entity vehicle, Entity passenger) {
        if (!passenger.m_213877_()) {
            passenger.m_146867_();
            ++passenger.f_19797_;
            passenger.m_8119_();
        }
    }
}
