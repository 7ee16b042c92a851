// Stand-in of net.minecraft.world.level.entity.PersistentEntitySectionManager (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.entity;

import net.minecraft.world.entity.Entity;
import java.util.*;

public class PersistentEntitySectionManager<T extends EntityAccess> {
    public class Callback implements EntityInLevelCallback {
        private T f_157609_;
        public Entity realEntity;
        public void m_142472_(Entity.RemovalReason reason) {}
    }
}
