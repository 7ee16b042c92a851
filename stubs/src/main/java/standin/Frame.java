// Stand-in host (Minecraft/Forge are not available here): one client frame, drawn the way the game's renderer goes
// through it (fog colour, sky fog, the sky, terrain fog, the entities, the HUD), with Forge's events posted on its bus.
package standin;

import com.mojang.blaze3d.platform.Window;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.registries.ForgeRegistries;

public final class Frame {
    private static final float RENDER_DISTANCE = 192.0F; // 12 chunks
    private static final int FULL_BRIGHT = 0xF000F0;

    private Frame() {}

    @SuppressWarnings("unchecked")
    public static void render(Game game, Consumer<String> out) {
        Minecraft client = game.client;
        Entity camera = client.m_91288_();
        // There is no sky or biome colour here: the fog starts white and the events may change it.
        ViewportEvent.ComputeFogColor fogColor = new ViewportEvent.ComputeFogColor(1.0F, 1.0F, 1.0F);
        MinecraftForge.EVENT_BUS.post(fogColor);
        RenderSystem.setShaderFogColor(fogColor.getRed(), fogColor.getGreen(), fogColor.getBlue());
        float[] fog = RenderSystem.getShaderFogColor();
        out.accept("fog colour " + fog[0] + " " + fog[1] + " " + fog[2]);
        fog(FogRenderer.FogMode.FOG_SKY, 0.0F, out);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        MinecraftForge.EVENT_BUS.post(new RenderLevelStageEvent(RenderLevelStageEvent.Stage.AFTER_SKY));
        float[] sky = RenderSystem.getShaderColor();
        out.accept("sky colour " + sky[0] + " " + sky[1] + " " + sky[2] + " " + sky[3]);
        fog(FogRenderer.FogMode.FOG_TERRAIN, RENDER_DISTANCE - RENDER_DISTANCE / 10.0F, out);
        for (Entity entity : client.f_91073_.allEntities()) {
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) game.mod.renderers.get(entity.m_6095_());
            if (renderer == null) continue;
            PoseStack pose = new PoseStack();
            pose.m_252880_((float) (entity.m_20185_() - camera.m_20185_()), (float) (entity.m_20186_() - camera.m_20188_()), (float) (entity.m_20189_() - camera.m_20189_()));
            Buffers buffers = new Buffers();
            client.f_91062_.drawn.clear();
            renderer.m_7392_(entity, entity.m_146908_(), 0.0F, pose, buffers, FULL_BRIGHT);
            StringBuilder line = new StringBuilder("#" + entity.m_19879_() + " " + ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()) + " " + renderer.getClass().getSimpleName());
            buffers.vertices.forEach((type, count) -> line.append(" | ").append(type).append(' ').append(count[0]));
            for (String name : client.f_91062_.drawn) line.append(" | name ").append(name);
            out.accept(line.toString());
        }
        GuiGraphics graphics = new GuiGraphics();
        MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(427, 240), graphics)); // 854x480 at GUI scale 2
        for (String drawn : graphics.drawn) out.accept("hud " + drawn);
        out.accept("screen " + (client.f_91080_ == null ? "none" : client.f_91080_.m_96636_().getString()));
    }

    /** The game's fog for one mode, from the render distance back to start; a canceled RenderFog sets its own. */
    private static void fog(FogRenderer.FogMode mode, float start, Consumer<String> out) {
        ViewportEvent.RenderFog event = new ViewportEvent.RenderFog(mode, start, RENDER_DISTANCE);
        boolean canceled = MinecraftForge.EVENT_BUS.post(event);
        RenderSystem.setShaderFogStart(canceled ? event.getNearPlaneDistance() : start);
        RenderSystem.setShaderFogEnd(canceled ? event.getFarPlaneDistance() : RENDER_DISTANCE);
        out.accept("fog " + (mode == FogRenderer.FogMode.FOG_SKY ? "sky " : "terrain ") + RenderSystem.getShaderFogStart() + " " + RenderSystem.getShaderFogEnd() + (canceled ? " (canceled)" : ""));
    }

    /** Counts the vertices each render type's buffer gets, in the order the types are first asked for. */
    private static final class Buffers implements MultiBufferSource {
        final Map<RenderType, int[]> vertices = new LinkedHashMap<>();

        public VertexConsumer m_6299_(RenderType type) {
            int[] count = vertices.computeIfAbsent(type, t -> new int[1]);
            return new VertexConsumer() {
                public VertexConsumer m_5483_(double x, double y, double z) { return this; }
                public VertexConsumer m_85950_(float r, float g, float b, float a) { return this; }
                public VertexConsumer m_7421_(float u, float v) { return this; }
                public VertexConsumer m_85969_(int packedLight) { return this; }
                public VertexConsumer m_5601_(float x, float y, float z) { return this; }
                public void m_5752_() { count[0]++; }
            };
        }
    }
}
