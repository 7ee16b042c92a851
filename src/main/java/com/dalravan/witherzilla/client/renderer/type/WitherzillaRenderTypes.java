package com.dalravan.witherzilla.client.renderer.type;

import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WitherzillaRenderTypes {
    private static final RenderType LIGHTNING = new RenderType("witherzilla:lightning");

    public static RenderType m_110502_() {
        return LIGHTNING;
    }
}
