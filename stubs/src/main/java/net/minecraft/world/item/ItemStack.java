// Stand-in of Minecraft's ItemStack (not available here): only what witherzilla and the host use.
package net.minecraft.world.item;

import com.google.common.collect.Multimap;
import javax.annotation.Nullable;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.level.Level;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);
    @Nullable private final Item item;
    private int count;

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Item item) { this(item, 1); }

    public Item m_41720_() { return m_41619_() ? Items.f_41852_ : item; }
    public boolean m_41619_() { return this == f_41583_ || item == null || count <= 0; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41774_(int amount) { this.count -= amount; }
    public int m_41779_() { return m_41619_() ? 0 : item.m_8105_(this); }
    public void m_41674_(Level level, LivingEntity user, int timeLeft) { if (!m_41619_()) item.m_5551_(this, level, user, timeLeft); }
    public Multimap<Attribute, AttributeModifier> m_41638_(EquipmentSlot slot) { return m_41619_() ? com.google.common.collect.ImmutableMultimap.of() : item.m_7167_(slot); }
    public Component m_41786_() { return item.m_7626_(this); }
    public String toString() { return m_41619_() ? "0 air" : count + " " + BuiltInRegistries.f_257033_.m_7981_(item); }
}
