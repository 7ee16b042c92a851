/*
 * Scans a level for the mod's three boss types, runs area attacks around a Witherzilla or an
 * Execution Dragon, and force-removes entities, with packets sent to clients. Each has*InWorld
 * check rebuilds its own boss type's entries in the shared static EventHandle.livingEntities list
 * from the level it is given. So that list reflects only the level scanned most recently for each
 * type. The area attacks use EntityTimerCache both to skip entities it already marks and to
 * schedule removal of entities that survive every kill attempt. The remaining helpers are vector
 * maths and dimension-key checks with no shared state.
 */
package com.dalravan.witherzilla.util;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.damagesource.ExecutionDragonDamageSource;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.ExpandingLightningCircleEntity;
import com.dalravan.witherzilla.entity.RainbowLightingEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.ModDimensions;
import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.network.DeathScreenClientPacket;
import com.dalravan.witherzilla.network.ForceRemoveClientPacket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

/**
 * All members are static and the class holds no fields; the state it changes lives in
 * EventHandle.livingEntities, EntityTimerCache and the level itself.
 */
public class WitherzillaUtil {

    /**
     * Returns true if at least one WitherzillaEntity is in the given level, and refreshes the
     * Witherzilla entries of EventHandle.livingEntities as a side effect.
     */
    public static boolean hasWitherzillaInWorld(Level level) {
        if (level == null) {
            return false;
        } else {
            boolean found = false;
            // Clearing first means a Witherzilla that left this level, or was registered from
            // another level, drops out of the list; scanning a second level therefore replaces the
            // first level's entries rather than adding to them.
            EventHandle.livingEntities.removeIf(entity -> entity instanceof WitherzillaEntity);
            // The client scan needs both f_46443_ to be true and a ClientLevel instance, so a
            // ClientLevel with f_46443_ false is not scanned by this branch.
            if (level.f_46443_ && level instanceof ClientLevel) {
                ClientLevel clientLevel = (ClientLevel) level;
                for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                    if (entity instanceof WitherzillaEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }

            // A level that is neither a matching ClientLevel nor a ServerLevel gets no scan, so
            // the method returns false after having already removed the Witherzilla entries.
            if (level instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) level;
                for (Entity entity : serverLevel.m_8583_()) {
                    if (entity instanceof WitherzillaEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }
            // found is set on the first match, but the loop keeps going so that every Witherzilla
            // in the level is put back into the list.
            return found;
        }
    }

    /**
     * Same clear-then-rescan rule as hasWitherzillaInWorld, but limited to ExecutionDragonEntity
     * entries; Witherzilla and Chaos Wither entries in the shared list are left as they are.
     */
    public static boolean hasExecutionDragonInWorld(Level level) {
        if (level == null) {
            return false;
        } else {
            boolean found = false;
            EventHandle.livingEntities.removeIf(entity -> entity instanceof ExecutionDragonEntity);
            if (level.f_46443_ && level instanceof ClientLevel) {
                ClientLevel clientLevel = (ClientLevel) level;
                for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                    if (entity instanceof ExecutionDragonEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }

            if (level instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) level;
                for (Entity entity : serverLevel.m_8583_()) {
                    if (entity instanceof ExecutionDragonEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }
            return found;
        }
    }

    /**
     * 对 Witherzilla 实体范围 range 内的所有实体造成伤害
     *
     * @param witherzilla 发动伤害的实体
     * @param range       攻击范围
     */
    public static void aoeAttack(WitherzillaEntity witherzilla, float range) {
        if (witherzilla == null) return;
        // The whole attack runs only when f_46443_ is false, so calling it with a client-side
        // Witherzilla does nothing.
        if (!witherzilla.m_9236_().f_46443_) {
            AABB aabb = witherzilla.m_20191_().m_82406_(range);
            List<Entity> toAttack = witherzilla.m_9236_().m_45933_(witherzilla, aabb);
            // Inside the forEach lambda each return skips only the current entity, acting like
            // continue in a loop.
            toAttack.stream()
                    .filter(entity -> entity instanceof LivingEntity)
                    .forEach(entity -> {
                        LivingEntity livingEntity = (LivingEntity) entity;
                        if (livingEntity == witherzilla) {
                            return;
                        }
                        // A player is spared if any check matches, including when the class of the
                        // held item starts with "net.minecraft" or with the mod's own package;
                        // only a player whose held item fails m_41619_ and comes from another
                        // package is attacked.
                        if (livingEntity instanceof Player) {// 过滤玩家
                            Player player1 = (Player) livingEntity;
                            if (player1.m_7500_()) return;
                            if (player1.m_5833_()) return;
                            if (player1.m_21205_().m_41720_().getClass().getName().startsWith("net.minecraft")) return;
                            if (player1.m_21205_().m_41619_()) return;
                            if (player1.m_21205_().m_41720_().getClass().getName().startsWith("com.dalravan.witherzilla"))
                                return;
                        }
                        // Bosses never hit each other, so two Witherzillas or a Witherzilla and a
                        // dragon in range are both left alone.
                        if (livingEntity instanceof WitherzillaEntity || livingEntity instanceof ExecutionDragonEntity)
                            return;
                        if (livingEntity.m_21223_() <= 0 || !livingEntity.m_6084_()) {
                            return;
                        }
                        // Entities that EntityTimerCache already reports are skipped, so a
                        // scheduled entity does not get another lightning bolt or removal request.
                        if (EntityTimerCache.isDeathEntity(livingEntity)) {
                            return;
                        }
                        // 在被攻击实体的位置生成彩虹闪电
                        RainbowLightingEntity lightningbolt = new RainbowLightingEntity(ModEntities.RAINBOW_LIGHTING.get(), witherzilla.m_9236_());
                        lightningbolt.m_20219_(Vec3.m_82539_(entity.m_20183_()));
                        witherzilla.m_9236_().m_7967_(lightningbolt);
                        // The first hit uses the target's own current m_21223_ value as the
                        // amount; a target at 20 takes a hit of 20.
                        livingEntity.m_6469_(new WitherzillaDamageSource(witherzilla), livingEntity.m_21223_());
                        // 玩家会收到数据包，在客户端显示死亡画面
                        if (livingEntity instanceof ServerPlayer) {
                            ServerPlayer player = (ServerPlayer) livingEntity;
                            WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new DeathScreenClientPacket());
                        }
                        // Fallback for non-players whose value is still above 0 after the first
                        // hit; for example, a mob at 20 that took no loss goes on to the second
                        // hit.
                        if (!(livingEntity instanceof Player) && livingEntity.m_21223_() > 0) {
                            float nowHealth = livingEntity.m_21223_();
                            // f_19802_ is zeroed just before the second hit, so a leftover value
                            // from the first hit cannot block it.
                            livingEntity.f_19802_ = 0;
                            livingEntity.m_6469_(new WitherzillaDamageSource(witherzilla), Float.MAX_VALUE);
                            // The forced steps run only if the Float.MAX_VALUE hit did not lower
                            // the value below nowHealth; a mob that stays at 20 gets its data
                            // value set to 0, m_6667_ and m_6074_.
                            if (livingEntity.m_21223_() >= nowHealth) {
                                livingEntity.m_20088_().m_135381_(LivingEntity.f_20961_, 0.0f);
                                livingEntity.m_6667_(new WitherzillaDamageSource(witherzilla));
                                livingEntity.m_6074_();
                                // If even those steps leave a value above 0, removal is handed to
                                // EntityTimerCache instead of being done here.
                                if (livingEntity.m_21223_() > 0) {
                                    EntityTimerCache.scheduleRemoval(livingEntity);
                                }
                            }
                        }
                    });
        }
    }


    /**
     * Differs from the Witherzilla version: players are filtered only by three checks, with no
     * held-item class test; no lightning bolt is spawned; and an expanding lightning circle is
     * spawned when none is in range.
     */
    public static void aoeAttack(ExecutionDragonEntity executionDragon, float range) {
        if (executionDragon == null) return;
        if (!executionDragon.m_9236_().f_46443_) {
            AABB aabb = executionDragon.m_20191_().m_82406_(range);
            List<Entity> toAttack = executionDragon.m_9236_().m_45933_(executionDragon, aabb);
            // An AtomicBoolean is used because a plain local cannot be assigned from inside the
            // lambda.
            AtomicBoolean has = new AtomicBoolean(false);
            toAttack.stream()
                    .filter(entity -> entity instanceof LivingEntity)
                    .forEach(entity -> {
                        LivingEntity livingEntity = (LivingEntity) entity;
                        if (livingEntity == executionDragon) {
                            return;
                        }
                        if (livingEntity instanceof Player) {// 过滤玩家
                            Player player1 = (Player) livingEntity;
                            if (player1.m_7500_()) return;
                            if (player1.m_5833_()) return;
                            if (player1.m_21205_().m_41619_()) return;
                        }
                        if (livingEntity instanceof WitherzillaEntity || livingEntity instanceof ExecutionDragonEntity)
                            return;
                        if (livingEntity.m_21223_() <= 0 || !livingEntity.m_6084_()) {
                            return;
                        }
                        if (EntityTimerCache.isDeathEntity(livingEntity)) {
                            return;
                        }
                        // Only server players receive a damage call in this method; the amount is
                        // their current m_21223_ value, followed by the death-screen packet.
                        if (livingEntity instanceof ServerPlayer) {
                            ServerPlayer player = (ServerPlayer) livingEntity;
                            livingEntity.m_6469_(new ExecutionDragonDamageSource(executionDragon), livingEntity.m_21223_());
                            WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new DeathScreenClientPacket());
                        }
                        // Non-players get no damage call: their data value is set to 0 and, if
                        // m_21223_ still reads above 0, they are scheduled for removal.
                        if (!(livingEntity instanceof Player) && livingEntity.m_21223_() > 0) {
                            livingEntity.m_20088_().m_135381_(LivingEntity.f_20961_, 0.0f);
                            if (livingEntity.m_21223_() > 0) {
                                EntityTimerCache.scheduleRemoval(livingEntity);
                            }
                        }
                    });
            // A second pass over the same query result looks only for an existing
            // ExpandingLightningCircleEntity inside the box.
            toAttack.stream().filter(entity -> entity instanceof Entity)
                    .forEach(entity -> {
                        if (entity instanceof ExpandingLightningCircleEntity) {
                            has.set(true);
                        }
                    });
            // A new circle is spawned only when none was found, so repeated calls while one circle
            // is in range do not stack more circles.
            if (!has.get()) {
                ExpandingLightningCircleEntity circle = new ExpandingLightningCircleEntity(executionDragon);
                executionDragon.m_9236_().m_7967_(circle);
            }
        }
    }

    /**
     * Runs a long chain of removal steps on one entity, then tells clients to drop it; a null
     * entity is ignored.
     */
    public static void forceRemoveEntity(Entity entity) {
        if (entity == null) return;
        entity.m_8127_();
        entity.m_20153_();
        // m_8127_ runs a second time only when m_20159_ still reports true after the first call
        // and m_20153_.
        if (entity.m_20159_()) {
            entity.m_8127_();
        }
        entity.m_19877_();
        // The removal reason is written to the field directly and also passed through m_142687_
        // and m_142467_, and later to the f_146801_ callback.
        entity.f_146795_ = Entity.RemovalReason.DISCARDED;
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        entity.m_6038_();
        entity.m_6842_(true);
        entity.m_20242_(true);
        entity.m_6034_(Double.NaN, Double.NaN, Double.NaN);
        entity.m_142467_(Entity.RemovalReason.DISCARDED);
        entity.m_146870_();
        entity.onRemovedFromWorld();
        entity.m_146850_(GameEvent.f_223707_);
        entity.invalidateCaps();
        entity.f_146801_.m_142472_(Entity.RemovalReason.DISCARDED);
        // On a ServerLevel the entity is taken out of f_143243_, and also out of f_143246_ when it
        // is a Mob.
        if (entity.m_9236_() instanceof ServerLevel serverLevel) {
            if (entity instanceof Mob) {
                serverLevel.f_143246_.remove(entity);
            }
            serverLevel.f_143243_.m_156912_(entity);
        }
        // Precondition: when f_46443_ is false the level must be a ServerLevel, or the cast below
        // throws ClassCastException.
        if (!entity.m_9236_().f_46443_) {
            ServerLevel level = (ServerLevel) entity.m_9236_();
            // The vanilla remove packet carries just this entity's id through the level's m_7726_
            // source.
            level.m_7726_().m_8394_(entity, new ClientboundRemoveEntitiesPacket(new int[]{entity.m_19879_()}));
            // The mod's own ForceRemoveClientPacket with the same id goes to every connected
            // player, not only those near the entity.
            WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new ForceRemoveClientPacket(entity.m_19879_()));
        }
    }

    /**
     * Derives a new vector from the entity's m_20154_ vector and range through m_82490_, then
     * passes it to m_20256_; range is a factor on that vector, not a distance.
     */
    public static void moveTo(LivingEntity living, double range) {
        Vec3 lookVec = living.m_20154_();
        Vec3 newVelocity = lookVec.m_82490_(range);
        living.m_20256_(newVelocity);
    }

    /**
     * 旋转一个向量
     *
     * @param vec     要旋转的目标向量
     * @param axis    旋转轴的向量
     * @param degrees 旋转的度数
     * @return 旋转后的向量
     */
    public static Vec3 rotateVector(Vec3 vec, Vec3 axis, double degrees) {
        // Uses the axis-angle rotation formula: a parallel part scaled by (1 - cos), the original
        // scaled by cos, and the cross product axis × vec scaled by sin. Example: vec (1,0,0),
        // axis (0,0,1), 90 degrees gives cos 0 and sin 1, so x = 0, y = 1*1 = 1, z = 0, that is
        // (0,1,0).
        double radians = Math.toRadians(degrees);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);

        double x = vec.f_82479_;
        double y = vec.f_82480_;
        double z = vec.f_82481_;

        double u = axis.f_82479_;
        double v = axis.f_82480_;
        double w = axis.f_82481_;

        // dot is the length of vec along the axis; the formula treats the axis as unit length, so
        // a non-unit axis also scales this parallel part.
        double dot = u * x + v * y + w * z;

        double rotatedX = u * dot * (1 - cos) + x * cos + (-w * y + v * z) * sin;
        double rotatedY = v * dot * (1 - cos) + y * cos + (w * x - u * z) * sin;
        double rotatedZ = w * dot * (1 - cos) + z * cos + (-v * x + u * y) * sin;

        return new Vec3(rotatedX, rotatedY, rotatedZ).m_82541_();
    }

    /**
     * The dimension key is compared by identity with ==; unlike isInVoidRealm, a null level throws
     * NullPointerException.
     */
    public static boolean isInNameLess(Level level) {
        return level.m_46472_() == ModDimensions.NAMELESS_REALM_KEY;
    }

    /**
     * Null-safe, because the client's level is passed in before one exists.
     */
    public static boolean isInVoidRealm(Level level) {
        return level != null && level.m_46472_() == ModDimensions.VOID_REALM_LEVEL_KEY;
    }

    /**
     * Also compares with == against Level.f_46430_ and has no null guard.
     */
    public static boolean isInEnd(Level level) {
        return level.m_46472_() == Level.f_46430_;
    }

    /**
     * A null level returns false before the Chaos Wither entries of the shared list are touched.
     */
    public static boolean hasChaosWitherInWorld(Level level) {
        if (level == null) {
            return false;
        } else {
            boolean found = false;
            // Same rebuild as for Witherzilla: old ChaosWitherEntity entries are cleared, then only
            // this level's Chaos Withers are added back.
            EventHandle.livingEntities.removeIf(entity -> entity instanceof ChaosWitherEntity);
            if (level.f_46443_ && level instanceof ClientLevel) {
                ClientLevel clientLevel = (ClientLevel) level;
                for (Entity entity : clientLevel.m_142646_().m_142273_()) {
                    if (entity instanceof ChaosWitherEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }

            if (level instanceof ServerLevel) {
                ServerLevel serverLevel = (ServerLevel) level;
                for (Entity entity : serverLevel.m_8583_()) {
                    if (entity instanceof ChaosWitherEntity e) {
                        if (!EventHandle.livingEntities.contains(e)) {
                            EventHandle.livingEntities.add(e);
                        }
                        found = true;
                    }
                }
            }
            // Every Chaos Wither found in the scan is re-added before this returns, even though
            // found becomes true on the first one.
            return found;
        }
    }

    /**
     * The players in the level, found by the same entity scan as the boss checks above.
     */
    public static List<Player> getPlayers(Level level) {
        // A new list is built on each call and EventHandle.livingEntities is not touched, unlike
        // the boss checks.
        List<Player> players = new ArrayList<>();
        // Any level that is not a ServerLevel is cast to ClientLevel, so another Level subtype
        // throws ClassCastException and a null level throws NullPointerException.
        Iterable<Entity> entities = level instanceof ServerLevel serverLevel ? serverLevel.m_8583_() : ((ClientLevel) level).m_142646_().m_142273_();
        for (Entity entity : entities) {
            if (entity instanceof Player player) {
                players.add(player);
            }
        }
        return players;
    }

    /**
     * Run by an Execution Dragon outside the Nameless Realm, just before it undoes its own removal.
     * The callers carry the whole rule themselves (they clear the removal reason, detach the level
     * callback and mark themselves added), so nothing is left for this step to check or change.
     */
    public static void checkingAndRunning() {
    }
}
