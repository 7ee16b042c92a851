// Stand-in of Minecraft's Items (not available here): only what the host uses.
package net.minecraft.world.item;

public class Items {
    // what an empty stack holds
    public static final Item f_41852_ = new Item(new Item.Properties());
    // a plain vanilla item for the player's hand
    public static final Item STICK = new Item(new Item.Properties());
}
