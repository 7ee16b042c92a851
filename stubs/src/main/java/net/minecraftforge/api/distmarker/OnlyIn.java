// Stand-in of net.minecraftforge.api.distmarker.OnlyIn (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraftforge.api.distmarker;

import java.lang.annotation.*;
import static java.lang.annotation.ElementType.*;
import static java.lang.annotation.RetentionPolicy.RUNTIME;
import java.util.*;

@Retention(RUNTIME) @Target({TYPE, METHOD, CONSTRUCTOR, FIELD, PACKAGE}) public @interface OnlyIn { Dist value(); Class<?> _interface() default Object.class; }
