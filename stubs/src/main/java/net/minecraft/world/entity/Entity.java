// Stand-in of net.minecraft.world.entity.Entity (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.EntityAccess;
import net.minecraft.world.level.entity.EntityInLevelCallback;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;
import javax.annotation.Nullable;
import java.util.*;

public abstract class Entity implements EntityAccess {
    public Entity(EntityType<?> type, Level level) {}
    public Level f_19853_;
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    public boolean f_19794_;
    protected RandomSource f_19796_;
    public int f_19797_;
    public int f_19802_;
    protected SynchedEntityData f_19804_;
    public boolean f_19811_;
    protected static final java.util.concurrent.atomic.AtomicInteger f_19843_ = null;
    public float f_19859_;
    @Nullable public Entity.RemovalReason f_146795_;
    public EntityInLevelCallback f_146801_;
    public boolean isAddedToWorld;
    protected abstract void m_8097_();
    protected abstract void m_7378_(CompoundTag tag);
    protected abstract void m_7380_(CompoundTag tag);
    public Level m_9236_() { return null; }
    public Component m_5446_() { return null; }
    public void m_5496_(SoundEvent sound, float volume, float pitch) {}
    public void m_216990_(SoundEvent sound) {}
    public Packet<ClientGamePacketListener> m_5654_() { return null; }
    public SoundSource m_5720_() { return null; }
    public boolean m_5825_() { return false; }
    protected void m_5834_() {}
    public boolean m_6000_(double camX, double camY, double camZ) { return false; }
    public boolean m_6783_(double sqrDist) { return false; }
    public void m_6027_(double x, double y, double z) {}
    public void m_6034_(double x, double y, double z) {}
    public void m_6038_() {}
    public double m_6049_() { return 0; }
    public boolean m_6051_() { return false; }
    public boolean m_6060_() { return false; }
    public void m_6074_() {}
    public void m_6075_() {}
    public boolean m_6084_() { return false; }
    protected void m_6088_() {}
    public EntityType<?> m_6095_() { return null; }
    public boolean m_6469_(DamageSource source, float amount) { return false; }
    public void m_6478_(MoverType type, Vec3 delta) {}
    public boolean m_6673_(DamageSource source) { return false; }
    public void m_6842_(boolean invisible) {}
    protected void m_7355_(BlockPos pos, BlockState state) {}
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {}
    public boolean m_8077_() { return false; }
    public void m_8119_() {}
    public void m_8127_() {}
    public final void m_19877_() {}
    public int m_19879_() { return 0; }
    public void m_19890_(double x, double y, double z, float yRot, float xRot) {}
    protected void m_19915_(float yRot, float xRot) {}
    public void m_20035_(BlockPos pos, float yRot, float xRot) {}
    public boolean m_20049_(String tag) { return false; }
    public boolean m_20137_(String tag) { return false; }
    public boolean m_20067_() { return false; }
    public SynchedEntityData m_20088_() { return null; }
    public boolean m_20145_() { return false; }
    public boolean m_20147_() { return false; }
    public java.util.UUID m_20148_() { return null; }
    public boolean m_20151_() { return false; }
    public void m_20153_() {}
    public Vec3 m_20154_() { return null; }
    public boolean m_20159_() { return false; }
    public boolean m_20177_(Player player) { return false; }
    public Vec3 m_20182_() { return null; }
    public BlockPos m_20183_() { return null; }
    public Vec3 m_20184_() { return null; }
    public final double m_20185_() { return 0; }
    public final double m_20186_() { return 0; }
    public double m_20188_() { return 0; }
    public final double m_20189_() { return 0; }
    public final AABB m_20191_() { return null; }
    public final float m_20192_() { return 0; }
    public final java.util.List<Entity> m_20197_() { return null; }
    public final float m_20205_() { return 0; }
    public void m_20219_(Vec3 pos) {}
    public void m_20234_(int id) {}
    public double m_20238_(Vec3 pos) { return 0; }
    public void m_20242_(boolean noGravity) {}
    public void m_20248_(double x, double y, double z) {}
    public final Vec3 m_20252_(float partialTick) { return null; }
    public void m_20256_(Vec3 motion) {}
    public final Vec3 m_20299_(float partialTick) { return null; }
    public void m_20331_(boolean invulnerable) {}
    public void m_20334_(double x, double y, double z) {}
    protected void m_20351_(Entity passenger) {}
    public void m_142036_() {}
    public void m_142467_(Entity.RemovalReason reason) {}
    public void m_142687_(Entity.RemovalReason reason) {}
    public void m_146850_(GameEvent event) {}
    public final void m_146867_() {}
    public void m_146870_() {}
    protected void m_146874_() {}
    public final Vec3 m_146892_() { return null; }
    public float m_146908_() { return 0; }
    public float m_146909_() { return 0; }
    @Nullable public Entity.RemovalReason m_146911_() { return null; }
    protected void m_146912_() {}
    public void m_146922_(float yRot) {}
    public void m_146926_(float xRot) {}
    public boolean m_213877_() { return false; }
    public boolean m_214076_(ServerLevel level, LivingEntity killed) { return false; }
    public void m_274367_(float maxUpStep) {}
    public CompoundTag getPersistentData() { return null; }
    public void onRemovedFromWorld() {}
    public void invalidateCaps() {}
    @Nullable public Entity changeDimension(ServerLevel dest, net.minecraftforge.common.util.ITeleporter teleporter) { return null; }
    public static enum RemovalReason {
        KILLED(true, false), DISCARDED(true, false), UNLOADED_TO_CHUNK(false, true), UNLOADED_WITH_PLAYER(false, false), CHANGED_DIMENSION(false, false);
        private final boolean destroy, save;
        RemovalReason(boolean destroy, boolean save) { this.destroy = destroy; this.save = save; }
        public boolean m_146965_() { return destroy; }
    }
}
