// Stand-in of net.minecraft.world.entity.ai.goal.RandomStrollGoal (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;
import java.util.*;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(PathfinderMob mob, double speedModifier) {}
}
