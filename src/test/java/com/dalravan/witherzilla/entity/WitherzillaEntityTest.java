package com.dalravan.witherzilla.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class WitherzillaEntityTest {
    @Test
    void itKillsANearbyMonsterWithRainbowLightningAndSparesThePlayer() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int zombie = TestGame.summonedId(test.run("summon minecraft:zombie 4 64 0"));
        test.run("summon witherzilla:witherzilla 0 64 0");
        String out = test.run("tick 30", "list");
        assertNull(level.m_6815_(zombie), out);
        assertTrue(out.contains("witherzilla:rainbow_lighting"), out);
        assertTrue(test.game.player.m_6084_());
        assertTrue(level.m_6106_().m_6534_(), "it brings rain");
    }

    @Test
    void itsHealthIsNotSetToZeroWhileAboveTheThreshold() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:witherzilla 0 64 0"));
        WitherzillaEntity witherzilla = (WitherzillaEntity) test.game.player.m_284548_().m_6815_(id);
        witherzilla.m_21153_(0.0F);
        assertEquals(2.0E7F, witherzilla.m_21233_());
        assertTrue(witherzilla.m_21223_() > 100000, "MixinLivingEntity keeps the health");
    }
}
