// Stand-in of net.minecraft.world.phys.HitResult (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.phys;

import java.util.*;

public abstract class HitResult {
    public abstract HitResult.Type m_6662_();
    public static enum Type {
        MISS, BLOCK, ENTITY;
    }
}
