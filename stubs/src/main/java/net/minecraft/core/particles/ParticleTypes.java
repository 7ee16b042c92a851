// Stand-in of net.minecraft.core.particles.ParticleTypes (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.particles;

import java.util.*;

public class ParticleTypes {
    public static final SimpleParticleType f_123813_ = null;
    public static final SimpleParticleType f_175830_ = null;
}
