// Stand-in of Minecraft's GoalSelector (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;
import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final Map<Integer, List<Goal>> goals = new TreeMap<>();

    public void m_25352_(int priority, Goal goal) { goals.computeIfAbsent(priority, p -> new ArrayList<>()).add(goal); }

    public Map<Integer, List<Goal>> m_148105_() { return goals; }
}
