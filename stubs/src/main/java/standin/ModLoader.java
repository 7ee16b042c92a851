// Stand-in host (Minecraft/Forge are not available here): loads the mod as Forge's loader does.
package standin;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;
import standin.mixin.MixinHost;

public class ModLoader {
    public final String modId;
    public final IEventBus modBus = new EventBus();
    public final Map<ModelLayerLocation, LayerDefinition> layers = new HashMap<>();
    public final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();
    private static ModLoader loaded;

    /** The mod, loaded once per run as the game loads it once; every world opened after shares it. */
    public static synchronized ModLoader loaded() throws Exception {
        if (loaded == null) loaded = new ModLoader();
        return loaded;
    }

    /** Finds the mod through its mods.toml, constructs it and fires the loading events in Forge's order. */
    public ModLoader() throws Exception {
        URL toml = MixinHost.modsToml();
        String text = new String(toml.openStream().readAllBytes());
        java.util.regex.Matcher first = java.util.regex.Pattern.compile("modId=\"([^\"]+)\"").matcher(text);
        if (!first.find()) throw new IllegalStateException("No modId in " + toml);
        this.modId = first.group(1);
        Path root = Path.of(toml.toURI()).getParent().getParent();
        String modClass = null;
        List<String[]> subscribers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                Map<String, Object> annotations = annotations(file);
                if (modId.equals(annotations.get("Lnet/minecraftforge/fml/common/Mod;"))) modClass = className(root, file);
                if (annotations.containsKey("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.add(new String[]{className(root, file), String.valueOf(annotations.get("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;"))});
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        ClassLoader loader = ModLoader.class.getClassLoader();
        FMLJavaModLoadingContext.set(modBus);
        Class.forName(modClass, true, loader).getConstructor().newInstance();
        for (String[] subscriber : subscribers) (subscriber[1].equals("MOD") ? modBus : MinecraftForge.EVENT_BUS).register(Class.forName(subscriber[0], true, loader));
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.ITEMS)) modBus.post(new RegisterEvent(registry));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(layers));
        Map<EntityType<?>, EntityRendererProvider<?>> providers = new HashMap<>();
        modBus.post(new EntityRenderersEvent.RegisterRenderers(providers));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(new EntityModelSet(layers));
        for (EntityType<?> type : ForgeRegistries.ENTITY_TYPES) {
            if (!ForgeRegistries.ENTITY_TYPES.getKey(type).m_135827_().equals(modId)) continue;
            EntityRendererProvider<?> provider = providers.get(type);
            if (provider == null) throw new IllegalStateException("No entity renderer registered for " + ForgeRegistries.ENTITY_TYPES.getKey(type));
            renderers.put(type, provider.m_174009_(context));
        }
    }

    private static String className(Path root, Path file) {
        String name = root.relativize(file).toString();
        return name.substring(0, name.length() - ".class".length()).replace(java.io.File.separatorChar, '.');
    }

    /** The class's annotations by descriptor, with the value of their "value" or "bus" element (ASM: no class is loaded). */
    private static Map<String, Object> annotations(Path file) throws IOException {
        Map<String, Object> found = new HashMap<>();
        try (InputStream in = Files.newInputStream(file)) {
            new ClassReader(in).accept(new ClassVisitor(Opcodes.ASM9) {
                public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                    found.put(descriptor, "FORGE");
                    return new AnnotationVisitor(Opcodes.ASM9) {
                        public void visit(String name, Object value) { if (name.equals("value")) found.put(descriptor, value); }
                        public void visitEnum(String name, String enumDescriptor, String value) { if (name.equals("bus")) found.put(descriptor, value); }
                    };
                }
            }, ClassReader.SKIP_CODE);
        }
        return found;
    }
}
