/*
 * Static helpers for the Witherzilla boss: a scan that refills the shared
 * EventHandle.livingEntities list with the WitherzillaEntity instances of a level, an area attack
 * that strikes nearby living entities with a RainbowLightingEntity and Witherzilla damage, a
 * removal routine that tears an entity down and sends a ForceRemoveClientPacket to all clients,
 * and two vector helpers. aoeAttack shares state with EntityTimerCache: it skips entities already
 * marked dead and hands those that survive every damage step to scheduleRemoval.
 */
package com.dalravan.witherzilla.util;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.RainbowLightingEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.event.EventHandle;
import com.dalravan.witherzilla.init.WitherzillaModEntities;
import com.dalravan.witherzilla.network.ForceRemoveClientPacket;

import java.util.List;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.protocol.game.ClientboundRemoveEntitiesPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.PacketDistributor;

public class WitherzillaUtil {
    /**
     * A null level returns false before the list is touched; otherwise the list is cleared first,
     * so afterwards it holds only the Witherzilla found in this level, and the contains check
     * keeps duplicates out.
     */
    public static boolean hasWitherzillaInWorld(Level level) {
        if (level == null) return false;
        boolean found=false;
        EventHandle.livingEntities.clear();
        // ClientLevel and ServerLevel are scanned through different entity sources; a level that
        // is neither only clears the list and returns false.
        if(level.f_46443_ && level instanceof ClientLevel clientLevel){
            for (Entity entity:clientLevel.m_142646_().m_142273_()) {
                if(entity instanceof WitherzillaEntity e){
                    if(!EventHandle.livingEntities.contains(e)){
                        EventHandle.livingEntities.add(e);
                    }
                    found=true;
                }
            }
        }
        if (level instanceof ServerLevel serverLevel) {
            for (Entity entity : serverLevel.m_8583_()) {
                if (entity instanceof WitherzillaEntity e) {
                    if(!EventHandle.livingEntities.contains(e)){
                        EventHandle.livingEntities.add(e);
                    }
                    found=true;
                }
            }
        }
        return found;
    }

    /**
     * Does nothing for a null attacker or when the attacker's level has f_46443_ set. range is
     * passed to m_82406_ on the attacker's box to form the search area, and each LivingEntity
     * found there, other than the attacker, goes through the filters below before being struck.
     */
    public static void aoeAttack(WitherzillaEntity attacker,float range){
        if(attacker==null)return;
        if(!attacker.m_9236_().f_46443_){
            AABB aabb=attacker.m_20191_().m_82406_(range);
            List<Entity> toAttack=attacker.m_9236_().m_45933_(attacker,aabb);
            toAttack.stream().filter(entity -> entity instanceof LivingEntity).forEach(entity -> {
                LivingEntity livingEntity=(LivingEntity) entity;

                if(livingEntity==attacker)return;

                if(livingEntity instanceof Player player){
                    if(player.m_7500_()||player.m_5833_())return;// 创造或旁观模式跳过
                    // 跳过使用原版物品的玩家
                    if(player.m_21205_().m_41720_().getClass().getName().startsWith("net.minecraft"))return;
                    if(player.m_21205_().m_41619_())return;
                    if(player.m_21205_().m_41720_().getClass().getName().startsWith("com.dalravan.witherzilla"))return;
                }
                if(livingEntity instanceof WitherzillaEntity||livingEntity instanceof ExecutionDragonEntity)return;// 跳过Witherzilla和ExecutionDragon
                // Entities with no health left, failing m_6084_, or already in EntityTimerCache's
                // death list are skipped, so a target flagged by tickAndCheck is not struck again.
                if(livingEntity.m_21223_()<=0||!livingEntity.m_6084_())return;

                if(EntityTimerCache.isDeathEntity(livingEntity))return;

                // 雷
                RainbowLightingEntity lightningbolt=new RainbowLightingEntity(WitherzillaModEntities.RAINBOW_LIGHTING.get(), attacker.m_9236_());
                // The bolt is placed at the target's block position and added to the attacker's
                // level before any damage is dealt.
                lightningbolt.m_20219_(Vec3.m_82539_(entity.m_20183_()));
                attacker.m_9236_().m_7967_(lightningbolt);


                // The first hit deals damage equal to current health, e.g. 20 for a target at 20
                // health; players receive only this hit.
                livingEntity.m_6469_(new WitherzillaDamageSource(attacker),livingEntity.m_21223_());
                if(livingEntity instanceof Player)return;// 玩家直接返回
                if(livingEntity.m_21223_()<=0)return;// 已死亡就返回
                float nowHealth=livingEntity.m_21223_();
                // f_19802_ is cleared so the second hit, Float.MAX_VALUE, is not blocked after the
                // first; any drop in health ends the handling for this target.
                livingEntity.f_19802_=0;// 清除无敌时间
                livingEntity.m_6469_(new WitherzillaDamageSource(attacker),Float.MAX_VALUE);
                if(livingEntity.m_21223_()<nowHealth)return;// 掉血了，说明伤害有效
                // If health did not drop, the f_20961_ data entry is written as 0, m_6667_ gets a
                // Witherzilla source and m_6074_ follows; a target still above 0 health after that
                // is queued in EntityTimerCache.
                livingEntity.m_20088_().m_135381_(LivingEntity.f_20961_,0f);
                livingEntity.m_6667_(new WitherzillaDamageSource(attacker));
                livingEntity.m_6074_();
                if(livingEntity.m_21223_()>0){
                    EntityTimerCache.scheduleRemoval(livingEntity);
                }
            });
        }
    }

    /**
     * Runs the entity through a chain of teardown calls, passing DISCARDED wherever a removal
     * reason is taken, setting f_146795_ directly and giving m_6034_ NaN for all three
     * coordinates. ForceRemoveClientPacket's handler calls this same method on the receiving
     * client.
     */
    public static void forceRemoveEntity(Entity entity){
        if(entity==null)return;
        entity.m_8127_();
        entity.m_20153_();
        // m_8127_ is called a second time when m_20159_ still holds after m_20153_.
        if(entity.m_20159_()){
            entity.m_8127_();
        }
        entity.m_19877_();
        entity.f_146795_=Entity.RemovalReason.DISCARDED;
        entity.m_142687_(Entity.RemovalReason.DISCARDED);
        entity.m_6038_();
        entity.m_6842_(true);
        entity.m_20242_(true);
        entity.m_6034_(Double.NaN,Double.NaN,Double.NaN);
        entity.m_142467_(Entity.RemovalReason.DISCARDED);
        entity.m_146870_();
        entity.onRemovedFromWorld();
        entity.m_146850_(GameEvent.f_223707_);
        entity.invalidateCaps();
        entity.f_146801_.m_142472_(Entity.RemovalReason.DISCARDED);
        // In a ServerLevel the entity is also removed from f_143246_, for Mob instances only, and
        // passed to f_143243_.m_156912_.
        if(entity.m_9236_() instanceof ServerLevel serverLevel){
            if(entity instanceof Mob){
                serverLevel.f_143246_.remove(entity);
            }
            serverLevel.f_143243_.m_156912_(entity);
        }
        // When f_46443_ is false the level is cast to ServerLevel, a
        // ClientboundRemoveEntitiesPacket goes out through m_8394_, and a ForceRemoveClientPacket
        // carrying the same id is sent to every client.
        if(!entity.m_9236_().f_46443_){
            ServerLevel level=(ServerLevel) entity.m_9236_();
            level.m_7726_().m_8394_(entity,new ClientboundRemoveEntitiesPacket(entity.m_19879_()));
            WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(),new ForceRemoveClientPacket(entity.m_19879_()));
        }
    }
    public static void moveTo(LivingEntity living,double range){
        Vec3 lookVec = living.m_20154_();
        Vec3 newVelocity =lookVec.m_82490_(range);
        living.m_20256_(newVelocity);
    }
    /**
     * Applies Rodrigues' rotation formula, v·cosθ + (k×v)·sinθ + k(k·v)(1−cosθ), then passes the
     * result through m_82541_. Example: vec (1,0,0), axis (0,1,0), 90° gives dot 0, x1 0, y1 0, z1
     * −1, i.e. (0,0,−1).
     */
    public static Vec3 rotateVector(Vec3 vec, Vec3 axis, double degrees) {
        double radians = Math.toRadians(degrees);
        double cosTheta = Math.cos(radians);
        double sinTheta = Math.sin(radians);

        double x = vec.f_82479_;
        double y = vec.f_82480_;
        double z = vec.f_82481_;

        double u = axis.f_82479_;
        double v = axis.f_82480_;
        double w = axis.f_82481_;

        // The formula assumes a unit-length axis; a longer axis scales the k(k·v) and cross terms
        // and the result no longer has the length of vec.
        double dotProduct = u * x + v * y + w * z;
        double x1 = u * dotProduct * (1 - cosTheta) + x * cosTheta + (-w * y + v * z) * sinTheta;
        double y1 = v * dotProduct * (1 - cosTheta) + y * cosTheta + (w * x - u * z) * sinTheta;
        double z1 = w * dotProduct * (1 - cosTheta) + z * cosTheta + (-v * x + u * y) * sinTheta;

        return new Vec3(x1, y1, z1).m_82541_();
    }
}
