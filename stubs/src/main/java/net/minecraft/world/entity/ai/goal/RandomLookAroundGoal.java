// Stand-in of net.minecraft.world.entity.ai.goal.RandomLookAroundGoal (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import java.util.*;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {}
}
