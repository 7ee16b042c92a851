package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.init.ModDimensions;
import com.dalravan.witherzilla.testing.TestGame;
import org.junit.jupiter.api.Test;

class NamelessRealmTeleportItemTest {
    @Test
    void itTakesThePlayerIntoTheRealmAndBackToTheOverworld() {
        TestGame test = TestGame.open();
        String out = test.run("give witherzilla:nameless_realm_teleport", "tooltip", "use", "list");
        assertTrue(out.contains("§o§7不知道物品叫什么就直接叫这个了"), out);
        assertTrue(out.contains("witherzilla:nameless_realm 0.0 64.0 0.0"), out);
        assertEquals(ModDimensions.NAMELESS_REALM_KEY, test.game.client.f_91073_.m_46472_(), "the client follows");
        out = test.run("tp witherzilla:nameless_realm 5 64 5", "use", "list");
        assertTrue(out.contains("minecraft:overworld 0.0 64.0 0.0"), out);
    }
}
