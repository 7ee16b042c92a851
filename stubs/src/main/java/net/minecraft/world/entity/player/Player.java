// Stand-in of net.minecraft.world.entity.player.Player (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import java.util.*;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }
    public abstract boolean m_7500_();
    public abstract boolean m_5833_();
    public void m_5661_(Component message, boolean actionBar) {}
    public Abilities m_150110_() { return null; }
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return false; }
    public void m_36246_(Stat<?> stat) {}
}
