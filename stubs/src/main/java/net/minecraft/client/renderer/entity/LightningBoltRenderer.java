// Stand-in of net.minecraft.client.renderer.entity.LightningBoltRenderer (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LightningBolt;
import org.joml.Matrix4f;

public class LightningBoltRenderer extends EntityRenderer<LightningBolt> {
    public LightningBoltRenderer(EntityRendererProvider.Context context) { super(context); }

    // A jagged bolt of eight 16-block steps up from the strike point, each step two crossed ribbons.
    public void m_7392_(LightningBolt bolt, float entityYaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int packedLight) {
        VertexConsumer buffer = buffers.m_6299_(RenderType.m_110502_());
        Matrix4f matrix = pose.m_85850_().m_252922_();
        RandomSource random = RandomSource.m_216335_(bolt.m_19879_());
        float x = 0.0F, z = 0.0F;
        for (int step = 0; step < 8; step++) {
            float nextX = x + (random.m_188501_() - 0.5F) * 4.0F, nextZ = z + (random.m_188501_() - 0.5F) * 4.0F;
            ribbon(buffer, matrix, x, step * 16.0F, z, nextX, step * 16.0F + 16.0F, nextZ, 0.3F, 0.0F);
            ribbon(buffer, matrix, x, step * 16.0F, z, nextX, step * 16.0F + 16.0F, nextZ, 0.0F, 0.3F);
            x = nextX;
            z = nextZ;
        }
    }

    private static void ribbon(VertexConsumer buffer, Matrix4f matrix, float x1, float y1, float z1, float x2, float y2, float z2, float dx, float dz) {
        vertex(buffer, matrix, x1 - dx, y1, z1 - dz);
        vertex(buffer, matrix, x1 + dx, y1, z1 + dz);
        vertex(buffer, matrix, x2 + dx, y2, z2 + dz);
        vertex(buffer, matrix, x2 - dx, y2, z2 - dz);
    }

    private static void vertex(VertexConsumer buffer, Matrix4f matrix, float x, float y, float z) {
        buffer.m_252986_(matrix, x, y, z).m_85950_(0.45F, 0.45F, 0.5F, 0.3F).m_5752_();
    }

    public ResourceLocation m_5478_(LightningBolt bolt) { return new ResourceLocation("textures/atlas/blocks.png"); }
}
