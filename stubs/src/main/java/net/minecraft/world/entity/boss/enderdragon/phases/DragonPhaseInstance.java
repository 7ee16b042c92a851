// Stand-in of net.minecraft.world.entity.boss.enderdragon.phases.DragonPhaseInstance (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss.enderdragon.phases;

import java.util.*;

public interface DragonPhaseInstance {
    boolean m_7080_();
    void m_6991_();
}
