// Stand-in of net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.fml.event.lifecycle;

import net.minecraftforge.eventbus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
