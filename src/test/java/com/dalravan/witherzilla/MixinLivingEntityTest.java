package com.dalravan.witherzilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import com.dalravan.witherzilla.util.EntityTimerCache;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

class MixinLivingEntityTest {
    @Test
    void anEntityScheduledInEntityTimerCacheIsForceRemovedOnItsFortySecondCheck() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int zombie = TestGame.summonedId(test.run("summon minecraft:zombie 5 -60 5"));
        EntityTimerCache.scheduleRemoval(level.m_6815_(zombie));
        test.run("tick 20");
        assertNotNull(level.m_6815_(zombie), "tick and baseTick each check once a tick: 40 checks");
        test.run("tick 1");
        assertNull(level.m_6815_(zombie));
        assertNull(test.game.client.f_91073_.m_6815_(zombie), "ForceRemoveClientPacket removed the client's copy");
    }

    @Test
    void whileDashingEveryNonPlayerWithinTwoIsHitUntilTheDashTicksRunOut() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int near = TestGame.summonedId(test.run("summon minecraft:zombie 1 -60 0"));
        int far = TestGame.summonedId(test.run("summon minecraft:zombie 5 -60 0"));
        CompoundTag data = test.game.player.getPersistentData();
        data.m_128379_("WitherzillaDashing", true);
        data.m_128405_("WitherzillaDashTicks", 3);
        test.run("tick 1");
        assertTrue(((LivingEntity) level.m_6815_(near)).m_21224_(), "the near zombie is hit");
        assertFalse(((LivingEntity) level.m_6815_(far)).m_21224_(), "the far one is not");
        assertTrue(test.game.player.m_6084_(), "players are not hit");
        test.run("tick 3");
        assertFalse(data.m_128471_("WitherzillaDashing"));
        assertEquals(-1, data.m_128451_("WitherzillaDashTicks"));
    }
}
