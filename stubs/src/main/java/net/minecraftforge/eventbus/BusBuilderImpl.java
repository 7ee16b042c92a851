// Stand-in of net.minecraftforge.eventbus.BusBuilderImpl (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.eventbus;

import java.util.*;

public final class BusBuilderImpl {
}
