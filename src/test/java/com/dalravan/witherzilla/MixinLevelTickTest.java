package com.dalravan.witherzilla;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class MixinLevelTickTest {
    @Test
    void aLivingWitherzillaIsTickedOnceATickOnServerAndClient() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:witherzilla 0 -60 0", "tick 1"));
        Entity server = test.game.player.m_284548_().m_6815_(id), client = test.game.client.f_91073_.m_6815_(id);
        int serverTicks = server.f_19797_, clientTicks = client.f_19797_;
        test.run("tick 5");
        assertEquals(serverTicks + 5, server.f_19797_);
        assertEquals(clientTicks + 5, client.f_19797_);
        server.f_19802_ = 10;
        test.run("tick 1");
        assertEquals(9, server.f_19802_, "its base tick runs once a tick");
    }
}
