// Stand-in of net.minecraft.core.particles.SimpleParticleType (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.core.particles;

import java.util.*;

public class SimpleParticleType implements ParticleOptions {
}
