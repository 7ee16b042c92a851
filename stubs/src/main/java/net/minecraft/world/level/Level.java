// Stand-in of net.minecraft.world.level.Level (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import javax.annotation.Nullable;
import java.util.*;

public abstract class Level {
    public boolean f_46443_;
    public static final ResourceKey<Level> f_46428_ = null;
    public boolean m_5776_() { return false; }
    public LevelData m_6106_() { return null; }
    public void m_46734_(float level) {}
    public void m_46707_(float level) {}
    public java.util.List<Entity> m_45933_(@Nullable Entity except, AABB box) { return null; }
    public <T extends Entity> java.util.List<T> m_6443_(Class<T> type, AABB box, java.util.function.Predicate<? super T> filter) { return null; }
    public <T extends Entity> java.util.List<T> m_45976_(Class<T> type, AABB box) { return null; }
    public boolean m_7967_(Entity entity) { return false; }
    public void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public BlockState m_8055_(BlockPos pos) { return null; }
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return false; }
    public void m_46796_(int type, BlockPos pos, int data) {}
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return false; }
    public BlockHitResult m_45547_(ClipContext context) { return null; }
    public int m_6924_(Heightmap.Types type, int x, int z) { return 0; }
    @Nullable public MinecraftServer m_7654_() { return null; }
    public ResourceKey<Level> m_46472_() { return null; }
    public long m_46467_() { return 0; }
    public ProfilerFiller m_46473_() { return null; }
    @Nullable public BlockEntity m_7702_(BlockPos pos) { return null; }
    public RandomSource m_213780_() { return null; }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    public void m_142346_(@Nullable Entity source, GameEvent event, BlockPos pos) {}
    public void m_220400_(@Nullable Entity source, GameEvent event, Vec3 pos) {}
    public boolean m_7966_(Player player, BlockPos pos) { return false; }
    public DamageSources m_269111_() { return null; }
}
