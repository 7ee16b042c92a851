// Stand-in of Minecraft's Abilities (not available here): only what witherzilla uses.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean f_35937_;
    public boolean f_35938_ = true;
}
