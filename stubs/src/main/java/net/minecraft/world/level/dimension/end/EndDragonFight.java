// Stand-in of net.minecraft.world.level.dimension.end.EndDragonFight (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.dimension.end;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import javax.annotation.Nullable;
import java.util.*;

public class EndDragonFight {
    @Nullable public java.util.UUID m_288211_() { return null; }
    public void m_64096_(EnderDragon dragon) {}
}
