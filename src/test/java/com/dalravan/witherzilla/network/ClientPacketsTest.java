package com.dalravan.witherzilla.network;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import org.junit.jupiter.api.Test;

/** The three messages from the server, as the client of the integrated game handles them. */
class ClientPacketsTest {
    @Test
    void aForceRemovedEntityLeavesTheClientEvenIfItRefusesRemoval() {
        TestGame test = TestGame.open();
        // the Chaos Wither refuses the client's ordinary removal, so only ForceRemoveClientPacket takes its copy away
        int id = TestGame.summonedId(test.run("summon witherzilla:chaos_wither 10 -60 20"));
        String out = test.run("give witherzilla:ultima_blade_god", "hit " + id, "list");
        assertFalse(out.contains("chaos_wither"), out);
        assertNull(test.game.client.f_91073_.m_6815_(id));
    }

    @Test
    void aPlayerHitByTheDragonsAreaAttackSeesTheDeathScreen() {
        TestGame test = TestGame.open();
        String out = test.run("summon witherzilla:execution_dragon 0 -50 20", "give witherzilla:ultima_blade", "tick 1", "frame");
        assertTrue(out.contains("[screen] deathScreen.title"), out);
        assertTrue(test.game.player.m_21223_() <= 0, "the hit takes the player's health");
    }

    @Test
    void theSpawnEggOutsideTheNamelessRealmOpensItsScreen() {
        String out = TestGame.open().run("give witherzilla:execution_dragon_spawn_egg", "use");
        assertTrue(out.contains("[screen] 执行之龙只能在无名之地召唤"), out);
    }
}
