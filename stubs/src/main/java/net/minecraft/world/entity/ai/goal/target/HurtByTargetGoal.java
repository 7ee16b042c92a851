// Stand-in of net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.PathfinderMob;
import java.util.*;

public class HurtByTargetGoal {
    public HurtByTargetGoal(PathfinderMob mob, Class<?>... toIgnoreDamage) {}
}
