// Stand-in of Forge's LivingFallEvent (not available here): only what witherzilla and the host use.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class LivingFallEvent extends Event {
    private final LivingEntity entity;
    private final float distance;

    public LivingFallEvent(LivingEntity entity, float distance) {
        this.entity = entity;
        this.distance = distance;
    }

    public LivingEntity getEntity() { return entity; }
    public float getDistance() { return distance; }
}
