// Stand-in of Minecraft's LevelData (not available here): only what witherzilla uses.
package net.minecraft.world.level.storage;

public class LevelData {
    private boolean raining, thundering;

    public void m_5565_(boolean raining) { this.raining = raining; }
    public boolean m_6534_() { return raining; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    public boolean m_6533_() { return thundering; }
}
