/*
 * Client-side Forge event handlers restyle the game while a Witherzilla or Execution Dragon is
 * present: they tint the sky after it is drawn, recolor fog and push it far away, and stack boss
 * health bars at the top of the screen. Boss presence is asked of ModUtil on each event, while the
 * bars come from the shared livingEntities list, which this class only reads and prunes of nulls.
 * In a void realm the fog color cycles through blues with game time. The fall and tooltip handlers
 * act on the Ultima Blade items, and registerLayers supplies model layers under the two static
 * keys.
 */
package com.dalravan.witherzilla.event;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;
import com.dalravan.witherzilla.client.model.WitherzillaModel;
import com.dalravan.witherzilla.client.renderer.ExecutionDragonRenderer;
import com.dalravan.witherzilla.entity.ExecutionDragonEntity;
import com.dalravan.witherzilla.entity.WitherzillaEntity;
import com.dalravan.witherzilla.init.ModItems;
import com.dalravan.witherzilla.item.UltimaBladeItem;
import com.dalravan.witherzilla.util.ModUtil;
import com.dalravan.witherzilla.util.RainbowText;
import com.dalravan.witherzilla.util.RandomText;

import java.awt.Color;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLEnvironment;

@Mod.EventBusSubscriber
public class EventHandle {
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderSky(RenderLevelStageEvent event) {
        // 确保客户端玩家存在
        if (Minecraft.m_91087_().f_91074_ == null) {
            // The player's level is read below, so a null player would throw.
            return; // 直接返回，防止客户端崩溃
        }

        // 天空渲染之后，且世界中存在凋灵斯拉
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY
                && ModUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {

            // 关闭深度写入
            RenderSystem.depthMask(false);

            // 设置着色器
            RenderSystem.setShader(GameRenderer::m_172811_);

            // Outside the void realm the sky gets the darker grey (0.3); inside it, the lighter
            // 0.6.
            if (!ModUtil.isInVoidRealm(Minecraft.m_91087_().f_91073_)) {
                // 设置天空的颜色
                RenderSystem.setShaderColor(0.3F, 0.3F, 0.3F, 1.0F);
            } else {
                RenderSystem.setShaderColor(0.6F, 0.6F, 0.6F, 1.0F);
            }
            // 恢复深度写入
            RenderSystem.depthMask(true);
        }
        // This check is independent of the one above, so when both bosses exist it runs second and
        // its reddish color is the one left set.
        if (event.getStage() == RenderLevelStageEvent.Stage.AFTER_SKY
                && ModUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            // 关闭深度写入
            RenderSystem.depthMask(false);
            // 设置着色器
            RenderSystem.setShader(GameRenderer::m_172811_);
            // 设置天空的颜色（偏红）
            RenderSystem.setShaderColor(1.0F, 0.6F, 0.6F, 1.0F);
            // 恢复深度写入
            RenderSystem.depthMask(true);
        }
    }

    /**
     * Every iterator of a CopyOnWriteArrayList walks a snapshot, so entries added or removed while
     * the GUI loop runs do not throw and only show from the next frame.
     */
    public static CopyOnWriteArrayList<LivingEntity> livingEntities = new CopyOnWriteArrayList<>();
    // 控制颜色变化速度和幅度
    private static final float COLOR_CHANGE_SPEED = 0.05F; // 颜色变化速度
    private static final float BASE_HUE = 0.6F; // 蓝色基点 (HSB空间中蓝色的色相值)
    private static final float SATURATION = 0.8F; // 饱和度
    private static final float VALUE = 0.9F; // 亮度
    /**
     * The hue swings this far either side of BASE_HUE, so it stays between 0.3 and 0.9.
     */
    private static final float COLOR_VARIATION = 0.3F; // 色调变化幅度 (30%的色相变化)

    /**
     * Draws nothing unless a boss is present; then only list entries that are a Witherzilla or an
     * Execution Dragon get a bar, and any other type takes no space because offset grows only
     * inside those two branches.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onRenderGUI(RenderGuiEvent.Pre event) {
        // 确保客户端玩家存在
        if (Minecraft.m_91087_().f_91074_ == null) {
            return; // 直接返回，防止客户端崩溃
        }

        // 检查是否有凋灵斯拉或执行之龙存在
        if (ModUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_())
        || ModUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91073_)) {
            // 获取窗口尺寸
            int w = event.getWindow().m_85445_();
            event.getWindow().m_85446_();
            // Bars are centered on the window width at a fixed base height; offset moves each
            // later bar down, by 30 after a Witherzilla and by 50 after an Execution Dragon.
            int posX = w / 2;
            int posY = 125;
            int offset = 0;

            // 禁用某些渲染状态，确保图片渲染后能够正常渲染其他内容
            RenderSystem.disableDepthTest();
            RenderSystem.depthMask(false);

            // 启用混合模式，防止透明度和渲染冲突
            RenderSystem.enableBlend();
            RenderSystem.setShader(GameRenderer::m_172817_);
            // Colors blend by source alpha, while the written alpha is the source alpha alone.
            RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA,
                    GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
            // 遍历实体，渲染血条和血量信息
            Iterator<LivingEntity> iterator = livingEntities.iterator();
            while (iterator.hasNext()) {
                synchronized (iterator) {
                    LivingEntity entity = iterator.next();

                // 如果实体为空，则从列表中移除并继续下一轮循环
                if (entity == null) {
                    // Removing null from the list leaves this iterator's snapshot unchanged, so
                    // the loop just moves to the next entry.
                    livingEntities.remove(null);
                    continue; // 如果没有实体，跳过当前循环
                }

                // 获取实体的最大生命值和当前生命值
                float maxHealth = entity.m_21233_();
                float health = entity.m_21223_();

                // 计算屏幕上需要绘制的血条长度
                int barWidth = (int) ((health / maxHealth) * 190); // 条的最大宽度为190px

                    // 渲染 WitherzillaEntity 的血条
                    if (entity instanceof WitherzillaEntity) {
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/witherzilla_1.png"), posX - 97, (posY - 116 + offset), 0.0F, 0.0F, 256, 256, 256, 256);
                        // barWidth takes the place of 256 as the drawn width, so only the left
                        // part of the fill texture shows; at 300 of 600 health it is (int)(0.5 ×
                        // 190) = 95 pixels.
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/witherzilla_2.png"), posX - 97, (posY - 148 + offset), 0.0F, 0.0F, barWidth, 256, 256, 256);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,net.minecraft.network.chat.Component.m_237113_(RandomText.randomString("凋灵斯拉")), posX - 24, (posY - 92 + offset), 0xFFFF9900, false);
                        // The text puts maximum health before current health and passes it through
                        // RandomText.randomString.
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,net.minecraft.network.chat.Component.m_237113_(RandomText.randomString(maxHealth+"/"+health)), posX - 30, (posY - 82 + offset), 0xFFFF9900, false);
                        offset += 30;
                    }

                    // 渲染 ExecutionDragonEntity 的血条
                    if (entity instanceof ExecutionDragonEntity) {
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/executor_dragon_1.png"), posX - 117, (posY - 116 + offset), 0.0F, 0.0F, 256, 256, 256, 256);
                        // The dragon's second texture is drawn at full width and its text is a
                        // fixed string, so its bar looks the same whatever its health.
                        event.getGuiGraphics().m_280163_(new ResourceLocation("witherzilla:textures/entities/executor_dragon_2.png"), posX - 117, (posY - 144 + offset), 0.0F, 0.0F, 256, 256, 256, 256);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,net.minecraft.network.chat.Component.m_237113_(RandomText.randomString("执行之龙")), posX - 8, (posY - 85 + offset), 0xFFFF9900, false);
                        event.getGuiGraphics().m_280614_(Minecraft.m_91087_().f_91062_,net.minecraft.network.chat.Component.m_237113_(RandomText.randomString("???/???")), posX - 13, (posY - 74 + offset), 0xFFFF9900, false);
                        offset += 50;
                    }
                }
            }

            // 恢复之前的渲染状态，避免影响其他渲染内容
            RenderSystem.depthMask(true); // 恢复深度遮罩
            // State is put back after the loop so later HUD drawing sees depth testing, depth
            // writes and the default blend function as usual.
            RenderSystem.defaultBlendFunc(); // 恢复默认混合状态
            RenderSystem.enableDepthTest(); // 恢复深度测试
            RenderSystem.disableBlend();  // 禁用混合模式
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        }
    }


    /**
     * Later checks overwrite earlier ones: a Witherzilla sets grey 0.4, an Execution Dragon then
     * 0.6, and a void realm replaces both with a cycling blue, whichever bosses exist.
     */
    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onComputeFogColor(ViewportEvent.ComputeFogColor event) {
        // 确保客户端玩家存在
        if (Minecraft.m_91087_().f_91074_ == null) {
            return; // 如果玩家不存在，直接返回
        }

        // 检查世界中是否存在凋灵斯拉
        if (ModUtil.hasWitherzillaInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            // 设置雾的颜色为灰色
            event.setRed(0.4F);  // 红色分量
            event.setGreen(0.4F); // 绿色分量
            event.setBlue(0.4F);  // 蓝色分量
        }
        if (ModUtil.hasExecutionDragonInWorld(Minecraft.m_91087_().f_91074_.m_9236_())) {
            // 设置雾的颜色为灰色
            event.setRed(0.6F);  // 红色分量
            event.setGreen(0.6F); // 绿色分量
            event.setBlue(0.6F);  // 蓝色分量
        }
        // sin(gameTime × 0.05) repeats every 2π / 0.05 ≈ 126 ticks, so the hue goes from 0.6 up to
        // 0.9, down to 0.3 and back; in that range the % 1.0F leaves it unchanged.
        if (ModUtil.isInVoidRealm(Minecraft.m_91087_().f_91073_)) {
            // 使用游戏刻来模拟时间变化
            long gameTime = 0;
            // If the level is missing, gameTime stays 0 and the hue sits at 0.6.
            if (Minecraft.m_91087_().f_91073_ != null) {
                gameTime = Minecraft.m_91087_().f_91073_.m_46467_();
            }
            // 计算颜色变化 - 使用正弦波在蓝色区域内周期变化
            float hue = (BASE_HUE + (float)Math.sin(gameTime * COLOR_CHANGE_SPEED) * COLOR_VARIATION) % 1.0F;
            // 将HSB颜色转换为RGB
            int rgb = Color.HSBtoRGB(hue, SATURATION, VALUE);
            // 提取RGB分量并设置
            event.setRed(((rgb >> 16) & 0xFF) / 255.0F);   // 红色分量
            event.setGreen(((rgb >> 8) & 0xFF) / 255.0F);  // 绿色分量
            event.setBlue((rgb & 0xFF) / 255.0F);          // 蓝色分量
        }
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onFogRender(ViewportEvent.RenderFog event) {
        // Sky fog is left as it is; only the other fog mode is changed.
        if (event.getMode() == FogRenderer.FogMode.FOG_SKY) {
            return;
        }

        Minecraft mc = Minecraft.m_91087_();
        Entity cameraEntity = mc.m_91288_();

        // Any Witherzilla found by m_45976_ in the box built from the camera entity and 500
        // counts; a null camera entity skips the search.
        if (cameraEntity != null) {
            // 检查玩家周围一定范围内是否有 WitherzillaEntity
            List<WitherzillaEntity> bigEntities = cameraEntity.m_9236_().m_45976_(
                    WitherzillaEntity.class,
                    cameraEntity.m_20191_().m_82400_(500) // 设定一个检查范围
            );

            if (!bigEntities.isEmpty()) {
                // 关闭雾效
                event.setNearPlaneDistance(100000);
                event.setFarPlaneDistance(1000000);
                // Forge applies the new near and far distances only when this event is cancelled;
                // 100000 and 1000000 put the fog far beyond normal view distance.
                event.setCanceled(true);
            }
        }

        if (cameraEntity != null) {
            // 检查玩家周围一定范围内是否有 ExecutionDragonEntity
            List<ExecutionDragonEntity> bigEntities = cameraEntity.m_9236_().m_45976_(
                    ExecutionDragonEntity.class,
                    cameraEntity.m_20191_().m_82400_(500) // 设定一个检查范围
            );

            // When both bosses are near, this sets the same values again, so the result does not
            // depend on which was found.
            if (!bigEntities.isEmpty()) {
                event.setNearPlaneDistance(100000);
                event.setFarPlaneDistance(1000000);
                event.setCanceled(true);
            }
        }
    }
    @SubscribeEvent
    public static void onLivingFall(LivingFallEvent event) {
        // This handler has no @OnlyIn, so it runs wherever the event fires; the instanceof test
        // matches UltimaBladeItem and its subclasses, and only the main hand is checked.
        if (event.getEntity() instanceof Player player) {
            ItemStack mainHandItem = player.m_21205_();
            if (mainHandItem.m_41720_() instanceof UltimaBladeItem) {
                event.setCanceled(true); // 取消摔落伤害
            }
        }
    }
    /**
     * The same ModelLayerLocation instance is registered in registerLayers and used as the key for
     * that layer's definition. Both are made on the client only, since a dedicated server has no
     * ModelLayerLocation class. registerLayers is added to the mod bus by the mod's start, where
     * this registration event fires.
     */
    public static final net.minecraft.client.model.geom.ModelLayerLocation EXECUTION_DRAGON = FMLEnvironment.dist.isClient() ? new ModelLayerLocation(new ResourceLocation("witherzilla", "execution_dragon"), "main") : null;
    /**
     * Like EXECUTION_DRAGON, this is null outside the client, so it may be used only in
     * client-side code.
     */
    public static final net.minecraft.client.model.geom.ModelLayerLocation WITHER_ZILLA = FMLEnvironment.dist.isClient() ? new ModelLayerLocation(new ResourceLocation("witherzilla", "witherzilla"), "main") : null;

    @OnlyIn(Dist.CLIENT)
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each key is given a method reference, so the body layer is built when the game asks for
        // the definition, not at this call.
        event.registerLayerDefinition(EXECUTION_DRAGON, ExecutionDragonRenderer::createBodyLayer);
        event.registerLayerDefinition(WITHER_ZILLA, WitherzillaModel::createBodyLayer);
    }

    @OnlyIn(Dist.CLIENT)
    @SubscribeEvent
    public static void onItemTooltipEvent(ItemTooltipEvent tooltipEvent) {
        // The item is compared by identity with the one registered as ULTIMA_BLADE_GOD, so other
        // UltimaBladeItem items keep their usual tooltip.
        if (tooltipEvent.getItemStack().m_41720_() == ModItems.ULTIMA_BLADE_GOD.get()) {
            List<Component> tooltip = tooltipEvent.getToolTip();
            // Caching size is sound because the loop only replaces entries and never changes the
            // list length.
            int size = tooltip.size();
            Component attackDamage = Component.m_237115_("attribute.name.generic.attack_damage");
            // One replacement is built per event and the same instance is put at every matching
            // index: a rainbow " Unknown " followed by the dark green label.
            MutableComponent replacementAttackDamage = RainbowText.rgb(" Unknown ").m_7220_(Component.m_237113_(ChatFormatting.DARK_GREEN + "攻击伤害"));
            for (int i = 0; i < size; i++) {
                Component line = tooltip.get(i);
                // Each line is tested with m_240452_ against the bare attack damage translation
                // key; only lines that pass are swapped.
                if (line.m_240452_(attackDamage)) {
                    tooltip.set(i, replacementAttackDamage);
                }
            }
        }
    }
}
