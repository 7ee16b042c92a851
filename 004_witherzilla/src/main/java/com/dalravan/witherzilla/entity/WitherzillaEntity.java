/*
 * Defines a huge monster with fixed attributes, custom sounds, a death spin and level-wide effects
 * applied on every tick. Its m_8119_ runs the superclass tick, then the level calls and
 * WitherzillaUtil.aoeAttack, then the spin. m_6667_ sets isDead and removes the entity from
 * EventHandle.entityHealths2, which turns the spin on for later ticks.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;
import com.dalravan.witherzilla.util.WitherzillaUtil;

import java.util.Objects;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PowerableMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class WitherzillaEntity extends Monster implements PowerableMob {
    /**
     * Each of the four rotation arrays holds two values, one per head index.
     */
    private final float[] xRotHeads = new float[2];
    private final float[] yRotHeads = new float[2];
    private final float[] xRotOHeads = new float[2];
    private final float[] yRotOHeads = new float[2];
    public boolean isDead;

    public WitherzillaEntity(PlayMessages.SpawnEntity packet, Level world) {
        // The packet's contents are ignored; the entity is built from the registered WITHERZILLA
        // type.
        this((EntityType) WitherzillaModEntities.WITHERZILLA.get(), world);
    }

    public WitherzillaEntity(EntityType<WitherzillaEntity> type, Level world) {
        super(type, world);
        this.m_274367_(0.6F);
        this.f_21364_ = 0;
        this.m_21557_(true);
        this.m_21530_();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet, so the client builds the entity through the packet
        // constructor above.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6785_(double p_32487_) {
        return false;
    }

    /**
     * The index must be 0 or 1; any other value throws ArrayIndexOutOfBoundsException.
     */
    public float getHeadYRot(int p_31480_) {
        return this.yRotHeads[p_31480_];
    }

    public float getHeadXRot(int p_32492_) {
        return this.xRotHeads[p_32492_];
    }

    public double m_6049_() {
        return -0.35;
    }

    public SoundEvent m_7515_() {
        return this.ambient();
    }

    private SoundEvent ambient() {
        // picks one of the sounds witherzillaliving1 .. witherzillaliving4
        int i = (new Random()).nextInt(4);
        // Worked case: a roll of 0 becomes 4, while 1, 2 and 3 stay as they are, so each of the
        // four suffixes has a one-in-four chance.
        if (i == 0) {
            i = 4;
        }

        return (SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillaliving" + i));
    }

    public void m_7355_(BlockPos pos, BlockState blockIn) {
        // requireNonNull throws NullPointerException at this call if witherzillarun is not in the
        // sound registry; the hurt and death sounds below behave the same way.
        this.m_5496_((SoundEvent)Objects.requireNonNull((SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillarun"))), 0.15F, 1.0F);
    }

    @NotNull
    public SoundEvent m_7975_(DamageSource ds) {
        return (SoundEvent)Objects.requireNonNull((SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzillahurt")));
    }

    @NotNull
    public SoundEvent m_5592_() {
        return (SoundEvent)Objects.requireNonNull((SoundEvent)ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla:witherzilladeath")));
    }

    public void m_6667_(DamageSource p_21335_) {
        // The superclass runs first, and isDead is set only afterwards; the entity is then dropped
        // from EventHandle.entityHealths2 so that map no longer tracks it.
        super.m_6667_(p_21335_);
        this.isDead = true;
        EventHandle.entityHealths2.remove(this);
    }

    public void m_8119_() {
        super.m_8119_();
        // These three level calls and the area attack with 300.0F run on every tick, both before
        // and after death.
        this.m_9236_().m_46734_(10.0F);
        this.m_9236_().m_46707_(10.0F);
        this.m_9236_().m_6106_().m_5565_(true);
        WitherzillaUtil.aoeAttack(this, 300.0F);
        if (this.isDead) {
            float rotationSpeed = 2.0F;
            // Example: from 359 the value becomes 361, which wraps to 1. Only one 360 is taken
            // off, so a value that starts above 360 stays above it for more than one tick.
            this.f_19859_ += rotationSpeed;
            if (this.f_19859_ >= 360.0F) {
                this.f_19859_ -= 360.0F;
            }

            this.m_146922_(this.f_19859_);
        }

    }

    public boolean m_6000_(double x, double y, double z) {
        return true;
    }

    public boolean m_6783_(double distance) {
        return true;
    }

    public static void init() {
    }

    /**
     * Starts from Mob.m_21552_ and sets five attributes; each m_22268_ call returns the builder,
     * which is stored back before the next call.
     */
    public static AttributeSupplier.Builder createAttributes() {
        AttributeSupplier.Builder builder = Mob.m_21552_();
        builder = builder.m_22268_(Attributes.f_22279_, 0.3);
        builder = builder.m_22268_(Attributes.f_22276_, 1.0E7);
        builder = builder.m_22268_(Attributes.f_22284_, 24.0);
        builder = builder.m_22268_(Attributes.f_22281_, 100.0);
        builder = builder.m_22268_(Attributes.f_22277_, 16.0);
        return builder;
    }

    public boolean m_7090_() {
        return true;
    }
}
