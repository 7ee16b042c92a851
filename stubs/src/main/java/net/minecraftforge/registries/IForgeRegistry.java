// Stand-in of net.minecraftforge.registries.IForgeRegistry (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import javax.annotation.Nullable;
import java.util.*;

public interface IForgeRegistry<V> extends Iterable<V> {
    @Nullable V getValue(ResourceLocation key);
}
