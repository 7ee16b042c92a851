package com.dalravan.witherzilla.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.damagesource.ExecutionDragonDamageSource;
import com.dalravan.witherzilla.damagesource.WitherzillaDamageSource;
import com.dalravan.witherzilla.testing.TestGame;
import java.util.List;
import java.util.stream.StreamSupport;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class ExecutionDragonEntityTest {
    @Test
    void outsideTheNamelessRealmItSpeaksKillsAnArmedPlayerAndCannotBeHurtOrRemoved() {
        TestGame test = TestGame.open();
        String out = test.run("give minecraft:stick", "summon witherzilla:execution_dragon 0 80 0");
        assertTrue(out.contains("[chat] <执行之龙a> 你不该释放吾的，这个世界没有存在的必要了\n[chat] <执行之龙a> 玩家，这个游戏还远远没有结束"), out);
        ExecutionDragonEntity dragon = (ExecutionDragonEntity) test.game.player.m_284548_().m_6815_(TestGame.summonedId(out));
        out = test.run("tick 1");
        assertFalse(test.game.player.m_6084_(), "a player with something in hand is killed");
        assertTrue(out.lines().anyMatch(l -> l.matches("\\[chat] Player被 执行之龙 (碾碎了灵魂|抹除了痕迹|放逐到深渊|湮灭)")), out);
        assertFalse(dragon.m_6469_(new DamageSource(dragon.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268566_), null), 100));
        dragon.m_146870_();
        test.run("tick 1");
        assertSame(dragon, test.game.player.m_284548_().m_6815_(dragon.m_19879_()), "its removal is undone every tick");
    }

    @Test
    void itSparesAnEmptyHandedPlayerAndSaysNothingInsideTheNamelessRealm() {
        TestGame test = TestGame.open();
        String out = test.run("tp witherzilla:nameless_realm 0 64 0", "summon witherzilla:execution_dragon 0 80 0", "tick 1");
        assertFalse(out.contains("[chat]"), out);
        assertTrue(test.game.player.m_6084_());
    }

    @Test
    void itLandsWhereSummonedFarFromTheOriginOnBothSidesAndThenIgnoresMovesOfOver100() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:execution_dragon 300 80 0", "tick 1"));
        Entity dragon = test.game.player.m_284548_().m_6815_(id);
        assertEquals(300.0, dragon.m_20185_());
        assertEquals(300.0, test.game.client.f_91073_.m_6815_(id).m_20185_());
        dragon.m_7678_(0, 80, 0, 0, 0);
        dragon.m_6034_(0, 80, 0);
        assertEquals(300.0, dragon.m_20185_());
    }

    @Test
    void itsAoeSetsMonstersHealthToZeroAndItsLightningCircleGrowsTo80() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int zombie = TestGame.summonedId(test.run("summon minecraft:zombie 4 -60 0"));
        test.run("summon witherzilla:execution_dragon 0 -40 0", "tick 1");
        assertEquals(0.0F, ((net.minecraft.world.entity.LivingEntity) level.m_6815_(zombie)).m_21223_());
        Entity circle = only(level, ExpandingLightningCircleEntity.class);
        test.run("tick 2");
        List<Entity> bolts = all(level, PurpleLightingEntity.class);
        assertEquals(12, bolts.size(), "10 + radius 2 bolts on its second tick");
        for (Entity bolt : bolts) assertEquals(2.0, Math.hypot(bolt.m_20185_(), bolt.m_20189_()), 1e-9);
        test.run("tick 77");
        assertFalse(circle.m_213877_(), "radius 79");
        test.run("tick 1");
        assertTrue(circle.m_213877_(), "gone at radius 80");
        assertNull(level.m_6815_(zombie), "the zombie died");
    }

    @Test
    void deathMessagesAreTheVictimsNameFollowedByOneOfFourPhrases() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:execution_dragon 0 80 0"));
        Entity dragon = test.game.player.m_284548_().m_6815_(id);
        for (int i = 0; i < 20; i++) {
            assertTrue(new ExecutionDragonDamageSource(dragon).m_6157_(test.game.player).getString().matches("Player被 执行之龙 (碾碎了灵魂|抹除了痕迹|放逐到深渊|湮灭)"));
            assertTrue(new WitherzillaDamageSource(dragon).m_6157_(test.game.player).getString().matches("Player被 凋灵斯拉 (碾碎了灵魂|抹除了痕迹|放逐到深渊|湮灭)"));
        }
    }

    private static Entity only(ServerLevel level, Class<?> type) {
        List<Entity> found = all(level, type);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static List<Entity> all(ServerLevel level, Class<?> type) {
        return StreamSupport.stream(level.allEntities().spliterator(), false).filter(type::isInstance).toList();
    }
}
