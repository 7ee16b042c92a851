/*
 * A LightningBolt subclass that counts down its own life and flash budget in m_8119_, plays two
 * weather sounds once at the start, and draws a new seed for each flash until the budget runs out.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.WitherzillaModEntities;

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
        // The packet's contents are ignored; the entity is built from the registered
        // RAINBOW_LIGHTING type.
        this((EntityType) WitherzillaModEntities.RAINBOW_LIGHTING.get(), world);
    }

    /**
     * Trace: life starts at 5, so the sounds play only on the first call. After the sixth call
     * life is -1, and it is never reset, so it stays negative. Each later call spends one of the
     * 30 flashes, and the 36th call, with flashes at 0, calls m_146870_. There is no super call,
     * so only this countdown runs.
     */
    public void m_8119_() {
        if (this.life == 5 && this.m_9236_().m_5776_()) {
            this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 10000.0F, 0.8F + this.f_19796_.m_188501_() * 0.2F, false);
            this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12089_, SoundSource.WEATHER, 2.0F, 0.5F + this.f_19796_.m_188501_() * 0.2F, false);
        }

        --this.life;
        if (this.life < 0) {
            if (this.flashes == 0) {
                this.m_146870_();
            } else {
                --this.flashes;
                this.seed = (long)this.f_19796_.m_188505_();
            }
        }

    }

    @NotNull
    public SoundSource m_5720_() {
        return SoundSource.WEATHER;
    }

    public RainbowLightingEntity(EntityType<RainbowLightingEntity> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
        this.life = 5;
        this.flashes = 30;
        this.seed = (long)this.f_19796_.m_188505_();
    }
}
