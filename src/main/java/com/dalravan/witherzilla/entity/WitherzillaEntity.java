/*
 * A boss mob with 20,000,000 maximum health that resists removal while getWitherzillaLife is true.
 * m_8119_ drives it: it forces rain and thunder, runs an area attack, plays ambient sounds to
 * far-off players every 80 calls, and every 20 calls measures the damage taken and fires skulls at
 * nearby non-player living entities. m_8119_ and m_21223_ share the health bookkeeping in
 * oldHealth, lastHealth and damageTooHigh. m_8119_ closes each damage window, and m_21223_ rolls
 * health back when that window lost more than 300,000. Once stored health reaches 100000 or less,
 * isDead is set, getWitherzillaLife turns false and the guarded overrides pass through to the
 * parent.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

/**
 * While getWitherzillaLife is true, the removal, kill and death overrides below return early and
 * the liveness queries report alive.
 */
public class WitherzillaEntity extends Monster implements PowerableMob {

    /**
     * Two entries each, read by getHeadXRot and getHeadYRot, so only the indices 0 and 1 are
     * valid.
     */
    private final float[] xRotHeads = new float[2];
    private final float[] yRotHeads = new float[2];
    /**
     * Only ever assigned true in this class, so once set the entity stays marked dead.
     */
    public boolean isDead;
    /**
     * Stored health at the start of the current 20-call window; getWitherzillaLife also reads it
     * in its negative-health branch.
     */
    private float oldHealth;
    /**
     * Health at the start of the previous window; m_21223_ writes this value back while
     * damageTooHigh is set.
     */
    private float lastHealth;
    /**
     * Counts m_8119_ calls up to 20, then resets when the damage window closes.
     */
    private int updateTimer;
    /**
     * Holds a removal reason cleared while alive, so m_146911_ can report it once
     * getWitherzillaLife turns false.
     */
    private RemovalReason oldRemovalReason;
    /**
     * Recomputed only when a window closes, so one heavy window pins health for the whole next
     * window.
     */
    private boolean damageTooHigh;
    /**
     * Counts m_8119_ calls toward the 80-call ambient sound broadcast.
     */
    private int playSoundTick;

    public WitherzillaEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet's contents are not read; the registered type and the given level are all that
        // is used.
        this(ModEntities.WITHERZILLA.get(), world);
    }

    public WitherzillaEntity(EntityType<WitherzillaEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6F);
        f_21364_ = 0;
        m_21557_(true);
        m_21530_();
        // Starting health for the first 20-call damage window.
        this.oldHealth = m_21223_();
    }

    @NotNull
    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @NotNull
    @Override
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    @Override
    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public void m_21153_(float amount) {
        // Non-positive amounts are ignored, so health can never be set to zero or below through
        // this path.
        if (amount <= 0)
            return;
        super.m_21153_(amount);
    }

    public float getHeadYRot(int index) {
        // An index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return this.yRotHeads[index];
    }

    public float getHeadXRot(int index) {
        return this.xRotHeads[index];
    }

    @Override
    public double m_6049_() {
        return -0.35D;
    }

    @Override
    public SoundEvent m_7515_() {
        return ambient();
    }

    private SoundEvent ambient() {
        // nextInt(4) yields 0–3 and 0 is remapped to 4, so the sound suffix is always 1–4.
        int i = new Random().nextInt(4);
        if (i == 0) {
            i = 4;
        }
        // A new Random is made on each call, and the id is built from the suffix, so i = 0 becomes
        // "witherzillaliving4".
        return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillaliving" + i));
    }

    @Override
    public void m_7355_(BlockPos pos, BlockState blockIn) {//脚步声
        // requireNonNull throws NullPointerException if the lookup yields null, while ambient
        // returns its lookup unchecked.
        m_5496_(
                Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillarun"))),
                0.15F,
                1.0F
        );
    }

    @NotNull
    @Override
    public SoundEvent m_7975_(DamageSource ds) {//受伤声
        return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillahurt")));
    }

    @NotNull
    @Override
    public SoundEvent m_5592_() {//死亡声
        return Objects.requireNonNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzilladeath")));
    }

    @Override
    public void m_6667_(@NotNull DamageSource source) {
        // While alive the call is dropped whole, so neither isDead nor the EventHandle list
        // changes.
        if (getWitherzillaLife()) return;
        super.m_6667_(source);
        // These run after the parent call, so the entity leaves EventHandle.livingEntities only on
        // a death that actually went through.
        isDead = true;
        EventHandle.livingEntities.remove(this);
    }

    @Override
    public boolean m_6469_(@NotNull DamageSource source, float amount) {
        // Caps each hit at 100000.
        if (amount >= 100000)
            amount = 100000;
        // Tests the stored health before this hit is applied. At or below 100000 it matches the
        // point where getWitherzillaLife turns false.
        if (this.f_19804_.m_135370_(f_20961_) <= 100000) {
            // isDead is set before the forced removal, so every getWitherzillaLife check from here
            // on returns false and the guarded overrides pass through.
            isDead = true;//死亡判断
            WitherzillaUtil.forceRemoveEntity(this);
        }
        // The capped amount is still passed on, even after the forced removal above.
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
        // Same 100000 threshold as the damage and tick checks, tested after the parent update has
        // run.
        if (this.f_19804_.m_135370_(f_20961_) <= 100000)//死亡判断
            isDead = true;
    }

    @Override
    public void m_8119_() {//每刻执行一次
        super.m_8119_();
        this.updateTimer++;
        this.playSoundTick++;

        // Every 80 calls, each player in a box grown by 400 around this entity hears an ambient
        // sound.
        if (this.playSoundTick >= 80) {
            this.playSoundTick = 0;

            if (!this.m_9236_().f_46443_) {
                AABB aabb = this.m_20191_().m_82406_(400.0);
                List<Entity> nearby = this.m_9236_().m_45933_(this, aabb);

                nearby.stream()
                        .filter(entity -> entity instanceof Player)
                        .forEach(entity -> {
                            Player player = (Player) entity;
                            // The sound plays at each player's own coordinates, not at this
                            // entity's position.
                            player.m_9236_().m_6263_(null, player.m_20185_(), player.m_20186_(), player.m_20189_(), ambient(), player.m_5720_(), 1.0F, 1.0F);
                        });
            }
        }


        if (this.f_19804_.m_135370_(f_20961_) <= 100000)//死亡判断
            isDead = true;
        //每秒统计受到的伤害，并攻击附近的生物
        if (this.updateTimer >= 20) {
            // Damage over the last 20 calls, with healing clamped to 0. Example: 20,000,000
            // falling to 19,500,000 gives 500,000 > 300,000, so damageTooHigh is set and m_21223_
            // writes back lastHealth (20,000,000). Because hits are capped at 100000, this needs
            // more than three capped hits in one window.
            float currentHealth = this.f_19804_.m_135370_(LivingEntity.f_20961_);
            float damageThisSecond = this.oldHealth - currentHealth;
            if (damageThisSecond < 0) {
                damageThisSecond = 0;
            }
            this.damageTooHigh = damageThisSecond > 300000;

            // Health is read straight from the data field rather than through m_21223_, so the
            // rollback there cannot hide this window's measured drop.
            this.lastHealth = this.oldHealth;
            this.oldHealth = currentHealth;

            if (!this.m_9236_().f_46443_) {
                // A much smaller box than the 400 used for sounds: only entities within 15 are
                // targeted.
                AABB aabb = this.m_20191_().m_82406_(15);
                List<Entity> toAttack = this.m_9236_().m_45933_(this, aabb);

                toAttack.stream()
                        .filter(entity -> entity instanceof LivingEntity)
                        .forEach(entity -> {
                            LivingEntity livingEntity = (LivingEntity) entity;
                            // Players and other Witherzillas are skipped; every other living
                            // entity in range gets 10 skulls per window.
                            if (!(livingEntity instanceof Player) && !(livingEntity instanceof WitherzillaEntity)) {
                                shootWitherSkullsAt(livingEntity, 10);
                            }
                        });
            }
            this.updateTimer = 0;
        }
        // This call and the next three run on every call, on both sides, with no f_46443_ check,
        // unlike the sound and skull blocks.
        this.m_9236_().m_46734_(10);
        this.m_9236_().m_46707_(10);//下雨打雷
        this.m_9236_().m_6106_().m_5565_(true);//设置为下雨
        // Runs whether or not isDead is set.
        WitherzillaUtil.aoeAttack(this, 200);//AOE
        if (isDead) {//死亡时旋转
            float rotationSpeed = 2.0F;
            // Keeps the angle in [0, 360).
            this.f_19859_ = this.f_19859_ + rotationSpeed;
            if (this.f_19859_ >= 360.0F)
                this.f_19859_ -= 360.0F;
            this.m_146922_(this.f_19859_);
            // Called on every call while isDead is true, not just once.
            WitherzillaUtil.forceRemoveEntity(this);
        }
        // While alive, any removal reason is moved into oldRemovalReason and cleared. m_146911_
        // later restores it, or KILLED if none was saved.
        if (getWitherzillaLife()) {
            if (this.f_146795_ != null) {
                this.oldRemovalReason = this.f_146795_;
                this.f_146795_ = null; // 重置为Alive状态
            }
        }
        // Heals 100 every 40 calls of f_19797_.
        if (this.f_19797_ % 40 == 0) {
            // Keyed on f_19797_ rather than updateTimer, and it also runs after isDead is set.
            this.m_5634_(100);
        }
    }

    @Override
    public RemovalReason m_146911_() {
        // While alive it reports null even when a reason is set, and saves that reason for later.
        if (getWitherzillaLife()) {
            if (this.f_146795_ != null)
                this.oldRemovalReason = this.f_146795_;
            return null;
        }
        if (this.f_146795_ == null) {
            // Once no longer alive, a removal reason is filled in, so the entity reads as removed
            // even if nothing set one.
            this.f_146795_ = Objects.requireNonNullElse(this.oldRemovalReason, Entity.RemovalReason.KILLED);
        }
        return this.f_146795_;
    }

    public void shootWitherSkullsAt(LivingEntity target, int count) {
        // Only server levels fire anything; on the client the method does nothing, the sound
        // included.
        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            // 计算目标方向向量
            Vec3 toTarget = target.m_20182_()
                    .m_82546_(this.m_20182_())
                    .m_82541_(); // 标准化方向

            // 计算初始发射位置（头部位置）
            Vec3 eyePos = new Vec3(this.m_20185_(), this.m_20188_(), this.m_20189_());

            // 定义上方向量
            Vec3 up = new Vec3(0, 1, 0);

            for (int i = 0; i < count; i++) {
                // 带有限随机偏移
                double angleOffset = (this.f_19796_.m_188500_() - 0.5) * 20; // ±10°
                double pitchOffset = (this.f_19796_.m_188500_() - 0.5) * 10;  // ±5°

                // 计算偏移后的方向
                Vec3 offsetDir = WitherzillaUtil.rotateVector(toTarget, up, angleOffset);
                // The pitch axis is the cross product of the yawed direction with up, a horizontal
                // axis perpendicular to that direction.
                offsetDir = WitherzillaUtil.rotateVector(offsetDir, offsetDir.m_82537_(up), pitchOffset);

                // 创建弹道实体
                WitherzillaSkull skull = new WitherzillaSkull(
                        ModEntities.WITHERZILLA_SKULL.get(),
                        serverLevel
                );

                // 设置弹道属性
                skull.m_5602_(this); // 设置所有者
                skull.m_6034_(eyePos.f_82479_, eyePos.f_82480_, eyePos.f_82481_);
                // The unit direction is scaled by 2, so each skull starts with speed 2 along its
                // offset direction.
                skull.m_20256_(offsetDir.m_82490_(2.0)); // 设置速度

                // 生成实体
                serverLevel.m_7967_(skull);
            }

            // 发射音效
            m_5496_(SoundEvents.f_12558_, 1.0F, 1.0F);
        }
    }

    @Override
    public float m_21233_() {
        // Matches the 20000000 set in createAttributes.
        return 20000000;
    }

    @Override
    public float m_21223_() {
        // A negative stored health while not dead reports full maximum health.
        if (this.f_19804_.m_135370_(f_20961_) < 0 && !this.isDead) {
            // Only the returned value changes; the stored value stays negative, which keeps the
            // negative branch of getWitherzillaLife reachable.
            return this.m_21233_();
        }
        if (this.damageTooHigh && !isDead) {
            // Each read during a flagged window writes lastHealth back, so damage within that
            // window is undone on the next read.
            this.f_19804_.m_135381_(f_20961_, this.lastHealth);
            return this.lastHealth;
        }
        return this.f_19804_.m_135370_(f_20961_);
    }

    public boolean m_6000_(double x, double y, double z) {
        // Returns true whatever coordinates are passed.
        return true;
    }

    @Override
    public void invalidateCaps() {//存活时保留 capability
        if (getWitherzillaLife()) return;
        super.invalidateCaps();
    }

    @Override
    public boolean m_20145_() {
        // Inverts getWitherzillaLife, so it is false while alive and true otherwise.
        return !getWitherzillaLife();
    }

    @Override
    public void m_6034_(double x, double y, double z) {
        // Any move of more than 300 on any single axis is dropped whole, not clamped.
        double deltaX = Math.abs(x - this.m_20185_());
        double deltaY = Math.abs(y - this.m_20186_());
        double deltaZ = Math.abs(z - this.m_20189_());
        if (deltaX <= 300 && deltaY <= 300 && deltaZ <= 300) {//忽略超过300格的瞬移
            super.m_6034_(x, y, z);
        }
    }

    @Override
    public void m_6074_() {
        if (getWitherzillaLife()) return;
        super.m_6074_();
    }

    @Override
    public void m_142687_(RemovalReason reason) {//移除拦截
        // The request is dropped without saving the reason; only m_8119_ and m_146911_ move a set
        // reason into oldRemovalReason.
        if (getWitherzillaLife()) return;
        super.m_142687_(reason);
    }

    @Override
    public void onRemovedFromWorld() {
        if (getWitherzillaLife()) return;
        super.onRemovedFromWorld();
    }

    @Override
    public void m_20351_(Entity entity) {
        if (getWitherzillaLife()) return;
        super.m_20351_(entity);
    }

    @Override
    public void m_6038_() {
        if (getWitherzillaLife()) return;
        super.m_6038_();
    }

    @Override
    public void m_146870_() {
        if (getWitherzillaLife()) return;
        super.m_146870_();
    }

    @Override
    public boolean canUpdate() {
        // While alive this reports true without asking the parent.
        if (getWitherzillaLife()) return true;
        return super.canUpdate();
    }

    @Override
    public void m_142036_() {
        if (getWitherzillaLife()) return;
        super.m_142036_();
    }

    @Override
    public boolean m_6084_() {
        if (getWitherzillaLife()) return true;
        return super.m_6084_();
    }

    @Override
    public boolean m_213877_() {
        if (getWitherzillaLife()) return false;
        return super.m_213877_();
    }

    @Override
    public void canUpdate(boolean value) {
        if (getWitherzillaLife()) {
            // A false argument is turned into true while alive, so callers cannot switch updates
            // off.
            value = true;
        }
        super.canUpdate(value);
    }

    /**
     * False once isDead is set. Otherwise true if stored health is negative while oldHealth is
     * under 200000, or if health is above 100000. Exactly 100000 counts as not alive, the same
     * boundary that sets isDead.
     */
    public boolean getWitherzillaLife() {
        if (this.isDead) return false;
        if (this.f_19804_.m_135370_(LivingEntity.f_20961_) < 0 && this.oldHealth < 200000) {
            return true;
        }
        return this.f_19804_.m_135370_(LivingEntity.f_20961_) > 100000;
    }

    public boolean m_6783_(double distance) {
        // Returns true for any distance.
        return true;
    }

    public static void init() {
    }

    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        // Maximum health is the same 20000000 that m_21233_ returns; the other four values are set
        // on the base Mob builder alongside it.
        builder = builder.m_22268_(Attributes.f_22276_, 20000000);
        builder = builder.m_22268_(Attributes.f_22284_, 24);
        builder = builder.m_22268_(Attributes.f_22281_, 100);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }

    @Override
    public boolean m_7090_() {
        return true;
    }
}
