/*
 * A LightningBolt subclass whose m_8119_ replaces the superclass one without calling super. life
 * counts down, two sounds play once when m_5776_ is true, and once life is negative each call
 * spends one flash and draws a new seed. m_146870_ is called only when flashes is already zero.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.ModEntities;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;

public class RainbowLightingEntity extends LightningBolt {

    private int life;
    public long seed;
    private int flashes;

    public RainbowLightingEntity(PlayMessages.SpawnEntity packet, Level world) {
        // packet is ignored; the type comes from ModEntities.RAINBOW_LIGHTING.
        this(ModEntities.RAINBOW_LIGHTING.get(), world);
    }

    @Override
    public void m_8119_() {
        // life starts at 5 and is never reset, so the sounds can play on the first call only.
        if (this.life == 5) {
            Level level = this.m_9236_();
            if (level.m_5776_()) {
                level.m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, 0.8F + this.f_19796_.m_188501_() * 0.2F, false);
                level.m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12089_, SoundSource.WEATHER, 2.0F, 0.5F + this.f_19796_.m_188501_() * 0.2F, false);
            }
        }

        this.life--;
        // life stays negative once it passes zero. With life 5 and flashes 30, calls 6 to 35 bring
        // flashes from 29 down to 0, and call 36 reaches m_146870_.
        if (this.life < 0) {
            if (this.flashes == 0) {
                m_146870_();
            } else {
                this.flashes--;
                this.seed = this.f_19796_.m_188505_();
            }
        }
    }

    @NotNull
    @Override
    public SoundSource m_5720_() {
        return SoundSource.WEATHER;
    }

    public RainbowLightingEntity(EntityType<RainbowLightingEntity> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
        // These starting values set the call count traced in m_8119_. Changing either one shifts
        // when m_146870_ is reached.
        this.life = 5;
        this.flashes = 30;
        this.seed = this.f_19796_.m_188505_();
    }
}
