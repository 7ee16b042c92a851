/*
 * Defines a Monster subclass, also a PowerableMob, whose many overrides return fixed values or
 * have empty bodies, so most base-class logic is either replaced by a constant answer or skipped.
 * Both constructors end in the EntityType constructor, and the spawn-message path reaches it
 * through ModEntities.CHAOS_WITHER. The health getters and createAttributes share one saturated
 * Math.round(Float.MAX_VALUE) constant. The one position setter that still reaches super always
 * forwards the same fixed point. Goals are registered in m_8099_, and the display name is built by
 * RainbowText.rgb.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.util.RainbowText;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * "混沌凋灵泰坦"实体
 */
public class ChaosWitherEntity extends Monster implements PowerableMob {

    /**
     * The packet argument is never read; the entity type always comes from
     * ModEntities.CHAOS_WITHER.
     */
    public ChaosWitherEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(ModEntities.CHAOS_WITHER.get(), world);
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
    }

    /**
     * Both constructors end here: the type goes to Monster, then several base-class values are
     * set, including 0 assigned to f_21364_.
     */
    public ChaosWitherEntity(EntityType<ChaosWitherEntity> type, Level world) {
        super(type, world);
        m_274367_(0.6f);
        this.f_21364_ = 0;
        this.m_21557_(false);
        m_21530_();
    }


    /**
     * Returns the Forge packet from NetworkHooks rather than building one here; the constructor
     * above takes the matching PlayMessages.SpawnEntity message.
     */
    @Override
    public @NotNull Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    /**
     * Calls super first, then adds five goals at priorities 1 to 5. Only HurtByTargetGoal goes
     * into f_21346_; the other four go into f_21345_. MeleeAttackGoal gets speed 1.2 and
     * RandomStrollGoal gets speed 1.
     */
    @Override
    protected void m_8099_() {
        super.m_8099_();
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {
            // Squares f_25540_'s m_20205_() value and adds the target's own value, so the result
            // grows quadratically with this mob and linearly with the target: 2 and 1 give 2 * 2 +
            // 1 = 5.
            protected double m_6639_(@NotNull LivingEntity entity) {
                return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
            }
        });
        this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1));
        this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
        this.f_21345_.m_25352_(4, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(5, new FloatGoal(this));
    }

    /**
     * Never reports this entity as removed.
     */
    @Override
    public boolean m_213877_() {
        return false;
    }

    /**
     * Returns the max health.
     */
    @Override
    public float m_21233_() {
        // Math.round(float) returns an int and saturates, so Float.MAX_VALUE becomes 2147483647,
        // which widens back to the float 2.14748365E9. m_21223_ returns the same value, so the
        // ratio of the two is always 1.
        return Math.round(Float.MAX_VALUE);
    }

    /**
     * Returns the mob's creature attribute.
     */
    @Override
    public @NotNull MobType m_6336_() {
        return MobType.f_21640_;
    }

    /**
     * Never removed for being far away from players.
     */
    @Override
    public boolean m_6785_(double p_21049_) {
        return false;
    }

    /**
     * Always allows this entity to be updated.
     */
    @Override
    public boolean canUpdate() {
        return true;
    }

    /**
     * Returns the display name for this entity.
     */
    @Override
    public @NotNull Component m_5446_() {
        return RainbowText.rgb("混沌凋灵泰坦");
    }

    /**
     * Tags can never be removed.
     */
    @Override
    public boolean m_20137_(@NotNull String p_20073_) {
        return false;
    }

    /**
     * Whether this mob is no longer alive.
     */
    @Override
    public boolean m_21224_() {
        return false;
    }

    @Override
    public void m_8127_() {
    }

    /**
     * Called immediately after adding this {@linkplain MobEffectInstance} to the entity. No event is fired if changing
     * the amplifier or duration.
     */
    @Override
    public void m_142540_(@NotNull MobEffectInstance effectInstance, @Nullable Entity entity) {
    }

    /**
     * Rejects every {@link MobEffectInstance}.
     */
    @Override
    public boolean m_147207_(@NotNull MobEffectInstance p_147208_, @Nullable Entity entity) {
        return false;
    }

    @Override
    public boolean m_20145_() {
        return false;
    }

    /**
     * Always keeps this entity invulnerable.
     */
    @Override
    public void m_20331_(boolean invulnerable) {
        super.m_20331_(true);
    }

    @Override
    public boolean m_20151_() {
        return true;
    }

    @Override
    public boolean m_20147_() {
        return true;
    }

    /**
     * Returns true for every DamageSource without inspecting it.
     */
    @Override
    public boolean m_6673_(@NotNull DamageSource source) {
        return true;
    }

    @Override
    public boolean m_20177_(@NotNull Player player) {
        return false;
    }

    /**
     * A fixed -0.35, independent of any entity state.
     */
    @Override
    public double m_6049_() {
        return -0.35;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */
    @Override
    public SoundEvent m_7515_() {
        return SoundEvents.f_12554_;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
    public SoundEvent m_7975_(@NotNull DamageSource damageSourceIn) {
        return SoundEvents.f_12557_;
    }

    /**
     * Returns the sound this mob makes on death.
     */
    @Override
    public SoundEvent m_5592_() {
        // Returns null, unlike the two sound getters above, which return fixed SoundEvents
        // constants.
        return null;
    }

    /**
     * Has an empty body, so calling it has no effect.
     */
    public static void init() {
    }


    /**
     * Starts from Mob.m_21552_() and sets five attributes. f_22276_ gets the same saturated
     * constant the health getters return, 2147483647, and f_22279_ is set to 0.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0);
        builder = builder.m_22268_(Attributes.f_22276_, Math.round(Float.MAX_VALUE));
        builder = builder.m_22268_(Attributes.f_22284_, 1024);
        builder = builder.m_22268_(Attributes.f_22281_, 3);
        builder = builder.m_22268_(Attributes.f_22277_, 16);
        return builder;
    }

    @Override
    public boolean m_7090_() {
        return false;
    }

    /**
     * Like the other empty overrides in this class, the call is swallowed and super is never
     * reached.
     */
    @Override
    public void m_6074_() {
    }

    /**
     * Ignores its float argument; because m_21223_ also returns a constant, no value passed here
     * ever shows up there.
     */
    @Override
    public void m_21153_(float p_21154_) {
    }

    @Override
    public void m_146912_() {
        super.m_146912_();
    }

    /**
     * Returns false for every source and amount without calling super, so the amount is discarded.
     */
    @Override
    public boolean m_6469_(@NotNull DamageSource damageSource, float amount) {
        return false;
    }

    @Override
    public void m_6038_() {
    }

    @Override
    public boolean m_6084_() {
        return true;
    }

    @Override
    public void m_5834_() {
    }

    /**
     * This override and the six empty coordinate-, vector- and BlockPos-taking overrides that
     * follow do nothing and never reach super.
     */
    @Override
    public void m_6478_(@NotNull MoverType p_19973_, @NotNull Vec3 p_19974_) {
    }

    @Override
    public void m_20219_(@NotNull Vec3 p_20250_) {
    }

    @Override
    public void m_6027_(double p_19883_, double p_19884_, double p_19885_) {
    }

    @Override
    public void m_20035_(@NotNull BlockPos p_20037_, float p_20038_, float p_20039_) {
    }

    @Override
    public void m_7678_(double p_21315_, double p_21316_, double p_21317_, float p_21318_, float p_21319_) {
    }

    @Override
    public void m_20248_(double p_20249_, double p_20250_, double p_20251_) {
    }

    @Override
    public void m_19890_(double p_19891_, double p_19892_, double p_19893_, float p_19894_, float p_19895_) {
    }

    /**
     * Discards all three arguments and always forwards (0, -58, 0) to super, so the base
     * implementation receives that single point whatever a caller passes.
     */
    @Override
    public void m_6034_(double p_20210_, double p_20211_, double p_20212_) {
        super.m_6034_(0, -58, 0);
    }

    @Override
    public boolean m_6051_() {
        return false;
    }

    @Override
    public boolean m_5825_() {
        return true;
    }

    @Override
    public boolean m_6060_() {
        return false;
    }

    @Override
    public void m_6842_(boolean p_19897_) {
    }

    @Override
    public void m_142687_(@NotNull Entity.RemovalReason p_149766_) {
    }

    @Override
    public void m_6088_() {
    }

    @Override
    public boolean m_6000_(double p_19998_, double p_19999_, double p_20000_) {
        return true;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
    }

    @Override
    public void m_142036_() {
    }

    /**
     * Always null; together with the empty m_142687_, m_146870_ and m_142467_, no override here
     * stores or reports a RemovalReason.
     */
    @Override
    public @Nullable Entity.RemovalReason m_146911_() {
        return null;
    }

    /**
     * Forwards true to super whatever the argument, matching canUpdate() above, which also answers
     * true.
     */
    @Override
    public void canUpdate(boolean p_20057_) {
        super.canUpdate(true);
    }

    /**
     * Returns ItemStack.f_41583_ for every slot, since slot is never read.
     */
    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return ItemStack.f_41583_;
    }

    @Override
    public void m_6075_() {
        super.m_6075_();
    }

    @Override
    public boolean m_20049_(@NotNull String id) {
        return false;
    }

    /**
     * Same constant as m_21233_, so the health fraction computed from these two getters is always
     * 1.
     */
    @Override
    public float m_21223_() {
        return Math.round(Float.MAX_VALUE);
    }

    @Override
    public boolean m_8077_() {
        return true;
    }

    @Override
    public void m_146870_() {
    }

    @Override
    public void m_142467_(@NotNull Entity.RemovalReason removalReason) {
    }

    @Override
    public void m_20351_(@NotNull Entity entity) {
    }

    @Override
    public void onRemovedFromWorld() {
    }

    /**
     * Empty, like onRemovedFromWorld and m_20351_ above it.
     */
    @Override
    public void m_6153_() {
    }
}
