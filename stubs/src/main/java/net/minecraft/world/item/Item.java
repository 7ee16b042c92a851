// Stand-in of net.minecraft.world.item.Item (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import javax.annotation.Nullable;
import java.util.*;

public class Item {
    public Item(Item.Properties properties) {}
    protected static final java.util.UUID f_41374_ = null;
    protected static final java.util.UUID f_41375_ = null;
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return null; }
    public InteractionResult m_6225_(UseOnContext context) { return null; }
    public void m_7373_(ItemStack stack, @Nullable Level level, java.util.List<Component> tooltip, TooltipFlag flag) {}
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {}
    public com.google.common.collect.Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return null; }
    public UseAnim m_6164_(ItemStack stack) { return null; }
    public int m_8105_(ItemStack stack) { return 0; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {}
    public Component m_7626_(ItemStack stack) { return null; }
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) { return null; }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) { return false; }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }
    public static class Properties {
        public Properties() {}
        public Item.Properties m_41486_() { return null; }
        public Item.Properties m_41487_(int max) { return null; }
        public Item.Properties m_41497_(Rarity rarity) { return null; }
    }
}
