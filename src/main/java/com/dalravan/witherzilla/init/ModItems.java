package com.dalravan.witherzilla.init;

import com.dalravan.witherzilla.WitherzillaMod;
import com.dalravan.witherzilla.item.MegaRemoverItem;
import com.dalravan.witherzilla.item.NamelessRealmTeleportItem;
import com.dalravan.witherzilla.item.OptimaAxeItem;
import com.dalravan.witherzilla.item.SpawnExecutionDragonEggItem;
import com.dalravan.witherzilla.item.UltimaBladeGodItem;
import com.dalravan.witherzilla.item.UltimaBladeItem;
import com.dalravan.witherzilla.item.VoidRealmTeleportItem;
import com.dalravan.witherzilla.item.WitherzillaRemoveItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, WitherzillaMod.MODID);

    public static final RegistryObject<Item> WITHERZILLA_REMOVER = REGISTRY.register("witherzilla_remover", WitherzillaRemoveItem::new);
    public static final RegistryObject<Item> MEGA_REMOVER = REGISTRY.register("mega_remover", MegaRemoverItem::new);
    public static final RegistryObject<Item> NAMELESS_REALM_TELEPORT = REGISTRY.register("nameless_realm_teleport", () -> new NamelessRealmTeleportItem(new Item.Properties()));
    public static final RegistryObject<Item> VOID_REALM_TELEPORT = REGISTRY.register("void_realm_teleport", () -> new VoidRealmTeleportItem(new Item.Properties()));
    public static final RegistryObject<Item> EXECUTION_DRAGON_SPAWN_EGG = REGISTRY.register("execution_dragon_spawn_egg", SpawnExecutionDragonEggItem::new);
    public static final RegistryObject<Item> ULTIMA_BLADE = REGISTRY.register("ultima_blade", UltimaBladeItem::new);
    public static final RegistryObject<Item> ULTIMA_BLADE_GOD = REGISTRY.register("ultima_blade_god", UltimaBladeGodItem::new);
    public static final RegistryObject<Item> OPTIMA_AXE = REGISTRY.register("optima_axe", OptimaAxeItem::new);
}
