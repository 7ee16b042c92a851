// Stand-in of net.minecraft.network.syncher.SynchedEntityData (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.network.syncher;

import java.util.*;

public class SynchedEntityData {
    public <T> T m_135370_(EntityDataAccessor<T> key) { return null; }
    public <T> void m_135381_(EntityDataAccessor<T> key, T value) {}
}
