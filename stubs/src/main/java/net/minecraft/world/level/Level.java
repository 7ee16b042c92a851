// Stand-in of Minecraft's Level (not available here): only what witherzilla and the host use.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.storage.LevelData;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements BlockGetter {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("overworld"));
    public static final ResourceKey<Level> f_46429_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_nether"));
    public static final ResourceKey<Level> f_46430_ = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("the_end"));
    public final boolean f_46443_;
    protected final Map<Integer, Entity> entities = new LinkedHashMap<>();
    private final ResourceKey<Level> dimension;
    /** The top of the solid floor (null: no floor, a void); other blocks are kept in a map. */
    @Nullable private final Integer floor;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final RandomSource random = RandomSource.m_216327_();
    private final DamageSources damageSources = new DamageSources();
    private final LevelData levelData = new LevelData();
    private float rainLevel, thunderLevel;
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, @Nullable Integer floor, boolean isClientSide) {
        this.dimension = dimension;
        this.floor = floor;
        this.f_46443_ = isClientSide;
    }

    public boolean m_5776_() { return f_46443_; }
    public ResourceKey<Level> m_46472_() { return dimension; }
    public long m_46467_() { return gameTime; }
    public RandomSource m_213780_() { return random; }
    public DamageSources m_269111_() { return damageSources; }
    public ProfilerFiller m_46473_() { return ProfilerFiller.INACTIVE; }
    @Nullable public MinecraftServer m_7654_() { return null; }
    public int m_141937_() { return -64; }
    @Nullable public Integer floor() { return floor; }

    // weather
    public LevelData m_6106_() { return levelData; }
    public void m_46734_(float level) { this.rainLevel = Mth.m_14036_(level, 0.0F, 1.0F); }
    public void m_46707_(float level) { this.thunderLevel = Mth.m_14036_(level, 0.0F, 1.0F); }
    public float m_46722_(float partialTick) { return rainLevel; }
    public float m_46661_(float partialTick) { return thunderLevel; }

    // entities
    public abstract boolean m_7967_(Entity entity);
    @Nullable public Entity m_6815_(int id) { return entities.get(id); }
    public Iterable<Entity> allEntities() { return new ArrayList<>(entities.values()); }
    public List<Entity> m_45933_(@Nullable Entity except, AABB box) { return m_6443_(Entity.class, box, e -> e != except); }
    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }
    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : allEntities()) {
            if (type.isInstance(entity) && entity.m_20191_().m_82381_(box) && filter.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    // sounds, particles, events
    public abstract void m_6263_(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch);
    public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {}
    public void m_7106_(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {}
    public void m_46796_(int type, BlockPos pos, int data) {}
    public void m_142346_(@Nullable Entity source, GameEvent event, BlockPos pos) {}
    public void m_220400_(@Nullable Entity source, GameEvent event, Vec3 pos) {}
    public boolean m_7966_(Player player, BlockPos pos) { return true; }

    // blocks
    public BlockState m_8055_(BlockPos pos) {
        BlockState state = blocks.get(pos);
        if (state != null) return state;
        return floor != null && pos.m_123342_() < floor && pos.m_123342_() >= m_141937_() ? Blocks.f_50069_.m_49966_() : Blocks.f_50016_.m_49966_();
    }
    public boolean setBlock(BlockPos pos, BlockState state) {
        BlockState old = m_8055_(pos);
        blocks.put(pos, state);
        blockEntities.remove(pos);
        if (state.m_60713_(Blocks.f_50085_)) blockEntities.put(pos, new SpawnerBlockEntity(pos));
        m_7260_(pos, old, state, 3);
        return old != state;
    }
    public boolean m_7471_(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.f_50016_.m_49966_()); }
    public boolean m_46961_(BlockPos pos, boolean dropBlock) { return !m_8055_(pos).m_60795_() && m_7471_(pos, false); }
    @Nullable public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
    /** The blocks set besides the floor. */
    public Map<BlockPos, BlockState> blocks() { return blocks; }
    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {}
    /** The lowest y above which the column holds no solid block. */
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = floor != null ? floor : m_141937_();
        for (Map.Entry<BlockPos, BlockState> block : blocks.entrySet()) {
            BlockPos pos = block.getKey();
            if (pos.m_123341_() == x && pos.m_123343_() == z && !block.getValue().m_60795_()) top = Math.max(top, pos.m_123342_() + 1);
        }
        return top;
    }
    /** Steps along the ray; the first solid block (or liquid, where the context counts it) is hit. */
    public BlockHitResult m_45547_(ClipContext context) {
        Vec3 from = context.m_45702_(), to = context.m_45693_(), step = to.m_82546_(from);
        int steps = Math.max(1, (int) (step.m_82553_() * 20));
        BlockPos last = BlockPos.m_274561_(from.f_82479_, from.f_82480_, from.f_82481_);
        for (int i = 0; i <= steps; i++) {
            Vec3 at = from.m_82549_(step.m_82490_((double) i / steps));
            BlockPos pos = BlockPos.m_274561_(at.f_82479_, at.f_82480_, at.f_82481_);
            BlockState state = m_8055_(pos);
            boolean liquid = state.m_60734_() instanceof LiquidBlock;
            if (!state.m_60795_() && (!liquid || context.m_45694_() != ClipContext.Fluid.NONE)) return new BlockHitResult(at, face(last, pos), pos, false);
            last = pos;
        }
        return new BlockHitResult(to, Direction.UP, BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_), true);
    }
    private static Direction face(BlockPos from, BlockPos hit) {
        for (Direction d : Direction.values()) if (hit.m_121945_(d).equals(from)) return d;
        return Direction.UP;
    }
}
