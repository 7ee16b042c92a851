package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class UltimaBladeItemTest {
    @Test
    void itsHitKillsAndItsSwingSweepsAlongTheView() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int hit = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 -2"));
        int ahead = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 25"));
        int behind = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 -9"));
        String out = test.run("give witherzilla:ultima_blade", "tooltip", "hit " + hit);
        assertTrue(out.contains("Normally owned by Regnator"), out);
        assertTrue(out.contains(" attribute.modifier.equals.0[Infinity, attribute.name.generic.attack_damage]"), out);
        assertTrue(out.contains("[sound] witherzilla:slashflesh"), out);
        assertTrue(out.contains("#" + hit + " health 0.0"), out);
        out = test.run("swing");
        assertTrue(out.contains("[sound] witherzilla:titanswing"), out);
        assertEquals(0, ((LivingEntity) level.m_6815_(ahead)).m_21223_(), out);
        assertEquals(20, ((LivingEntity) level.m_6815_(behind)).m_21223_(), out);
    }

    @Test
    void rightAfterADashTickItsSwingSweepsFromWhereThePlayerIsNow() {
        TestGame test = TestGame.open();
        test.run("give witherzilla:ultima_blade", "use", "release 1", "tick 1");
        int near = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 10.5"));
        String out = test.run("list", "swing");
        assertTrue(out.contains("minecraft:overworld 0.0 -60.0 7.056"), out);
        assertEquals(0, ((LivingEntity) test.game.player.m_284548_().m_6815_(near)).m_21223_(), out);
    }

    @Test
    void releasingItDashesAlongTheLookAndWhileHeldAFallCostsNothing() {
        TestGame test = TestGame.open();
        String out = test.run("give witherzilla:ultima_blade", "use", "release 5", "fall 30");
        assertTrue(out.contains("released, velocity (-0.0, -0.0, 7.2)"), out);
        assertTrue(test.game.player.getPersistentData().m_128471_("WitherzillaDashing"));
        assertEquals(20, test.game.player.getPersistentData().m_128451_("WitherzillaDashTicks"));
        assertTrue(out.contains("health 20.0"), out);
    }
}
