// Stand-in of net.minecraft.world.entity.ai.goal.GoalSelector (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.goal;

import java.util.*;

public class GoalSelector {
    public void m_25352_(int priority, Goal goal) {}
}
