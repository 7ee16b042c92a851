// Stand-in of net.minecraft.world.item.context.UseOnContext (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import javax.annotation.Nullable;
import java.util.*;

public class UseOnContext {
    public Level m_43725_() { return null; }
    @Nullable public Player m_43723_() { return null; }
    public ItemStack m_43722_() { return null; }
    public BlockPos m_8083_() { return null; }
    public Direction m_43719_() { return null; }
}
