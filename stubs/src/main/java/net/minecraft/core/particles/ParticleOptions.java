// Stand-in of net.minecraft.core.particles.ParticleOptions (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.particles;

import java.util.*;

public interface ParticleOptions {
}
