// Stand-in of net.minecraft.client.renderer.MultiBufferSource (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;

public interface MultiBufferSource {
    VertexConsumer m_6299_(RenderType type);
}
