package com.dalravan.witherzilla.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Projectile;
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
        assertEquals(1.0F, level.m_46661_(1.0F), "and thunder");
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

    @Test
    void aHitIsCappedMoreThan300000DamageInOneSecondIsRevertedAndItHeals() {
        TestGame test = TestGame.open();
        WitherzillaEntity reverted = summon(test, "0 -60 0"), kept = summon(test, "100 -60 100");
        hit(reverted, Float.MAX_VALUE);
        assertEquals(19900000F, reverted.m_21223_(), "a hit takes at most 100000");
        for (int i = 0; i < 3; i++) hit(reverted, 100000);
        for (int i = 0; i < 3; i++) hit(kept, 100000);
        test.run("tick 20");
        assertEquals(20000000F, reverted.m_21223_(), "400000 in one second is undone");
        assertEquals(19700000F, kept.m_21223_(), "300000 in one second stays");
        test.run("tick 20");
        assertEquals(19700100F, kept.m_21223_(), "it heals 100 every 40 ticks");
    }

    @Test
    void itSurvivesRemovalAboveTheThresholdAndIsRemovedAtIt() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        WitherzillaEntity witherzilla = summon(test);
        witherzilla.m_146870_();
        witherzilla.m_6074_();
        test.run("tick 1");
        assertSame(witherzilla, level.m_6815_(witherzilla.m_19879_()));
        assertFalse(witherzilla.m_213877_());
        witherzilla.m_21153_(150000);
        hit(witherzilla, 100000);
        String out = test.run("tick 1", "list");
        assertTrue(witherzilla.isDead);
        assertNull(level.m_6815_(witherzilla.m_19879_()), out);
        assertNull(test.game.client.f_91073_.m_6815_(witherzilla.m_19879_()), "the client copy is gone too");
    }

    @Test
    void itFiresSkullsThatFlyAndHitWithTheWitherzillaAsOwner() {
        TestGame test = TestGame.open();
        WitherzillaEntity witherzilla = summon(test);
        test.run("tp minecraft:overworld 0 -10 0", "tick 1");
        LivingEntity player = test.game.player;
        witherzilla.shootWitherSkullsAt(player, 1);
        Entity skull = java.util.stream.StreamSupport.stream(test.game.player.m_284548_().allEntities().spliterator(), false).filter(e -> e instanceof WitherzillaSkull).findFirst().orElseThrow();
        assertSame(witherzilla, ((Projectile) skull).m_19749_());
        test.run("tick 12");
        assertTrue(skull.m_213877_(), "the skull is gone after its hit");
        assertTrue(player.m_21223_() <= 12.0F, "8 from the skull, more from its explosion: " + player.m_21223_());
    }

    @Test
    void itFiresAVolleyEvery20TicksAtLivingEntitiesWithin15AndPlaysItsSoundsEvery80() {
        TestGame test = TestGame.open();
        summon(test);
        test.run("tick 19");
        test.run("summon minecraft:zombie 6 -44 0");
        String out = test.run("tick 1", "list");
        assertEquals(10, out.lines().filter(l -> l.contains("witherzilla:witherzilla_skull")).count(), out);
        assertTrue(out.contains("[sound] minecraft:entity.wither.shoot"), out);
        assertTrue(test.run("tick 60").contains("[sound] witherzilla:witherzillaliving"), "an ambient sound at tick 80");
    }

    private static WitherzillaEntity summon(TestGame test) {
        return summon(test, "0 -60 0");
    }

    private static WitherzillaEntity summon(TestGame test, String position) {
        int id = TestGame.summonedId(test.run("summon witherzilla:witherzilla " + position));
        return (WitherzillaEntity) test.game.player.m_284548_().m_6815_(id);
    }

    private static void hit(LivingEntity target, float amount) {
        target.f_19802_ = 0;
        target.m_6469_(new DamageSource(target.m_9236_().m_269111_().f_268645_.m_246971_(DamageTypes.f_268566_), null), amount);
    }
}
