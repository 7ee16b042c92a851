// Stand-in of Minecraft's DeathScreen (not available here): only what witherzilla uses.
package net.minecraft.client.gui.screens;

import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;

public class DeathScreen extends Screen {
    public DeathScreen(@Nullable Component causeOfDeath, boolean hardcore) {
        super(Component.m_237115_(hardcore ? "deathScreen.title.hardcore" : "deathScreen.title"));
    }
}
