package com.dalravan.witherzilla.init;

import net.minecraft.client.renderer.RenderType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ModRenderType {
    public static final RenderType comic_red = new RenderType("witherzilla:comic_red");
    public static final RenderType GUI_END_GATEWAY = new RenderType("witherzilla:gui_end_gateway");
}
