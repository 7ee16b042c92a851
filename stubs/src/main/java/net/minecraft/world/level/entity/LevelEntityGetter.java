// Stand-in of net.minecraft.world.level.entity.LevelEntityGetter (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

import java.util.*;

public interface LevelEntityGetter<T extends EntityAccess> {
    Iterable<T> m_142273_();
}
