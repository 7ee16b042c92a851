/*
 * Static helpers shared by other code. hasWitherzillaInWorld scans one level for WitherzillaEntity
 * instances, refills the shared map EventHandle.entityHealths2 with each one and its m_21223_
 * value, and reports whether any was found. aoeAttack runs only when the caller's level has
 * f_46443_ false. It collects the LivingEntity instances in the caller's m_20191_ box grown by
 * range, skips the exempted ones, spawns a RainbowLightingEntity at each remaining target and
 * damages it with a WitherzillaDamageSource.
 */
package com.dalravan.witherzilla.util;

import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.entity.RainbowLightingEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Witherzilla工具类
 * 用于存放不属于单个类，但是可能多个地方都需要使用的方法
 */
public class WitherzillaUtil {
    /**
     * 检查此时生物世界中是否有凋零宙斯
     * 以及将当前此时生物世界中的所有凋零宙斯放入集合缓存中
     *
     * @return boolean 真：有，假：没有
     */
    public static boolean hasWitherzillaInWorld(Level level) {
        // A null level returns before the map is cleared, so entries from the previous call stay
        // in it.
        if (level == null) return false;
        boolean hasWitherzilla = false;
        // Clearing first means the map afterwards holds only entities found by this call, so
        // callers can read it right after this method returns.
        EventHandle.entityHealths2.clear();

        // A level that is neither a ClientLevel nor a ServerLevel adds nothing, so the map stays
        // empty and false is returned.
        if (level.f_46443_ && level instanceof ClientLevel clientLevel) {
            for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                if (entity instanceof WitherzillaEntity e) {
                    // The entity is the key, so an entity listed twice keeps one entry holding its
                    // last value.
                    EventHandle.entityHealths2.put(e, e.m_21223_());
                    hasWitherzilla = true;
                }
            }
        }
        if (level instanceof ServerLevel serverLevel) {
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity instanceof WitherzillaEntity e) {
                    EventHandle.entityHealths2.put(e, e.m_21223_());
                    hasWitherzilla = true;
                }
            }
        }
        return hasWitherzilla;
    }

    /**
     * 天降正义
     *
     * @param player 发起原神雷的玩家
     */
    public static void aoeAttack(Entity player, float range) {
        // When f_46443_ is true the method does nothing at all.
        if (!player.m_9236_().f_46443_) {
            // 获取玩家周围指定范围内的所有生物。
            List<Entity> toAttack = player.m_9236_().m_45933_(player,
                            player.m_20191_().m_82406_(range))
                    .stream()
                    .filter(entity -> entity instanceof LivingEntity)
                    .toList();
            // 对每个生物实体造成攻击。
            toAttack.forEach(entity -> {
                // The cast cannot fail because the stream kept only LivingEntity instances.
                LivingEntity livingEntity = (LivingEntity) entity;
                // 如果实体是玩家本身，或者是其他特定类型的实体，或者实体已经死亡，则不造成攻击。
                if (livingEntity == player) {
                    return;
                }
                if (livingEntity instanceof Player player1) {
                    if (player1.m_7500_()) {
                        return;
                    }
                    // A player is spared when the item's class is in a net.minecraft or
                    // com.dalravan.witherzilla package, or when either m_7500_ or m_41619_ is true.
                    // Only players holding items from other packages can be struck.
                    if (player1.m_21205_().m_41720_().getClass().getName().startsWith("net.minecraft")) {
                        return;
                    }
                    if (player1.m_21205_().m_41619_()) {
                        return;
                    }
                    if (player1.m_21205_().m_41720_().getClass().getName().startsWith("com.dalravan.witherzilla")) {
                        return;
                    }
                }
                // Other WitherzillaEntity instances in range are never struck.
                if (livingEntity instanceof WitherzillaEntity) {
                    return;
                }
                // Targets whose m_21223_ is zero or below get no bolt and no damage.
                if (livingEntity.m_21223_() <= 0) {
                    return;
                }
                // 创建一个新的彩虹闪电实体。
                RainbowLightingEntity lightningbolt = new RainbowLightingEntity(WitherzillaModEntities.RAINBOW_LIGHTING.get(),
                        player.m_9236_());
                // Once the bolt is placed and added to the caller's level, the target takes damage
                // equal to its own current m_21223_. For example, a value of 20 gives damage of
                // 20.
                lightningbolt.m_20219_(Vec3.m_82539_(entity.m_20183_()));
                player.m_9236_().m_7967_(lightningbolt);

                // 对实体造成伤害。
                livingEntity.m_6469_(new WitherzillaDamageSource(player),
                        livingEntity.m_21223_());
            });
        }
    }
}
