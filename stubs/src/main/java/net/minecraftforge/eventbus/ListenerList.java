// Stand-in of net.minecraftforge.eventbus.ListenerList (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus;

import net.minecraftforge.eventbus.api.IEventListener;
import java.util.*;

public class ListenerList {
    public IEventListener[] getListeners(int busID) { return null; }
}
