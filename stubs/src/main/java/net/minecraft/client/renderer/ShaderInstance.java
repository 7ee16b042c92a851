// Stand-in of net.minecraft.client.renderer.ShaderInstance (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.client.renderer;

import java.util.*;

public class ShaderInstance {
}
