package com.dalravan.witherzilla.init;

import com.dalravan.witherzilla.WitherzillaMod;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, WitherzillaMod.MODID);

    public static final RegistryObject<SoundEvent> WITHERZILLASPAWN = register("witherzillaspawn");

    static {
        // The other sounds are looked up by id through ForgeRegistries.SOUND_EVENTS.
        for (String name : new String[]{"witherzillaliving1", "witherzillaliving2", "witherzillaliving3", "witherzillaliving4",
                "witherzillarun", "witherzillahurt", "witherzilladeath", "slashflesh", "titanswing"}) {
            register(name);
        }
    }

    private static RegistryObject<SoundEvent> register(String name) {
        return REGISTRY.register(name, () -> SoundEvent.m_262824_(new ResourceLocation(WitherzillaMod.MODID, name)));
    }
}
