// Stand-in of net.minecraft.world.entity.ai.attributes.Attributes (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class Attributes {
    public static final Attribute f_22276_ = null;
    public static final Attribute f_22277_ = null;
    public static final Attribute f_22279_ = null;
    public static final Attribute f_22281_ = null;
    public static final Attribute f_22283_ = null;
    public static final Attribute f_22284_ = null;
}
