package com.dalravan.witherzilla;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.dalravan.witherzilla.testing.TestGame;
import com.dalravan.witherzilla.util.WitherzillaUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import org.junit.jupiter.api.Test;

class MixinPersistentEntitySectionManagerCallbackTest {
    @Test
    void aLivingWitherzillaStaysInItsLevelWhileAnythingElseIsRemoved() {
        TestGame test = TestGame.open();
        ServerLevel level = test.game.player.m_284548_();
        int id = TestGame.summonedId(test.run("summon witherzilla:witherzilla 100 64 100"));
        Entity witherzilla = level.m_6815_(id);
        WitherzillaUtil.forceRemoveEntity(witherzilla);
        assertSame(witherzilla, level.m_6815_(id), "a living Witherzilla is kept");
        int zombie = TestGame.summonedId(test.run("summon minecraft:zombie 300 64 300"));
        WitherzillaUtil.forceRemoveEntity(level.m_6815_(zombie));
        assertNull(level.m_6815_(zombie), "any other entity is removed");
    }
}
