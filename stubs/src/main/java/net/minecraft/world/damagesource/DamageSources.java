// Stand-in of net.minecraft.world.damagesource.DamageSources (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import java.util.*;

public class DamageSources {
    public Registry<DamageType> f_268645_;
}
