// Stand-in of net.minecraft.world.entity.ai.attributes.Attribute (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class Attribute {
}
