// Stand-in of Minecraft's Player (not available here): only what witherzilla and the host use.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Map<Stat<?>, Integer> stats = new HashMap<>();

    protected Player(EntityType<? extends Player> type, Level level) { super(type, level); }

    public abstract boolean m_7500_();
    public abstract boolean m_5833_();
    public ItemStack m_6844_(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.f_41583_); }
    public void m_5661_(Component message, boolean actionBar) {}
    public Abilities m_150110_() { return abilities; }
    public boolean m_36204_(BlockPos pos, Direction face, ItemStack stack) { return abilities.f_35938_; }
    public void m_36246_(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public int stat(Stat<?> stat) { return stats.getOrDefault(stat, 0); }
    public Component m_5446_() { return Component.m_237113_("Player"); }

    /** The items held get their inventoryTick every tick, as the player's inventory does. */
    public void m_8119_() {
        super.m_8119_();
        ItemStack held = m_21205_();
        if (!held.m_41619_()) held.m_41720_().m_6883_(held, this.f_19853_, this, 0, true);
    }
}
