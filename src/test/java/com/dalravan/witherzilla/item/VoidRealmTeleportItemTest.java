package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import org.junit.jupiter.api.Test;

class VoidRealmTeleportItemTest {
    @Test
    void fromTheEndsCentreToTheVoidRealmAndBackToTheOverworldUsingOneEachTime() {
        TestGame test = TestGame.open();
        String out = test.run("tp minecraft:the_end 0.5 64 -0.8", "give witherzilla:void_realm_teleport", "use", "list");
        assertTrue(out.contains("SUCCESS, holding 0 air"), out);
        assertTrue(out.contains("witherzilla:void_realm 0.5 65.0 0.5"), out);
        out = test.run("give witherzilla:void_realm_teleport", "use", "list");
        assertTrue(out.contains("minecraft:overworld 0.5 100.0 0.5"), out);
    }

    @Test
    void awayFromTheEndsCentreNothingHappensAndNoneIsUsedUpAndInCreativeNoneEver() {
        TestGame test = TestGame.open();
        String out = test.run("tp minecraft:the_end 3 64 0", "give witherzilla:void_realm_teleport", "use", "list");
        assertTrue(out.contains("FAIL, holding 1 witherzilla:void_realm_teleport"), out);
        assertTrue(out.contains("minecraft:the_end 3.0 64.0 0.0"), out);
        test.game.player.m_150110_().f_35937_ = true;
        out = test.run("tp minecraft:the_end 0.5 64 0.5", "use", "list");
        assertTrue(out.contains("SUCCESS, holding 1 witherzilla:void_realm_teleport"), out);
        assertTrue(out.contains("witherzilla:void_realm 0.5 65.0 0.5"), out);
    }
}
