// Stand-in of net.minecraft.client.model.geom.builders.CubeDeformation (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeDeformation {
    final float grow;
    public CubeDeformation(float grow) { this.grow = grow; }
}
