package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class UltimaBladeGodItemTest {
    @Test
    void itForceRemovesWhatItHitsOrSweepsAndItsTooltipHidesTheAttackDamage() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int hit = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 2"));
        int swept = TestGame.summonedId(test.run("summon minecraft:zombie 0 -60 12"));
        String out = test.run("give witherzilla:ultima_blade_god", "tooltip", "hit " + hit);
        // the rainbow's colours move with the clock: compare without them
        String plain = out.replaceAll("§.", "");
        assertTrue(plain.startsWith("1 witherzilla:ultima_blade_god\nThe Ultima Blade\n") && out.contains("\n§"), out);
        assertTrue(plain.contains("\n Unknown 攻击伤害\n"), out);
        assertFalse(out.contains("attack_damage"), out);
        assertTrue(out.contains("#" + hit + " health 0.0 removed"), out);
        out = test.run("swing");
        assertNull(level.m_6815_(swept), out);
        assertTrue(out.contains("[sound] witherzilla:slashflesh"), out);
    }
}
