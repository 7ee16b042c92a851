package com.dalravan.witherzilla.util;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class EntityTimerCacheTest {
    @Test
    void aScheduledEntityIsDeadFromItsFortySecondCheckAndItsCountEndsOnThe81st() {
        Entity zombie = EntityType.f_20501_.m_20615_(new ServerLevel(new MinecraftServer(Path.of("target")), Level.f_46428_, -60));
        assertFalse(EntityTimerCache.tickAndCheck(zombie), "not scheduled yet");
        EntityTimerCache.scheduleRemoval(zombie);
        for (int i = 1; i <= 41; i++) {
            assertFalse(EntityTimerCache.tickAndCheck(zombie), "check " + i);
            EntityTimerCache.scheduleRemoval(zombie);  // rescheduling keeps the count
        }
        assertFalse(EntityTimerCache.isDeathEntity(zombie));
        assertTrue(EntityTimerCache.tickAndCheck(zombie));
        assertTrue(EntityTimerCache.isDeathEntity(zombie));
        for (int i = 43; i <= 81; i++) assertTrue(EntityTimerCache.tickAndCheck(zombie), "check " + i);
        assertFalse(EntityTimerCache.tickAndCheck(zombie), "the count ended on the 81st check");
        assertTrue(EntityTimerCache.isDeathEntity(zombie));
    }
}
