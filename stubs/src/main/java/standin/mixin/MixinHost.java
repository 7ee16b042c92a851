// Stand-in host (Minecraft/Forge are not available here): applies witherzilla's mixins with sponge-mixin through a transforming class loader.
package standin.mixin;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.jar.Manifest;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Entry point: {@link #loader()} starts Mixin once and returns the class loader that loads the game and the mod with the mixins applied. */
public final class MixinHost {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "jdk.", "sun.", "com.sun.", "org.spongepowered.", "org.objectweb.", "org.slf4j.",
            "com.google.", "org.junit.", "org.opentest4j.", "org.apiguardian.", "io.netty.", "org.joml.", "standin.mixin."};
    static final ClassLoader LOADER = new Loader(MixinHost.class.getClassLoader());
    static final List<String> APPLIED = new CopyOnWriteArrayList<>();
    private static volatile IMixinTransformer transformer;

    private MixinHost() {}

    public static ClassLoader loader() {
        if (transformer == null) start();
        return LOADER;
    }

    private static synchronized void start() {
        if (transformer == null) {
            MixinBootstrap.init();
            // The integrated game is a client with its server inside, so the config's "client" mixins apply too.
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            // As Forge does, the configs are the ones the mod's manifest names (beside its mods.toml).
            try (InputStream in = new URL(modsToml(), "MANIFEST.MF").openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            MixinHostService service = (MixinHostService) MixinService.getService();
            service.gotoPhase(MixinEnvironment.Phase.INIT);
            service.gotoPhase(MixinEnvironment.Phase.DEFAULT);
            IMixinTransformer created = service.createTransformer();
            // Mixin selects its configs on the first class it transforms: do it now, so that applied() knows every target.
            created.transformClass(MixinEnvironment.getCurrentEnvironment(), MixinHost.class.getName(), new ClassNode());
            transformer = created;
        }
    }

    /** The mod's META-INF/mods.toml on the class path. */
    public static URL modsToml() {
        URL toml = MixinHost.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the class path");
        return toml;
    }

    /** Loads every class the mixin configs target and returns each applied mixin as "config:mixin -> target class". */
    public static List<String> applied() {
        loader();
        transformer.audit(MixinEnvironment.getCurrentEnvironment());
        return List.copyOf(APPLIED);
    }

    private static boolean parentFirst(String name) {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return true;
        }
        return false;
    }

    private static final class Loader extends ClassLoader {
        static { registerAsParallelCapable(); }

        Loader(ClassLoader parent) { super("mixin", parent); }

        @Override
        protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
            synchronized (getClassLoadingLock(name)) {
                Class<?> type = findLoadedClass(name);
                if (type == null) {
                    byte[] bytes = parentFirst(name) ? null : MixinHostService.bytes(name);
                    if (bytes == null) return getParent().loadClass(name);
                    loader();
                    bytes = transformer.transformClassBytes(name, name, bytes);
                    type = defineClass(name, bytes, 0, bytes.length);
                }
                if (resolve) resolveClass(type);
                return type;
            }
        }
    }
}
