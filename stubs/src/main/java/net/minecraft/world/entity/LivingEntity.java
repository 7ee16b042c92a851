// Stand-in of Minecraft's LivingEntity (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    public static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);
    @Nullable protected Player f_20888_;
    public float f_20883_;
    protected int f_20903_;
    protected double f_20904_;
    protected double f_20905_;
    protected double f_20906_;
    protected double f_20907_;
    protected double f_20908_;
    public int f_20919_;
    protected boolean f_20890_;
    protected final Map<EquipmentSlot, ItemStack> equipment = new java.util.EnumMap<>(EquipmentSlot.class);
    private final AttributeSupplier attributes;
    private final Map<MobEffectInstance, Entity> effects = new HashMap<>();
    private float lastHurt;
    @Nullable private InteractionHand usedHand;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.m_22297_(type);
        this.m_21153_(this.m_21233_());
    }

    protected void m_7378_(net.minecraft.nbt.CompoundTag tag) {}
    protected void m_7380_(net.minecraft.nbt.CompoundTag tag) {}
    protected void m_8097_() { this.f_19804_.m_135372_(f_20961_, 1.0F); }

    // health
    public float m_21223_() { return this.f_19804_.m_135370_(f_20961_); }
    public float m_21233_() { return (float) m_21133_(Attributes.f_22276_); }
    public void m_21153_(float health) { this.f_19804_.m_135381_(f_20961_, Mth.m_14036_(health, 0.0F, this.m_21233_())); }
    public boolean m_21224_() { return this.m_21223_() <= 0.0F; }
    public boolean m_6084_() { return !this.m_213877_() && this.m_21223_() > 0.0F; }
    public void m_5634_(float amount) { if (this.m_21223_() > 0.0F) this.m_21153_(this.m_21223_() + amount); }

    /** The base value, plus the main-hand item's modifiers. */
    public double m_21133_(Attribute attribute) {
        double value = attributes.m_22258_(attribute) ? attributes.m_22245_(attribute) : attribute.m_22082_();
        for (AttributeModifier modifier : m_21205_().m_41638_(EquipmentSlot.MAINHAND).get(attribute)) {
            if (modifier.m_22217_() == AttributeModifier.Operation.ADDITION) value += modifier.m_22218_();
        }
        return value;
    }

    // damage and death
    public boolean m_6469_(DamageSource source, float amount) {
        if (this.m_6673_(source) || this.f_19853_.f_46443_ || this.m_21224_()) return false;
        boolean hurt = true;
        if (this.f_19802_ > 10) {
            if (amount <= this.lastHurt) return false;
            this.m_6475_(source, amount - this.lastHurt);
            this.lastHurt = amount;
            hurt = false;
        } else {
            this.lastHurt = amount;
            this.f_19802_ = 20;
            this.m_6475_(source, amount);
        }
        if (source.m_7639_() instanceof Player player) this.f_20888_ = player;
        if (this.m_21224_()) {
            SoundEvent death = this.m_5592_();
            if (death != null) this.m_5496_(death, 1.0F, 1.0F);
            this.m_6667_(source);
        } else if (hurt) {
            this.m_6677_(source);
        }
        return true;
    }
    protected void m_6475_(DamageSource source, float amount) {
        if (!this.m_6673_(source)) this.m_21153_(this.m_21223_() - amount);
    }
    protected void m_6677_(DamageSource source) {
        SoundEvent hurt = this.m_7975_(source);
        if (hurt != null) this.m_5496_(hurt, 1.0F, 1.0F);
    }
    public void m_6667_(DamageSource source) {
        if (this.m_213877_() || this.f_20890_) return;
        this.f_20890_ = true;
        if (source.m_7639_() != null && this.f_19853_ instanceof net.minecraft.server.level.ServerLevel serverLevel) source.m_7639_().m_214076_(serverLevel, this);
    }
    protected void m_6153_() {
        if (++this.f_20919_ >= 20 && !this.f_19853_.f_46443_ && !this.m_213877_()) this.m_142687_(Entity.RemovalReason.KILLED);
    }
    @Nullable protected SoundEvent m_7975_(DamageSource source) { return SoundEvents.f_11913_; }
    @Nullable protected SoundEvent m_5592_() { return SoundEvents.f_11912_; }
    public MobType m_6336_() { return MobType.f_21640_; }

    // effects
    protected void m_142540_(MobEffectInstance effect, @Nullable Entity source) {}
    public boolean m_147207_(MobEffectInstance effect, @Nullable Entity source) {
        this.effects.put(effect, source);
        this.m_142540_(effect, source);
        return true;
    }

    // items
    public abstract ItemStack m_6844_(EquipmentSlot slot);
    public void m_8061_(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack m_21205_() { return this.m_6844_(EquipmentSlot.MAINHAND); }
    public ItemStack m_21120_(InteractionHand hand) { return this.m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND); }
    public void m_6672_(InteractionHand hand) {
        ItemStack stack = this.m_21120_(hand);
        if (!stack.m_41619_() && this.usedHand == null) {
            this.usedHand = hand;
            this.useItemRemaining = stack.m_41779_();
        }
    }
    @Nullable public InteractionHand m_7655_() { return this.usedHand; }
    public int m_21212_() { return this.useItemRemaining; }
    /** Stops using the item: its releaseUsing gets the ticks left. */
    public void m_5810_() {
        if (this.usedHand != null) {
            ItemStack stack = this.m_21120_(this.usedHand);
            this.usedHand = null;
            stack.m_41674_(this.f_19853_, this, this.useItemRemaining);
        }
    }
    protected boolean m_6125_() { return true; }

    // ticking
    public void m_8119_() {
        super.m_8119_();
        if (this.usedHand != null) --this.useItemRemaining;
        this.m_8107_();
    }
    public void m_6075_() {
        super.m_6075_();
        if (this.m_21224_()) this.m_6153_();
    }
    public void m_8107_() {
        if (!this.m_20068_() && !this.f_19794_) this.m_20256_(this.m_20184_().m_82520_(0, -0.08D, 0).m_82490_(0.98D));
        this.m_6478_(MoverType.SELF, this.m_20184_());
    }
    public void m_6478_(MoverType type, net.minecraft.world.phys.Vec3 delta) {
        super.m_6478_(type, delta);
        int ground = this.f_19853_.m_6924_(net.minecraft.world.level.levelgen.Heightmap.Types.MOTION_BLOCKING, this.m_20183_().m_123341_(), this.m_20183_().m_123343_());
        if (!this.f_19794_ && this.m_20186_() < ground && this.m_20186_() - delta.f_82480_ >= ground - 1) {
            this.m_6034_(this.m_20185_(), ground, this.m_20189_());
            this.m_20256_(new net.minecraft.world.phys.Vec3(this.m_20184_().f_82479_, 0, this.m_20184_().f_82481_));
        }
    }
}
