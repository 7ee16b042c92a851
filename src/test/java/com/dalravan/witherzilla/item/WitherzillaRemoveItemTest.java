package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.server.level.ServerLevel;
import org.junit.jupiter.api.Test;

class WitherzillaRemoveItemTest {
    @Test
    void itRemovesWitherzillaAndStopsTheRainButNotADragonOutsideTheNamelessRealm() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int witherzilla = TestGame.summonedId(test.run("summon witherzilla:witherzilla 0 -60 5"));
        test.run("tick 3");
        assertTrue(level.m_6106_().m_6534_(), "Witherzilla brings rain");
        int dragon = TestGame.summonedId(test.run("summon witherzilla:execution_dragon 0 -60 9"));
        String out = test.run("give witherzilla:witherzilla_remover", "tooltip", "use");
        assertTrue(out.contains("§7§o右键此物品清除全图凋灵斯拉和执行之龙"), out);
        assertNull(level.m_6815_(witherzilla), out);
        assertFalse(level.m_6106_().m_6534_());
        assertNotNull(level.m_6815_(dragon));
        assertTrue(out.contains("[chat] §c受到未知影响，???清除失败"), out);
    }

    @Test
    void insideTheNamelessRealmItRemovesTheDragon() {
        TestGame test = TestGame.open();
        int dragon = TestGame.summonedId(test.run("tp witherzilla:nameless_realm 0 64 0", "summon witherzilla:execution_dragon 0 64 9"));
        String out = test.run("give witherzilla:witherzilla_remover", "use");
        assertNull(test.game.player.m_284548_().m_6815_(dragon), out);
        assertFalse(out.contains("[chat]"), out);
    }
}
