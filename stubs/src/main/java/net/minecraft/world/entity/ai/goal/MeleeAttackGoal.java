// Stand-in of net.minecraft.world.entity.ai.goal.MeleeAttackGoal (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import java.util.*;

public class MeleeAttackGoal extends Goal {
    public MeleeAttackGoal(PathfinderMob mob, double speedModifier, boolean followingTargetEvenIfNotSeen) {}
    protected PathfinderMob f_25540_;
    protected double m_6639_(LivingEntity target) { return 0; }
}
