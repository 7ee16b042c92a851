// Stand-in of net.minecraft.world.entity.projectile.Projectile (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import javax.annotation.Nullable;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Projectile extends Entity {
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public void m_5602_(@Nullable Entity owner) {}
}
