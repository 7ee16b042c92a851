// Stand-in of net.minecraft.core.registries.Registries (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;
import java.util.*;

public class Registries {
    public static final ResourceKey<Registry<DamageType>> f_268580_ = null;
}
