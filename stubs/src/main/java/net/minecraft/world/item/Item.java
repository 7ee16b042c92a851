// Stand-in of Minecraft's Item (not available here): only what witherzilla and the host use.
package net.minecraft.world.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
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
import net.minecraft.world.phys.Vec3;

public class Item {
    protected static final UUID f_41374_ = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID f_41375_ = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    private final int maxStackSize;

    public Item(Item.Properties properties) { this.maxStackSize = properties.maxStackSize; }

    public int m_41459_() { return maxStackSize; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }
    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {}
    public void m_6883_(ItemStack stack, Level level, Entity holder, int slot, boolean selected) {}
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) { return ImmutableMultimap.of(); }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }
    public int m_8105_(ItemStack stack) { return 0; }
    public void m_5551_(ItemStack stack, Level level, LivingEntity user, int timeLeft) {}
    public String m_5524_() {
        var id = BuiltInRegistries.f_257033_.m_7981_(this);
        return "item." + id.m_135827_() + "." + id.m_135815_();
    }
    public Component m_7626_(ItemStack stack) { return Component.m_237115_(m_5524_()); }
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity target) { return false; }
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) { return false; }

    /** What the player looks at within 5 blocks, liquids counted as fluidMode says. */
    protected static BlockHitResult m_41435_(Level level, Player player, ClipContext.Fluid fluidMode) {
        Vec3 eye = player.m_146892_();
        return level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5.0D)), ClipContext.Block.OUTLINE, fluidMode, player));
    }

    public static class Properties {
        private int maxStackSize = 64;

        public Properties() {}
        public Item.Properties m_41486_() { return this; }
        public Item.Properties m_41487_(int max) { this.maxStackSize = max; return this; }
        public Item.Properties m_41497_(Rarity rarity) { return this; }
    }
}
