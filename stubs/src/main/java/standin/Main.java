// Stand-in host (Minecraft/Forge are not available here): the README's start command.
package standin;

import standin.mixin.MixinHost;

/** Starts the console inside the class loader that applies the mixins; nothing of the game is named here. */
public class Main {
    public static void main(String[] args) throws Exception {
        ClassLoader loader = MixinHost.loader();
        Thread.currentThread().setContextClassLoader(loader);
        Class.forName("standin.Console", true, loader).getMethod("main", String[].class).invoke(null, (Object) args);
    }
}
