package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class OptimaAxeItemTest {
    @Test
    void itsHitSwingAndDashAsTheBladesButItBreaksBlocksAndDoesNotSaveAFall() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int hit = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 -2"));
        int swept = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 20"));
        String out = test.run("setblock 0 -59 5 minecraft:stone", "give witherzilla:optima_axe", "tooltip", "hit " + hit, "swing");
        assertTrue(out.contains("Normally owned by Zerathil"), out);
        assertTrue(out.contains(" attribute.modifier.equals.0[1000001.0, attribute.name.generic.attack_damage]"), out);
        assertTrue(out.contains("#" + hit + " health 0.0"), out);
        assertEquals(0, ((LivingEntity) level.m_6815_(swept)).m_21223_(), out);
        assertTrue(level.m_8055_(new BlockPos(0, -59, 5)).m_60795_(), "the swing breaks the blocks ahead");
        out = test.run("use", "release 2", "fall 30");
        assertTrue(out.contains("released, velocity (-0.0, -0.0, 7.2)"), out);
        assertTrue(out.contains("health 0.0"), out);
    }
}
