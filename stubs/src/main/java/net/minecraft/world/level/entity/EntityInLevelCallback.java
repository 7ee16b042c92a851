// Stand-in of net.minecraft.world.level.entity.EntityInLevelCallback (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;
import java.util.*;

public interface EntityInLevelCallback {
    EntityInLevelCallback f_156799_ = reason -> {};
    void m_142472_(Entity.RemovalReason reason);
}
