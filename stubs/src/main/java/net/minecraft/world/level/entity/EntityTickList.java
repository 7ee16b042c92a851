// Stand-in of net.minecraft.world.level.entity.EntityTickList (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;
import java.util.*;

public class EntityTickList {
    public void m_156912_(Entity entity) {}
}
