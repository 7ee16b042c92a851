/*
 * Static helpers shared by the boss entities and the LivingEntity mixin. Two scanners rebuild the
 * boss entries in the shared EventHandle.livingEntities list from the client or server entity
 * collections. Two aoeAttack overloads pick living entities in a box around a boss, spawn a
 * lightning entity at each one and damage it, and hand survivors to
 * EntityTimerCache.scheduleRemoval. forceRemoveEntity pulls an entity out of its level and
 * notifies clients, and moveTo and rotateVector are vector helpers. The attack bodies and the
 * packet sends run only when the level's f_46443_ flag is false.
 */
package com.dalravan.witherzilla.util;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.damagesource.ExecutionDragonDamageSource;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.PurpleLightingEntity;
import com.dalravan.witherzilla.entity.RainbowLightingEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;
import com.dalravan.witherzilla.network.ForceRemoveClientPacket;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class WitherzillaUtil
{
    /**
     * A null level returns false before the list is touched. Otherwise every WitherzillaEntity is
     * first removed from EventHandle.livingEntities, regardless of its level, and only those found
     * in this level are added back. Calling this for one level therefore drops entries that belong
     * to another. contains() keeps an entity from being listed twice. The result is true if at
     * least one was seen.
     */
    public static boolean hasWitherzillaInWorld(Level level) {
        if(level == null) return false;
        boolean found = false;
        EventHandle.livingEntities.removeIf(e -> e instanceof WitherzillaEntity);
        if(level.f_46443_ && level instanceof ClientLevel clientLevel) {
            for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                if (entity instanceof WitherzillaEntity e) {
                    if(!EventHandle.livingEntities.contains(e)) {EventHandle.livingEntities.add(e);}
                    found = true;
                }
            }
        }
        if(level instanceof ServerLevel serverLevel) { // 需要重复检查 客户端与服务端？
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity instanceof WitherzillaEntity e) {
                    if(!EventHandle.livingEntities.contains(e)) {EventHandle.livingEntities.add(e);}
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * This is the same scan as hasWitherzillaInWorld, but for ExecutionDragonEntity.
     */
    public static boolean hasExecutionDragonInWorld(Level level) {
        if(level == null) return false;
        boolean found = false;
        // Only ExecutionDragonEntity entries are cleared, so WitherzillaEntity entries added by
        // the other scanner stay in the list.
        EventHandle.livingEntities.removeIf(e -> e instanceof ExecutionDragonEntity);
        if(level.f_46443_ && level instanceof ClientLevel clientLevel) {
            for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                if (entity instanceof ExecutionDragonEntity e) {
                    if(!EventHandle.livingEntities.contains(e)) {EventHandle.livingEntities.add(e);}
                    found = true;
                }
            }
        }
        if(level instanceof ServerLevel serverLevel) {
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity instanceof ExecutionDragonEntity e) {
                    if(!EventHandle.livingEntities.contains(e)) {EventHandle.livingEntities.add(e);}
                    found = true;
                }
            }
        }
        return found;
    }

    /**
     * The candidate list comes from m_45933_ over m_20191_().m_82406_(range), with the boss itself
     * passed as the excluded entity. A null boss, or a level whose f_46443_ is true, does nothing.
     */
    public static void aoeAttack( WitherzillaEntity witherzilla, float range) {
        if(witherzilla == null) return;
        if (!witherzilla.m_9236_().f_46443_) {
            AABB aabb = witherzilla.m_20191_().m_82406_((double) range);
            List<Entity> toAttack = witherzilla.m_9236_().m_45933_(witherzilla, aabb);
            toAttack.stream().filter((entity) -> entity instanceof LivingEntity).forEach((entity) -> {
                LivingEntity livingEntity = (LivingEntity)entity;
                if (livingEntity != witherzilla) {
                    if (livingEntity instanceof Player player) {
                        // A player is only struck when m_7500_, m_5833_ and m_41619_ are all false
                        // and the held item's class is in neither the net.minecraft nor the
                        // com.dalravan.witherzilla package.
                        if(player.m_7500_() || player.m_5833_()) return;
                        if(player.m_21205_().m_41720_().getClass().getName().startsWith("net.minecraft")) return;
                        if(player.m_21205_().m_41619_()) return;
                        if(player.m_21205_().m_41720_().getClass().getName().startsWith("com.dalravan.witherzilla")) return;
                    }
                    // Neither boss type is ever struck, so bosses within range of each other never
                    // damage one another.
                    if (livingEntity instanceof WitherzillaEntity){return;}
                    if (livingEntity instanceof ExecutionDragonEntity){return;}
                    if(livingEntity.m_21223_() <= 0 || !livingEntity.m_6084_()) return;
                    // Entities that EntityTimerCache already marks as dead are skipped, so they
                    // are not struck again and no further lightning entity is spawned while they
                    // wait for removal.
                    if (EntityTimerCache.isDeathEntity(livingEntity))return;
                    // A RainbowLightingEntity is placed at the target's m_20183_() and added to
                    // the level before any damage. Each target that passes the checks gets exactly
                    // one, even if the damage call has no effect.
                    RainbowLightingEntity lightningbolt = new RainbowLightingEntity((EntityType<? extends RainbowLightingEntity>) WitherzillaModEntities.RAINBOW_LIGHTING.get(), witherzilla.m_9236_());
                    lightningbolt.m_20219_(Vec3.m_82539_(entity.m_20183_()));
                    witherzilla.m_9236_().m_7967_(lightningbolt);
                    // The first hit deals damage equal to the target's current m_21223_().
                    livingEntity.m_6469_(new WitherzillaDamageSource(witherzilla), livingEntity.m_21223_());
                    // Only non-players that still have health get the second stage. m_21223_() is
                    // stored, f_19802_ is zeroed, and a Float.MAX_VALUE hit follows. If health did
                    // not drop (500 before and 500 after), 0 is written to the f_20961_ data entry
                    // and m_6667_ and m_6074_ are called. If m_21223_() is still above zero after
                    // that, the entity goes to EntityTimerCache.scheduleRemoval.
                    if(!(livingEntity instanceof Player) && livingEntity.m_21223_() > 0) {
                        float nowHealth = livingEntity.m_21223_();
                        livingEntity.f_19802_ = 0;
                        livingEntity.m_6469_(new WitherzillaDamageSource(witherzilla), Float.MAX_VALUE);
                        if (livingEntity.m_21223_() >= nowHealth) {
                            livingEntity.m_20088_().m_135381_(LivingEntity.f_20961_, 0.0F);
                            livingEntity.m_6667_(new WitherzillaDamageSource(witherzilla));
                            livingEntity.m_6074_();
                            if (livingEntity.m_21223_() > 0) EntityTimerCache.scheduleRemoval(livingEntity); // 延迟移除
                        }
                    }

                }
            });
        }
    }

    /**
     * Differs from the Witherzilla overload in several ways. Players are skipped only on m_7500_,
     * m_5833_ or m_41619_, with no check on the held item's class. The hit uses an
     * ExecutionDragonDamageSource and a PurpleLightingEntity. Non-players left with health get no
     * second hit and no m_6667_ or m_6074_ calls: only the f_20961_ write and the removal
     * scheduling.
     */
    public static void aoeAttack( ExecutionDragonEntity dragon, float range){
        if(dragon == null) return;
        if (!dragon.m_9236_().f_46443_) {
            AABB aabb = dragon.m_20191_().m_82406_((double) range);
            List<Entity> toAttack = dragon.m_9236_().m_45933_(dragon, aabb);
            toAttack.stream().filter((entity) -> entity instanceof LivingEntity).forEach((entity) -> {
                LivingEntity livingEntity = (LivingEntity)entity;
                if (livingEntity != dragon) {
                    if (livingEntity instanceof Player player) {
                        if(player.m_7500_() || player.m_5833_()) return;
                        if(player.m_21205_().m_41619_()) return;
                    }
                    if (livingEntity instanceof WitherzillaEntity){return;}
                    if (livingEntity instanceof ExecutionDragonEntity){return;}
                    if(livingEntity.m_21223_() <= 0 || !livingEntity.m_6084_()) return;
                    if (EntityTimerCache.isDeathEntity(livingEntity))return;
                    PurpleLightingEntity lightningbolt = new PurpleLightingEntity((EntityType<? extends PurpleLightingEntity>) WitherzillaModEntities.PURPLE_LIGHTING.get(), dragon.m_9236_());
                    lightningbolt.m_20219_(Vec3.m_82539_(entity.m_20183_()));
                    dragon.m_9236_().m_7967_(lightningbolt);
                    livingEntity.m_6469_(new ExecutionDragonDamageSource(dragon), livingEntity.m_21223_());
                    if(!(livingEntity instanceof Player) && livingEntity.m_21223_() > 0) {
                        livingEntity.m_20088_().m_135381_(LivingEntity.f_20961_, 0.0F);
                        // Health is read again after the f_20961_ write, and the entity is
                        // scheduled only if m_21223_() still reports above zero.
                        if (livingEntity.m_21223_() > 0) EntityTimerCache.scheduleRemoval(livingEntity);
                    }
                }
            });
        }
    }


    /**
     * Runs a fixed chain of detach, removal and cleanup calls on one entity, and returns at once
     * on null. Riding links and passengers are cleared before the entity is marked DISCARDED. The
     * server block then removes Mobs from f_143246_ and every entity from f_143243_. The last
     * block sends the removal to clients.
     */
    public static void forceRemoveEntity(Entity entity) {
        if(entity == null) return;
        // 1. 终止所有相关状态
        entity.m_8127_(); // 停止骑乘关系
        entity.m_20153_(); // 清空所有乘客
        // m_8127_ is called a second time if m_20159_() still reports true after the first call.
        if(entity.m_20159_()) entity.m_8127_();
        entity.m_19877_();
        entity.f_146795_ = Entity.RemovalReason.DISCARDED;
        entity.m_142687_(Entity.RemovalReason.DISCARDED);


        // 2. 强制从世界移除（双向处理客户端/服务端）
        entity.m_6038_();
        entity.m_6842_(true); // 设置为不可见
        entity.m_20242_(true); // 取消重力
        entity.m_6034_(Double.NaN, Double.NaN, Double.NaN); // 位置设为NaN防移动

        // 3. 从所有管理系统中移除
        entity.m_142467_(Entity.RemovalReason.DISCARDED); // 标记为丢弃
        entity.m_146870_(); // 调用核心移除方法
        entity.onRemovedFromWorld(); // 触发事件
        entity.m_146850_(GameEvent.f_223707_); // 发送游戏事件

        entity.invalidateCaps(); // 取消所有能力绑定
        entity.f_146801_.m_142472_(Entity.RemovalReason.DISCARDED);

        // 4. 特殊状态清理
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            if (entity instanceof Mob) {
                serverLevel.f_143246_.remove(entity);
            }
            serverLevel.f_143243_.m_156912_(entity);
        }

        // 5. 客户端和网络清理
        if (!entity.m_9236_().f_46443_) {
            ServerLevel level = (ServerLevel) entity.m_9236_();
            // The vanilla ClientboundRemoveEntitiesPacket goes out through m_7726_().m_8394_ for
            // this entity. ForceRemoveClientPacket reaches every connected client via
            // PacketDistributor.ALL, whatever level they are in, and carries only the m_19879_()
            // id.
            level.m_7726_().m_8394_(entity, (Packet<?>) new ClientboundRemoveEntitiesPacket(entity.m_19879_()));
            // 强制移除客户端渲染
            WitherzillaMod.PACKET_HANDLER.send(
                    PacketDistributor.ALL.noArg(),
                    new ForceRemoveClientPacket(entity.m_19879_())
            );
        }
    }

    /**
     * Nothing here sets position. The single m_20256_ call receives m_20154_().m_82490_(range), so
     * the result depends wholly on the current m_20154_() vector.
     */
    public static void moveTo(LivingEntity living, double range) {
        Vec3 lookVec = living.m_20154_();
        Vec3 newVelocity = lookVec.m_82490_(range);
        living.m_20256_(newVelocity);
    }

    /**
     * Applies Rodrigues' rotation formula, v·cos + (k×v)·sin + k(k·v)(1−cos), with the axis
     * components u, v and w as k. The axis must be unit length, or the result is skewed. For
     * example, vec (1,0,0) about axis (0,1,0) by 90 degrees gives cos 0, sin 1 and dot 0, which
     * yields (0,0,-1). The result is passed through m_82541_ before it is returned.
     */
    public static Vec3 rotateVector(Vec3 vec, Vec3 axis, double degrees) {

        // 将角度转换为弧度
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);

        // 向量分量
        double x = vec.f_82479_;
        double y = vec.f_82480_;
        double z = vec.f_82481_;

        // 轴分量
        double u = axis.f_82479_;
        double v = axis.f_82480_;
        double w = axis.f_82481_;

        // 点积 (u·x + v·y + w·z)
        double dot = u * x + v * y + w * z;

        // 旋转计算
        double rotatedX = u * dot * (1 - cos) + x * cos + (-w * y + v * z) * sin;
        double rotatedY = v * dot * (1 - cos) + y * cos + (w * x - u * z) * sin;
        double rotatedZ = w * dot * (1 - cos) + z * cos + (-v * x + u * y) * sin;

        return new Vec3(rotatedX, rotatedY, rotatedZ).m_82541_();
    }

}
