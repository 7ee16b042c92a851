// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.entity;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.world.entity.Entity;

public class EntityTickList {
    private final Set<Entity> active = new LinkedHashSet<>();

    public void m_156908_(Entity entity) { active.add(entity); }
    public void m_156912_(Entity entity) { active.remove(entity); }
    public boolean m_156914_(Entity entity) { return active.contains(entity); }
    public List<Entity> entities() { return new ArrayList<>(active); }
}
