// Stand-in of net.minecraft.world.level.ClipContext (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.Vec3;
import javax.annotation.Nullable;
import java.util.*;

public class ClipContext {
    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {}
    public static enum Block {
        COLLIDER, OUTLINE, VISUAL, FALLDAMAGE_RESETTING;
    }
    public static enum Fluid {
        NONE, SOURCE_ONLY, ANY, WATER;
    }
}
