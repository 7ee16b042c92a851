/*
 * A lightning bolt that keeps its own countdown. It plays two weather sounds on the update where
 * life is 5. After life runs out, it re-rolls seed once per update until flashes reaches zero,
 * then calls m_146870_.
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
		this(WitherzillaModEntities.RAINBOW_LIGHTING.get(), world);
	}

	@Override
	public void m_8119_() {
		if (this.life == 5) {
			if (this.m_9236_().m_5776_()) {
				this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.WEATHER, 10000, 0.8F + this.f_19796_.m_188501_() * 0.2F, false);
				this.m_9236_().m_7785_(this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12089_, SoundSource.WEATHER, 2, 0.5F + this.f_19796_.m_188501_() * 0.2F, false);
			}
		}
		this.life--;
		// life is never raised again, so once it drops below zero each later call spends one
		// flash. Starting from 5 and 30, calls 6 to 35 re-roll seed, and call 36 reaches
		// m_146870_.
		if (this.life < 0) {
			if (this.flashes == 0) {
				this.m_146870_();
			} else {
				this.flashes--;
				this.seed = this.f_19796_.m_188505_();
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
		this.seed = this.f_19796_.m_188505_();
	}
}
