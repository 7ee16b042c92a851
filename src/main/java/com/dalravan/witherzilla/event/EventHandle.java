/*
 * Holds static Forge listeners that tint the sky, recolor or push back fog, draw stacked boss
 * bars, cancel falls for players holding UltimaBladeItem, and rewrite one item's tooltip.
 * registerEvent attaches the rendering and tooltip listeners only on a client dist and
 * onLivingFall on every side; registerLayers is not attached there and handles its own event. The
 * GUI pass reads and prunes the shared livingEntities list and keeps per-UUID HealthBarAnimation
 * state in chaosWitherAnimations between frames. Sky, fog-color and bar drawing all depend on
 * WitherzillaUtil checks of the client's level.
 */
package com.dalravan.witherzilla.event;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.dalravan.witherzilla.client.HealthBarAnimation;
import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.client.renderer.ExecutionDragonRenderer;
import com.dalravan.witherzilla.entity.ChaosWitherEntity;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.init.ModItems;
import com.dalravan.witherzilla.item.UltimaBladeItem;
import com.dalravan.witherzilla.util.WitherzillaUtil;
import com.dalravan.witherzilla.util.RainbowText;
import com.dalravan.witherzilla.util.RandomText;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * 事件处理器
 */
@Mod.EventBusSubscriber
public class EventHandle {


    /**
     * 注册事件
     */
    public static void registerEvent() {
        // The dist check keeps the listeners that use Minecraft and RenderSystem off a dedicated
        // server; onLivingFall sits outside it, so it is added on both sides.
        if (FMLEnvironment.dist.isClient()) {
            registerForgeEvent(EventHandle::onRenderSky);
            registerForgeEvent(EventHandle::onRenderGUI);
            registerForgeEvent(EventHandle::onComputeFogColor);
            registerForgeEvent(EventHandle::onFogRender);
            registerForgeEvent(EventHandle::onItemTooltipEvent);
        }
        registerForgeEvent(EventHandle::onLivingFall);
    }


    /**
     * Forge infers the event class from the method reference's parameter type, so each listener
     * receives only its own event class.
     */
    public static <T extends Event> void registerForgeEvent(Consumer<T> eventConsumer) {
        MinecraftForge.EVENT_BUS.addListener(eventConsumer);
    }

    /**
     * 当凋灵斯拉或执行之龙在世界上时，在天空渲染后修改着色颜色，使天空变暗或偏红。
     */
    @OnlyIn(Dist.CLIENT)
    public static void onRenderSky(RenderLevelStageEvent event) {
        // Returns early while there is no client player, since both checks below read that
        // player's level.
        if (Minecraft.m_91087_().f_91074_ == null) return;
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY && WitherzillaUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {

            // The shader color set in either block is never reset in this method, so the tint
            // stays in effect for whatever is drawn after this stage.
            RenderSystem.depthMask(false);
            RenderSystem.setShader(GameRenderer::m_172811_);
            // Outside the void realm each channel is scaled to 0.3, inside it to 0.6, so the sky
            // is darker away from the realm.
            if (!WitherzillaUtil.isInVoidRealm(Minecraft.m_91087_().f_91073_)) {
                RenderSystem.setShaderColor(0.3f, 0.3f, 0.3f, 1);
            } else {
                RenderSystem.setShaderColor(0.6f, 0.6f, 0.6f, 1);
            }

            RenderSystem.depthMask(true);
        }
        // Checked independently, so with both bosses present this block runs second and its
        // reddish (1, 0.6, 0.6) tint replaces the gray one.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY && WitherzillaUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            RenderSystem.depthMask(false);
            RenderSystem.setShader(GameRenderer::m_172811_);
            RenderSystem.setShaderColor(1f, 0.6f, 0.6f, 1);
            RenderSystem.depthMask(true);
        }
    }

    /**
     * Entries are removed during the draw loop while its iterator keeps walking the snapshot taken
     * when the loop began, so the removals never disturb the iteration.
     */
    public static CopyOnWriteArrayList<LivingEntity> livingEntities = new CopyOnWriteArrayList<>();

    @OnlyIn(Dist.CLIENT)
    public static void onRenderGUI(RenderGuiEvent.Pre event) {

        if (Minecraft.m_91087_().f_91074_ == null) return;
        // The whole bar block is drawn only when at least one of the three boss types is present. Every scan runs,
        // since each one refreshes its bosses in livingEntities.
        if (WitherzillaUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_()) | WitherzillaUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91073_) | WitherzillaUtil.hasChaosWitherInWorld(Minecraft.m_91087_().f_91073_)) {
            // Bars are centered on half the scaled window width, and textures sit at negative
            // offsets from posY 125. offset grows by 30 per Witherzilla or chaos bar and 50 per
            // dragon bar, so several bars stack downward; a 480-wide window puts the Witherzilla
            // frame at x 143.
            int w = event.getWindow().m_85445_();
            int posX = w / 2;
            int posY = 125;

            int offset = 0; // 用于累加各血条的纵向偏移量
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);
            RenderSystem.enableBlend();
            RenderSystem.setShader(GameRenderer::m_172817_);
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);

            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

            Iterator<LivingEntity> iterator = livingEntities.iterator();
            while (iterator.hasNext()) {
                synchronized (iterator) {
                    LivingEntity entity = iterator.next();
                    // remove(null) drops the first null element from the live list; the snapshot
                    // being iterated is unaffected.
                    if (entity == null) {
                        livingEntities.remove(entity);
                        continue;
                    }
                    // 死亡的混沌凋灵泰坦实体：清理动画缓存
                    if (!entity.m_6084_() && entity instanceof ChaosWitherEntity) {
                        chaosWitherAnimations.remove(entity.m_20148_());
                        livingEntities.remove(entity);
                        continue;
                    }
                    float maxHealth = entity.m_21233_();
                    float health = entity.m_21223_();
                    // Scales the health fraction to 190 pixels and truncates: 50 of 200 health
                    // gives 0.25 * 190 = 47.5, drawn as 47.
                    int barWidth = (int) ((health / maxHealth) * 190.0f);
                    if (entity instanceof WitherzillaEntity) {
                        // The frame is drawn at full size, while the fill texture at posY - 148 is
                        // clipped to barWidth, so its visible length tracks health.
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/witherzilla_1.png"), posX - 97, posY - 116 + offset, 0, 0, 256, 256, 256, 256);
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/witherzilla_2.png"), posX - 97, posY - 148 + offset, 0, 0, barWidth, 256, 256, 256);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(RandomText.randomString("凋灵斯拉")), posX - 24, posY - 92 + offset, 0xffff9900, false);
                        // Joins maxHealth before health, so the label reads max first, and it is
                        // passed through RandomText.randomString on every frame.
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(RandomText.randomString(maxHealth + "/" + health)), posX - 30, posY - 82 + offset, 0xffff9900, false);
                        offset += 30; // 可根据实际渲染高度调整偏移量
                    }
                    if (entity instanceof ExecutionDragonEntity) {
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/executor_dragon_1.png"), posX - 117, posY - 116 + offset, 0, 0, 256, 256, 256, 256);
                        // The dragon's fill is always drawn at the full 256 width and its label is
                        // the fixed "???/???", so this bar never follows health.
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/executor_dragon_2.png"), posX - 117, posY - 144 + offset, 0, 0, 256, 256, 256, 256);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(RandomText.randomString("执行之龙")), posX - 8, posY - 85 + offset, 0xffff9900, false);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, Component.m_237113_(RandomText.randomString("???/???")), posX - 13, posY - 74 + offset, 0xffff9900, false);
                        offset += 50; // 可根据实际渲染高度调整偏移量
                    }
                    // 混沌凋灵泰坦：控制进度条渲染，实现炫彩效果
                    if (entity instanceof ChaosWitherEntity) {
                        UUID entityId = entity.m_20148_();
                        // One HealthBarAnimation per entity UUID, created on first sight and
                        // reused on later frames, so the animation carries on instead of
                        // restarting.
                        HealthBarAnimation animation = chaosWitherAnimations.computeIfAbsent(
                            entityId, 
                            id -> new HealthBarAnimation()
                        );
                        
                        // 更新动画并获取当前应该渲染的长度
                        int animatedBarWidth = animation.updateAndGetWidth(barWidth);
                        
                        // 渲染混沌凋灵泰坦血量条（支持动画）
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/screens/chaos_bar_1.png"), posX - 97, posY - 116 + offset, 0, 0, 256, 256, 256, 256);
                        // Clipped to the animated width rather than barWidth, so the fill moves
                        // gradually toward the real value.
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/screens/chaos_bar_2.png"), posX - 97, posY - 148 + offset, 0, 0, animatedBarWidth, 256, 256, 256);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, RainbowText.rgb("混沌凋灵泰坦（封印中）"), posX - 24, posY - 92 + offset, 0xffff9900, false);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_, RainbowText.rgb(maxHealth + "/" + health), posX - 50, posY - 82 + offset, 0xffff9900, false);
                        offset += 30;
                    }
                }
            }
            // Restores depth test, depth writes, default blending and white shader color, so later
            // GUI drawing does not inherit this pass's state.
            RenderSystem.depthMask(true);
            RenderSystem.defaultBlendFunc();
            RenderSystem.enableDepthTest();
            RenderSystem.disableBlend();
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        }
    }

    // 混沌凋灵泰坦：动画进度缓存（用于平滑动画）
    private static final Map<UUID, HealthBarAnimation> chaosWitherAnimations = new ConcurrentHashMap<>();
    
    // 炫彩渐变速度（控制颜色渐变速度）
    private static final float COLOR_CHANGE_SPEED = 0.05f;
    
    // 炫彩色相基准值
    private static final float BASE_HUE = 0.6f;
    
    // 炫彩饱和度
    private static final float SATURATION = 0.8f;
    
    // 炫彩明度
    private static final float VALUE = 0.9f;
    
    // 炫彩渐变范围（色相变化范围）
    private static final float COLOR_VARIATION = 0.3f;

    /**
     * The three blocks run in order and each overwrites the channels, so a void-realm color wins
     * over both boss grays, and the dragon's 0.6 gray wins over Witherzilla's 0.4.
     */
    @OnlyIn(Dist.CLIENT)
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        if (Minecraft.m_91087_().f_91074_ == null) return;
        if (WitherzillaUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            event.setRed(0.4f);
            event.setGreen(0.4f);
            event.setBlue(0.4f);
        }
        if (WitherzillaUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            event.setRed(0.6f);
            event.setGreen(0.6f);
            event.setBlue(0.6f);
        }
        // 虚空域：炫彩雾色（跟随时间渐变）
        if (WitherzillaUtil.isInVoidRealm(Minecraft.m_91087_().f_91073_)) {
            // 获取游戏时间用于颜色渐变
            long gameTime = 0;
            // With no level, gameTime stays 0, and the hue below stays at BASE_HUE, 0.6.
            if (Minecraft.m_91087_().f_91073_ != null) {
                gameTime = Minecraft.m_91087_().f_91073_.m_46467_();
            }
            
            // 计算基于时间的色相值
            float hue = (BASE_HUE + (float) Math.sin(gameTime * COLOR_CHANGE_SPEED) * COLOR_VARIATION) % 1.0f;
            
            // 将HSV转换为RGB
            int rgb = Color.HSBtoRGB(hue, SATURATION, VALUE);
            // Unpacks the 0xRRGGBB int returned by HSBtoRGB into 0 to 1 floats; a channel byte of
            // 255 gives 1.0.
            float r = ((rgb >> 16) & 0xFF) / 255.0f;
            float g = ((rgb >> 8) & 0xFF) / 255.0f;
            float b = (rgb & 0xFF) / 255.0f;
            
            event.setRed(r);
            event.setGreen(g);
            event.setBlue(b);
        }
    }

    @OnlyIn(Dist.CLIENT)
    public static void onFogRender(ViewportEvent.RenderFog event) {
        // Sky-mode fog is left alone; only the other fog mode is altered.
        if (event.getMode() == FogRenderer.FogMode.FOG_SKY) return;
        Minecraft mc = Minecraft.m_91087_();
        Entity cameraEntity = mc.m_91288_(); // 获取相机附着的实体
        if (cameraEntity != null) {
            // 检测500格范围内是否有WitherzillaEntity
            List<WitherzillaEntity> bigEntities = cameraEntity.m_9236_().m_45976_(
                    WitherzillaEntity.class,
                    cameraEntity.m_20191_().m_82400_(500.0)
            );

            if (!bigEntities.isEmpty()) {
                // 设置极端雾效参数（完全覆盖雾气）
                event.setNearPlaneDistance(100_000.0f); // 雾气完全关闭显示
                // Forge applies the changed distances only when the event is canceled. Both planes
                // are pushed far past any view distance, so fog effectively disappears.
                event.setFarPlaneDistance(1_000_000.0f);
                event.setCanceled(true); // 完全取消默认雾气渲染
            }
        }
        // Repeats the same search for ExecutionDragonEntity; either boss alone clears the fog, and
        // with both present the same values are just set twice.
        if (cameraEntity != null) {
            // 检测500格范围内是否有ExecutionDragonEntity
            List<ExecutionDragonEntity> bigEntities = cameraEntity.m_9236_().m_45976_(
                    ExecutionDragonEntity.class,
                    cameraEntity.m_20191_().m_82400_(500.0)
            );

            if (!bigEntities.isEmpty()) {
                // 设置极端雾效参数（完全覆盖雾气）
                event.setNearPlaneDistance(100_000.0f); // 雾气完全关闭显示
                event.setFarPlaneDistance(1_000_000.0f);
                event.setCanceled(true); // 完全取消默认雾气渲染
            }
        }
    }

    /**
     * 主手持有 UltimaBladeItem 的玩家不会触发摔落。
     */
    public static void onLivingFall(LivingFallEvent event) {
        // The pattern binding matches only Player instances; every other living entity falls
        // normally.
        if (event.getEntity() instanceof Player player) {
            if (player.m_21205_().m_41720_() instanceof UltimaBladeItem) {
                // Canceling discards the whole fall event for that player.
                event.setCanceled(true);
            }
        }
    }

    /**
     * These keys must match the locations the renderers bake from, or the layer definitions
     * registered below are not found. They are made on the client only, since a dedicated server
     * has no ModelLayerLocation class.
     */
    public static final ModelLayerLocation EXECUTION_DRAGON = FMLEnvironment.dist.isClient() ? new ModelLayerLocation(new ResourceLocation("witherzilla", "execution_dragon"), "main") : null;
    /**
     * Uses the same "main" layer name as EXECUTION_DRAGON; on a dedicated server both keys are
     * null.
     */
    public static final ModelLayerLocation WITHER_ZILLA = FMLEnvironment.dist.isClient() ? new ModelLayerLocation(new ResourceLocation("witherzilla", "witherzilla"), "main") : null;

    @OnlyIn(Dist.CLIENT)
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Pairs each key above with a static body-layer factory; the keys are only non-null on a
        // client.
        event.registerLayerDefinition(EXECUTION_DRAGON, ExecutionDragonRenderer::createBodyLayer);
        event.registerLayerDefinition(WITHER_ZILLA, WitherzillaModel::createBodyLayer);
    }

    @OnlyIn(Dist.CLIENT)
    public static void onItemTooltipEvent(ItemTooltipEvent tooltipEvent) {
        // Compares by identity with the registered item, so every other item's tooltip passes
        // through untouched.
        if (tooltipEvent.getItemStack().m_41720_() == ModItems.ULTIMA_BLADE_GOD.get()) {
            List<Component> tooltip = tooltipEvent.getToolTip();
            int size = tooltip.size();
            // Lines are tested against this attribute-name component with m_240452_; each match is
            // replaced by rainbow " Unknown " text followed by a dark-green label.
            Component attackDamage = Component.m_237115_("attribute.name.generic.attack_damage");
            MutableComponent replacementAttackDamage = RainbowText.rgb(" Unknown ").m_7220_(Component.m_237113_(ChatFormatting.DARK_GREEN + "攻击伤害"));

            // size is read once before the loop, and set replaces lines in place, so the length
            // never changes and every index stays valid. Each matching line gets the same
            // replacement instance.
            for (int i = 0; i < size; i++) {
                Component line = tooltip.get(i);
                if (line.m_240452_(attackDamage)) {
                    tooltip.set(i, replacementAttackDamage);
                }
            }
        }
    }
}
