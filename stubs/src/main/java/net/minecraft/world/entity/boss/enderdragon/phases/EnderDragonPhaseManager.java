// Stand-in of net.minecraft.world.entity.boss.enderdragon.phases.EnderDragonPhaseManager (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.boss.enderdragon.phases;

import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import java.util.*;

public class EnderDragonPhaseManager {
    public EnderDragonPhaseManager(EnderDragon dragon) {}
    // the dragon hovers: it never sits and has nothing to do on the client
    private final DragonPhaseInstance hovering = new DragonPhaseInstance() {
        public boolean m_7080_() { return false; }
        public void m_6991_() {}
    };
    public DragonPhaseInstance m_31415_() { return hovering; }
}
