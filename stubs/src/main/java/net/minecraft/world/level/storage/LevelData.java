// Stand-in of net.minecraft.world.level.storage.LevelData (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.level.storage;

import java.util.*;

public interface LevelData {
    void m_5565_(boolean raining);
}
