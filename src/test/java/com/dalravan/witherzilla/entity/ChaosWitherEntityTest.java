package com.dalravan.witherzilla.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import java.lang.reflect.Field;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import org.junit.jupiter.api.Test;

class ChaosWitherEntityTest {
    @Test
    void itLandsAtItsPlaceAndCannotBeHurtHealedMovedGivenEffectsOrRemoved() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        String out = test.run("summon witherzilla:chaos_wither 5 64 5");
        assertTrue(out.contains("witherzilla:chaos_wither 0.0 -58.0 0.0"), out);
        ChaosWitherEntity wither = (ChaosWitherEntity) level.m_6815_(TestGame.summonedId(out));
        float health = wither.m_21223_();
        out = test.run("give minecraft:stick", "hit " + wither.m_19879_(), "tick 5", "list");
        assertEquals(health, wither.m_21223_(), out);
        wither.m_21153_(1.0F);
        assertEquals(health, wither.m_21223_());
        wither.m_6034_(50, 64, 50);
        assertEquals(0.0, wither.m_20185_());
        assertFalse(wither.m_147207_(new MobEffectInstance(), null));
        wither.m_146870_();
        wither.m_6074_();
        wither.m_142687_(Entity.RemovalReason.KILLED);
        test.run("tick 1");
        assertSame(wither, level.m_6815_(wither.m_19879_()));
        assertTrue(wither.m_6084_());
    }

    @Test
    void itShowsItsRainbowNameAndHasItsGoals() throws ReflectiveOperationException {
        TestGame test = TestGame.open();
        ChaosWitherEntity wither = (ChaosWitherEntity) test.game.player.m_284548_().m_6815_(TestGame.summonedId(test.run("summon witherzilla:chaos_wither")));
        String name = wither.m_5446_().getString();
        assertTrue(name.startsWith("§") && name.replaceAll("§.", "").equals("混沌凋灵泰坦"), name);
        assertEquals(Set.of(1, 2, 4, 5), goals(wither, "f_21345_"));
        assertEquals(Set.of(3), goals(wither, "f_21346_"));
        assertFalse(wither.m_21525_(), "its goals are not switched off");
    }

    private static Set<Integer> goals(Mob mob, String selector) throws ReflectiveOperationException {
        Field field = Mob.class.getDeclaredField(selector);
        field.setAccessible(true);
        return ((GoalSelector) field.get(mob)).m_148105_().keySet();
    }
}
