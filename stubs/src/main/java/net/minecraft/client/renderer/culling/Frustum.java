// Stand-in of net.minecraft.client.renderer.culling.Frustum (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer.culling;

import java.util.*;

public class Frustum {
}
