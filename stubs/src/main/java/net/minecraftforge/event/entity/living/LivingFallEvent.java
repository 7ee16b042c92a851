// Stand-in of net.minecraftforge.event.entity.living.LivingFallEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import java.util.*;

public class LivingFallEvent {
    public LivingEntity getEntity() { return null; }
    public void setCanceled(boolean cancel) {}
}
