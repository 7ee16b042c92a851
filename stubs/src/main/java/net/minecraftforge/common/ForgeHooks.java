// Stand-in of net.minecraftforge.common.ForgeHooks (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.common;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import java.util.*;

public class ForgeHooks {
    public static boolean canEntityDestroy(Level level, BlockPos pos, LivingEntity entity) { return false; }
}
