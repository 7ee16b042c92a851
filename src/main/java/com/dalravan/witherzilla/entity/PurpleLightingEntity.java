/*
 * A LightningBolt subclass registered under its own entity type. Its typed constructor does the
 * setup: fixed life 6, a random seed, a random flash count and m_20874_(true). The packet
 * constructor only delegates to it.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.ModEntities;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;

import org.jetbrains.annotations.NotNull;

public class PurpleLightingEntity extends LightningBolt {

    private int life;
    public long seed;
    private int flashes;

    public PurpleLightingEntity(PlayMessages.SpawnEntity packet, Level world) {
        // packet is ignored; the type always comes from ModEntities.PURPLE_LIGHTING.
        this(ModEntities.PURPLE_LIGHTING.get(), world);
    }

    @NotNull
    @Override
    public SoundSource m_5720_() {
        return SoundSource.WEATHER;
    }

    public PurpleLightingEntity(EntityType<PurpleLightingEntity> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
        this.life = 6; // 生命周期
        // seed and flashes are drawn from the entity's own f_19796_ at construction.
        this.seed = this.f_19796_.m_188505_();
        this.flashes = this.f_19796_.m_188503_(40)+1; // 闪烁次数
        this.m_20874_(true); // 仅视觉效果
    }
}
