// Stand-in of Minecraft (not available here): only what witherzilla and the host use.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11890_ = of("entity.ender_dragon.ambient");
    public static final SoundEvent f_11891_ = of("entity.ender_dragon.death");
    public static final SoundEvent f_11894_ = of("entity.ender_dragon.growl");
    public static final SoundEvent f_11895_ = of("entity.ender_dragon.hurt");
    public static final SoundEvent f_11912_ = of("entity.generic.death");
    public static final SoundEvent f_11913_ = of("entity.generic.hurt");
    public static final SoundEvent f_12089_ = of("entity.lightning_bolt.impact");
    public static final SoundEvent f_12090_ = of("entity.lightning_bolt.thunder");
    public static final SoundEvent f_12554_ = of("entity.wither.ambient");
    public static final SoundEvent f_12557_ = of("entity.wither.hurt");
    public static final SoundEvent f_12558_ = of("entity.wither.shoot");
    public static final SoundEvent f_12601_ = of("entity.zombie.break_wooden_door");

    private static SoundEvent of(String id) { return SoundEvent.m_262824_(new ResourceLocation(id)); }
}
