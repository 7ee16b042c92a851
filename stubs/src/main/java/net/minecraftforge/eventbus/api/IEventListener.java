// Stand-in of net.minecraftforge.eventbus.api.IEventListener (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus.api;

import java.util.*;

public interface IEventListener {
    void invoke(Event event);
}
