package com.dalravan.witherzilla.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class LightningEntityTest {
    @Test
    void rainbowLightningThundersOnceOnTheClientFlashesAndIsGoneOnItsThirtySixthTick() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:rainbow_lighting 3 -60 3"));
        String out = test.run("tick 35", "list");
        assertEquals(1, out.split("entity.lightning_bolt.thunder", -1).length - 1, out);
        assertEquals(1, out.split("entity.lightning_bolt.impact", -1).length - 1, out);
        assertTrue(out.contains("#" + id + " witherzilla:rainbow_lighting"), out);
        test.run("tick 1");
        assertNull(test.game.player.m_284548_().m_6815_(id));
        assertNull(test.game.client.f_91073_.m_6815_(id));
    }

    @Test
    void purpleLightingIsVisualOnlyAndSetsNoFire() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:purple_lighting 6 -60 6"));
        String out = test.run("tick 3");
        assertTrue(out.contains("[sound] minecraft:entity.lightning_bolt.thunder"), out);
        assertFalse(test.game.player.m_284548_().m_8055_(new BlockPos(6, -60, 6)).m_60713_(Blocks.FIRE));
        assertNull(test.game.player.m_284548_().m_6815_(id));
    }
}
