// Stand-in of Minecraft's LevelEntityGetter (not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

public interface LevelEntityGetter<T extends EntityAccess> {
    Iterable<T> m_142273_();
}
