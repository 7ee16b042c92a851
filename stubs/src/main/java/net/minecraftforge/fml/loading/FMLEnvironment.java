// Stand-in of net.minecraftforge.fml.loading.FMLEnvironment (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;
import java.util.*;

public class FMLEnvironment {
    // the integrated game is a client
    public static final Dist dist = Dist.CLIENT;
}
