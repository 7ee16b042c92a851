// Stand-in of net.minecraft.server.level.ServerLevel (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.entity.EntityTickList;
import javax.annotation.Nullable;
import java.util.*;

public class ServerLevel extends Level {
    public MinecraftServer f_8548_;
    public EntityTickList f_143243_;
    public java.util.Set<Mob> f_143246_;
    public Iterable<Entity> m_8583_() { return null; }
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return 0; }
    public ServerChunkCache m_7726_() { return null; }
    @Nullable public EndDragonFight m_8586_() { return null; }
    private void m_8662_(Entity vehicle, Entity passenger) {}
    public void tickNonPassenger(Entity entity) {}
}
