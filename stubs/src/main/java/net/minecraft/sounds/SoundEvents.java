// Stand-in of net.minecraft.sounds.SoundEvents (Minecraft/Forge are not available here): only what witherzilla uses.
package net.minecraft.sounds;

import java.util.*;

public class SoundEvents {
    public static final SoundEvent f_11890_ = null;
    public static final SoundEvent f_11891_ = null;
    public static final SoundEvent f_11894_ = null;
    public static final SoundEvent f_11895_ = null;
    public static final SoundEvent f_12089_ = null;
    public static final SoundEvent f_12090_ = null;
    public static final SoundEvent f_12554_ = null;
    public static final SoundEvent f_12557_ = null;
    public static final SoundEvent f_12558_ = null;
    public static final SoundEvent f_12601_ = null;
}
