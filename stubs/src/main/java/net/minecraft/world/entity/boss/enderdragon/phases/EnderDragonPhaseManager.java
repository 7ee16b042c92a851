// Stand-in of net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss.enderdragon.phases;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import java.util.*;

public class EnderDragonPhaseManager {
    public EnderDragonPhaseManager(EnderDragon dragon) {}
    public DragonPhaseInstance m_31415_() { return null; }
}
