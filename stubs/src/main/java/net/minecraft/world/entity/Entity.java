// Stand-in of Minecraft's Entity (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public abstract class Entity implements EntityAccess {
    protected static final AtomicInteger f_19843_ = new AtomicInteger();
    public Level f_19853_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    public boolean f_19794_;
    protected final RandomSource f_19796_ = RandomSource.m_216327_();
    public int f_19797_;
    public int f_19802_;
    protected final SynchedEntityData f_19804_;
    public boolean f_19811_;
    public float f_19859_;
    public float f_19860_;
    @Nullable public Entity.RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_ = EntityInLevelCallback.f_156799_;
    public boolean isAddedToWorld;
    private final EntityType<?> type;
    private int id = f_19843_.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private AABB bb;
    private float yRot, xRot;
    private boolean invisible, noGravity, invulnerable, silent;
    @Nullable private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();
    private final java.util.Set<String> tags = new java.util.HashSet<>();
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new SynchedEntityData(this);
        this.m_8097_();
        this.m_6034_(0, 0, 0);
    }

    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return f_19853_; }
    public EntityType<?> m_6095_() { return type; }
    public int m_19879_() { return id; }
    public void m_20234_(int id) { this.id = id; }
    public UUID m_20148_() { return uuid; }
    public Component m_5446_() { return type.m_20676_(); }
    public String toString() { return getClass().getSimpleName() + "#" + id; }

    // position, motion and rotation
    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
        float w = type.m_20678_() / 2.0F;
        this.bb = new AABB(x - w, y, z - w, x + w, y + type.m_20679_(), z + w);
    }
    public void m_20219_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }
    public void m_6027_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_20248_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_6021_(double x, double y, double z) { m_6034_(x, y, z); }
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_19915_(yRot, xRot);
        m_146867_();
    }
    public void m_19890_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        m_19915_(yRot, xRot);
        m_146867_();
    }
    public void m_20035_(BlockPos pos, float yRot, float xRot) { m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, yRot, xRot); }
    protected void m_19915_(float yRot, float xRot) { m_146922_(yRot % 360.0F); m_146926_(xRot % 360.0F); }
    public final void m_146867_() {
        this.f_19854_ = this.f_19790_ = m_20185_();
        this.f_19855_ = this.f_19791_ = m_20186_();
        this.f_19856_ = this.f_19792_ = m_20189_();
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }
    public Vec3 m_20182_() { return position; }
    public BlockPos m_20183_() { return BlockPos.m_274561_(position.f_82479_, position.f_82480_, position.f_82481_); }
    public final double m_20185_() { return position.f_82479_; }
    public final double m_20186_() { return position.f_82480_; }
    public final double m_20189_() { return position.f_82481_; }
    public double m_20188_() { return position.f_82480_ + type.m_20679_() * 0.85F; }
    public final Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }
    public final Vec3 m_20299_(float partialTick) {
        return new Vec3(Mth.m_14139_(partialTick, f_19854_, m_20185_()), Mth.m_14139_(partialTick, f_19855_, m_20186_()) + (m_20188_() - m_20186_()), Mth.m_14139_(partialTick, f_19856_, m_20189_()));
    }
    public final AABB m_20191_() { return bb; }
    public final float m_20205_() { return type.m_20678_(); }
    public final float m_20192_() { return (float) (m_20188_() - m_20186_()); }
    public double m_20238_(Vec3 pos) { return position.m_82557_(pos); }
    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { this.deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { m_20256_(new Vec3(x, y, z)); }
    public void m_6478_(MoverType type, Vec3 delta) { m_20219_(position.m_82549_(delta)); }
    public float m_146908_() { return yRot; }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }
    public Vec3 m_20154_() { return m_20252_(1.0F); }
    public final Vec3 m_20252_(float partialTick) {
        float pitch = xRot * ((float) Math.PI / 180F), yaw = -yRot * ((float) Math.PI / 180F);
        float cosYaw = Mth.m_14089_(yaw), sinYaw = Mth.m_14031_(yaw), cosPitch = Mth.m_14089_(pitch), sinPitch = Mth.m_14031_(pitch);
        return new Vec3(sinYaw * cosPitch, -sinPitch, cosYaw * cosPitch);
    }
    public boolean m_6783_(double sqrDist) { double size = bb.m_82309_() * 64.0D; return sqrDist < size * size; }
    public boolean m_6000_(double camX, double camY, double camZ) { return m_6783_(position.m_82531_(camX, camY, camZ)); }

    // ticking
    public void m_8119_() { m_6075_(); }
    public void m_6075_() {
        if (f_19802_ > 0) --f_19802_;
        if (m_20186_() < f_19853_.m_141937_() - 64) m_6088_();
    }
    protected void m_6088_() { m_146870_(); }

    // state flags
    public boolean m_6084_() { return !m_213877_(); }
    public boolean m_20145_() { return invisible; }
    public void m_6842_(boolean invisible) { this.invisible = invisible; }
    public void m_20242_(boolean noGravity) { this.noGravity = noGravity; }
    public boolean m_20068_() { return noGravity; }
    public boolean m_20147_() { return invulnerable; }
    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean m_20067_() { return silent; }
    public boolean m_6060_() { return false; }
    public boolean m_5825_() { return false; }
    public boolean m_6051_() { return false; }
    public boolean m_8077_() { return false; }
    public boolean m_20151_() { return false; }
    public boolean m_20177_(Player player) { return invisible; }
    public double m_6049_() { return 0; }
    public boolean m_20049_(String tag) { return tags.add(tag); }
    public boolean m_20137_(String tag) { return tags.remove(tag); }
    public SynchedEntityData m_20088_() { return f_19804_; }
    public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }
    public void m_274367_(float maxUpStep) {}
    protected void m_5834_() {}
    protected void m_7355_(BlockPos pos, BlockState state) {}
    protected void m_146874_() {}
    protected void m_146912_() {}
    public void m_142036_() {}

    // damage
    public boolean m_6673_(DamageSource source) { return m_213877_() || invulnerable; }
    public boolean m_6469_(DamageSource source, float amount) { return !m_6673_(source); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }
    public boolean m_214076_(ServerLevel level, LivingEntity killed) { return true; }

    // sounds and events
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        if (!silent) f_19853_.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, m_5720_(), volume, pitch);
    }
    public void m_216990_(SoundEvent sound) { m_5496_(sound, 1.0F, 1.0F); }
    public void m_146850_(GameEvent event) { f_19853_.m_220400_(this, event, position); }

    // passengers
    public final List<Entity> m_20197_() { return List.copyOf(passengers); }
    public boolean m_20159_() { return vehicle != null; }
    public void m_8127_() {
        if (vehicle != null) {
            Entity old = vehicle;
            vehicle = null;
            old.m_20351_(this);
        }
    }
    public void m_20153_() { for (Entity passenger : m_20197_()) passenger.m_8127_(); }
    protected void m_20351_(Entity passenger) { passengers.remove(passenger); }
    public final void m_19877_() { m_20153_(); }

    // removal
    public boolean m_213877_() { return f_146795_ != null; }
    @Nullable public Entity.RemovalReason m_146911_() { return f_146795_; }
    public void m_142687_(Entity.RemovalReason reason) { m_142467_(reason); }
    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_142467_(Entity.RemovalReason reason) {
        if (f_146795_ == null) f_146795_ = reason;
        m_20153_();
        f_146801_.m_142472_(reason);
    }
    public void m_6038_() {}
    public void onAddedToWorld() { isAddedToWorld = true; }
    public void onRemovedFromWorld() { isAddedToWorld = false; }
    public void invalidateCaps() {}
    // Forge: an entity that cannot update is not ticked
    private boolean canUpdate = true;
    public boolean canUpdate() { return canUpdate; }
    public void canUpdate(boolean value) { this.canUpdate = value; }
    public void m_141960_(EntityInLevelCallback callback) { this.f_146801_ = callback; }

    // network and dimensions
    public Packet<ClientGamePacketListener> m_5654_() { return new ClientboundAddEntityPacket(this); }
    @Nullable public Entity changeDimension(ServerLevel dest, ITeleporter teleporter) {
        PortalInfo info = teleporter.getPortalInfo(this, dest, level -> null);
        if (info == null || m_213877_() || !(f_19853_ instanceof ServerLevel from)) return null;
        from.removeForTransfer(this);
        this.f_19853_ = dest;
        m_7678_(info.f_77676_.f_82479_, info.f_77676_.f_82480_, info.f_77676_.f_82481_, info.f_77678_, info.f_77679_);
        m_20256_(info.f_77677_);
        dest.addDuringTeleport(this);
        return this;
    }

    public static enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy, save;
        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean m_146965_() { return destroy; }
    }
}
