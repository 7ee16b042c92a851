/*
 * Grows a ring outward from a center by one unit of radius per m_8119_ call. On every second call
 * it places a ring of PurpleLightingEntity instances, and it calls m_146870_ once the radius
 * reaches 80. The constructor that takes a LivingEntity starts the ring at that entity's position
 * and keeps it as source. The ring then also ends early once source's m_6084_ returns false.
 * Without a source, each bolt's height comes from the heightmap instead of the source's m_20186_
 * value.
 */
package com.dalravan.witherzilla.entity;

import com.dalravan.witherzilla.init.ModEntities;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class ExpandingLightningCircleEntity extends Entity {
    private static final int MAX_RADIUS = 80;
    private static final int GROWTH_RATE = 1;
    private static final int LIGHTNING_INTERVAL = 2;
    private int currentRadius = 0;
    private int tickCount = 0;
    private final LivingEntity source;

    public ExpandingLightningCircleEntity(EntityType<?> type, Level level) {
        super((EntityType<? extends ExpandingLightningCircleEntity>) type, level);
        // With source null, the liveness check in m_8119_ is skipped and findSuitableY always
        // takes the heightmap branch.
        this.source = null;
    }

    public ExpandingLightningCircleEntity(LivingEntity source) {
        super(ModEntities.EXPANDING_LIGHTNING_CIRCLE.get(), source.m_9236_());
        this.source = source;
        this.m_6034_(source.m_20185_(), source.m_20186_(), source.m_20189_());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // All growth, spawning and effects below run only when f_46443_ is false.
        if (this.m_9236_().f_46443_) return;

        // 检查源实体是否存活
        if (this.source != null && !this.source.m_6084_()) {
            this.m_146870_();
            return;
        }

        // 更新逻辑
        this.tickCount++;
        // GROWTH_RATE is 1, so this always passes: tickCount and currentRadius rise together and
        // stay equal.
        if (this.tickCount % GROWTH_RATE == 0) {
            this.currentRadius++;

            // Nested in the growth branch, so with LIGHTNING_INTERVAL 2 bolts spawn only at even
            // radii (2, 4, ... 80). The last ring is spawned on the same call that reaches
            // MAX_RADIUS.
            if (this.tickCount % LIGHTNING_INTERVAL == 0) {
                spawnCircleLightnings();
            }

            playEffects();
        }

        // 达到最大半径后销毁
        if (this.currentRadius >= MAX_RADIUS) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_8097_() {
        // 不需要同步的数据
    }

    private void spawnCircleLightnings() {
        // The bolt count grows with the radius. At radius 2 there are 12 points 30 degrees apart,
        // and at radius 80 there are 90 points 4 degrees apart.
        int points = 10 + this.currentRadius;
        for (int i = 0; i < points; i++) {
            // Integer i is promoted to double through Math.PI, so the angle is not truncated.
            double angle = 2 * Math.PI * i / points;
            double x = this.m_20185_() + this.currentRadius * Math.cos(angle);
            double z = this.m_20189_() + this.currentRadius * Math.sin(angle);
            // 计算闪电落点的 Y 坐标
            double y = findSuitableY(x, z);
            PurpleLightingEntity lightning = new PurpleLightingEntity(
                    ModEntities.PURPLE_LIGHTING.get(),
                    this.m_9236_()
            );
            lightning.m_6034_(x, y, z);
            this.m_9236_().m_7967_(lightning);
        }
    }

    // 若 source 存在，使用源实体的 Y 坐标；否则，通过 Heightmap 计算该位置的最高阻挡方块高度
    private double findSuitableY(double x, double z) {
        if (this.source != null) {
            // 直接使用源实体的Y坐标（中心点）
            return this.source.m_20186_();
        } else {
            // 计算该位置的最高阻挡方块高度
            BlockPos pos = BlockPos.m_274561_(x, this.m_20186_(), z);
            return this.m_9236_().m_6924_(
                    Heightmap.Types.MOTION_BLOCKING,
                    pos.m_123341_(),
                    pos.m_123343_()
            ) + 1; // 返回一个高于最高方块的位置
        }
    }

    private void playEffects() {
        this.m_9236_().m_6263_(
                null,
                this.m_20185_(),
                this.m_20186_(),
                this.m_20189_(),
                SoundEvents.f_12090_,
                SoundSource.WEATHER,
                0.5F,
                0.8F + this.f_19796_.m_188501_() * 0.2F
        );

        if (this.m_9236_() instanceof ServerLevel serverLevel) {
            serverLevel.m_8767_(
                    ParticleTypes.f_175830_,
                    this.m_20185_(),
                    this.m_20186_(),
                    this.m_20189_(),
                    20,
                    this.currentRadius, 1, this.currentRadius,
                    0.1
            );
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
