// Stand-in of net.minecraft.client.multiplayer.ClientLevel (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.entity.LevelEntityGetter;
import javax.annotation.Nullable;
import java.util.*;

public class ClientLevel extends Level {
    public LevelEntityGetter<Entity> m_142646_() { return null; }
    @Nullable public Entity m_6815_(int id) { return null; }
    private void m_104641_(Entity vehicle, Entity passenger) {}
    public void tickNonPassenger(Entity entity) {}
}
