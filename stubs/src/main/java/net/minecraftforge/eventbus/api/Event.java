// Stand-in of net.minecraftforge.eventbus.api.Event (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

import net.minecraftforge.eventbus.ListenerList;
import java.util.*;

public class Event {
    public ListenerList getListenerList() { return null; }
    public boolean isCancelable() { return false; }
    public boolean isCanceled() { return false; }
    public void setCanceled(boolean cancel) {}
}
