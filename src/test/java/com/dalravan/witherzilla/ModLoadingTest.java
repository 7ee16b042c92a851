package com.dalravan.witherzilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.init.ModDimensions;
import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.network.DeathScreenClientPacket;
import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import standin.Game;
import standin.mixin.MixinHost;

class ModLoadingTest {
    @Test
    void theModLoadsItsRegistriesRealmsRenderersMessagesAndMixins() {
        TestGame test = TestGame.open();
        Game game = test.game;
        for (String id : new String[]{"witherzilla", "chaos_wither", "execution_dragon", "witherzilla_skull", "rainbow_lighting", "purple_lighting", "expanding_lightning_circle"}) {
            assertNotNull(ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("witherzilla", id)), id);
        }
        for (String id : new String[]{"witherzilla_remover", "mega_remover", "nameless_realm_teleport", "void_realm_teleport", "execution_dragon_spawn_egg", "ultima_blade", "ultima_blade_god", "optima_axe"}) {
            assertNotNull(ForgeRegistries.ITEMS.getValue(new ResourceLocation("witherzilla", id)), id);
        }
        for (String id : new String[]{"witherzillaliving1", "witherzillarun", "witherzillahurt", "witherzilladeath", "slashflesh", "titanswing", "witherzillaspawn"}) {
            assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("witherzilla", id)), id);
        }
        assertNotNull(game.level(ModDimensions.NAMELESS_REALM_KEY));
        assertNotNull(game.level(ModDimensions.VOID_REALM_LEVEL_KEY));
        assertEquals(7, game.mod.renderers.size());
        assertEquals(4, MixinHost.applied().size());
        assertTrue(game.mod.renderers.containsKey(ModEntities.WITHERZILLA.get()));
        // a registered message crosses to the client and is handled there
        WitherzillaMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> game.player), new DeathScreenClientPacket());
        game.client.handlePackets();
        assertNotNull(game.client.f_91080_);
    }

    @Test
    void aSummonedWitherzillaIsOnServerAndClientWithItsHealth() {
        TestGame test = TestGame.open();
        String out = test.run("summon witherzilla:witherzilla 0 64 5", "summon minecraft:zombie 3 64 5", "tick 5", "list");
        assertTrue(out.contains("witherzilla:witherzilla 20000000/20000000"), out);
        assertTrue(out.contains("client 20000000/20000000"), out);
    }
}
