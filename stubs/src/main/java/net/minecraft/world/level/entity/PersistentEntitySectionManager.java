// Stand-in of Minecraft's PersistentEntitySectionManager (not available here): only what witherzilla and the host use.
package net.minecraft.world.level.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

public class PersistentEntitySectionManager<T extends EntityAccess> {
    private final ServerLevel level;

    public PersistentEntitySectionManager(ServerLevel level) { this.level = level; }

    /** The level callback of one entity: its removal takes it out of the level's storage. */
    public class Callback implements EntityInLevelCallback {
        private final T f_157609_;
        public final Entity realEntity;

        public Callback(T entity) {
            this.f_157609_ = entity;
            this.realEntity = entity instanceof Entity e ? e : null;
        }

        public void m_142472_(Entity.RemovalReason reason) {
            realEntity.m_141960_(EntityInLevelCallback.f_156799_);
            level.onEntityRemoved(realEntity);
        }
    }
}
