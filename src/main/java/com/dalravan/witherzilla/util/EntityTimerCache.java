/*
 * Two static stores shared with aoeAttack: a map counting tickAndCheck calls for each entity
 * queued by scheduleRemoval, and a list of entities judged dead, which aoeAttack skips. No method
 * here removes entries from the death list.
 */
package com.dalravan.witherzilla.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.minecraft.world.entity.Entity;

// 记录待移除实体的计时，以及已判定死亡的实体
public class EntityTimerCache {
    private static final HashMap<Entity,Integer> TIMERS=new HashMap<>();
    private static final List<Entity> deathList=new ArrayList<>();
    public static void addDeathEntity(Entity entity){
        if(entity!=null)deathList.add(entity);
    }
    public static boolean isDeathEntity(Entity entity){
        if(entity==null)return false;
        return deathList.contains(entity);
    }
    /**
     * Scheduling an entity that is already counting keeps its current count instead of restarting
     * at 0.
     */
    public static void scheduleRemoval(Entity entity){
        if(!TIMERS.containsKey(entity)){
            TIMERS.put(entity,0);
        }
    }
    /**
     * Counts calls per scheduled entity. Calls 1 to 41 return false; calls 42 to 81 return true
     * and mark the entity as dead, and the 81st ends the count.
     */
    public static boolean tickAndCheck(Entity entity){
        if(!TIMERS.containsKey(entity))return false;
        Integer timer=TIMERS.get(entity);
        if(timer!=null){
            Integer previous=timer;
            timer++;
            // The true branch runs once the stored count passes 40, and each such call appends the
            // entity to deathList again, because addDeathEntity does not check for duplicates.
            if(previous>40){
                if(timer>80)TIMERS.remove(entity);
                else TIMERS.put(entity,timer);
                addDeathEntity(entity);
                return true;
            }
        }
        TIMERS.put(entity,timer);
        return false;
    }
}
