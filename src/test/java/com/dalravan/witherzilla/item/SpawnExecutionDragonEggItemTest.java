package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.init.ModEntities;
import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import org.junit.jupiter.api.Test;

class SpawnExecutionDragonEggItemTest {
    @Test
    void outsideTheNamelessRealmTheClientShowsItsScreenAndNothingSpawns() {
        TestGame test = TestGame.open();
        String out = test.run("give witherzilla:execution_dragon_spawn_egg", "tick", "useon 0 -61 3 up", "use", "list");
        assertEquals(2, out.lines().filter(l -> l.equals("[screen] 执行之龙只能在无名之地召唤")).count(), out);
        assertFalse(out.contains("witherzilla:execution_dragon "), out);
    }

    @Test
    void insideItSpawnsOnTheClickedFaceSetsASpawnerAndSpawnsOnWater() {
        TestGame test = TestGame.open();
        // the egg learns its entity type in the tick of the player who holds it
        String out = test.run("tp witherzilla:nameless_realm 0 64 0", "give witherzilla:execution_dragon_spawn_egg", "tick", "useon 0 63 3 up", "list");
        assertTrue(out.contains("CONSUME, holding 0 air"), out);
        assertTrue(out.contains("witherzilla:execution_dragon 1000000000/1000000000 0.5 64.0 3.5"), out);
        out = test.run("setblock 0 64 -4 minecraft:spawner", "give witherzilla:execution_dragon_spawn_egg", "useon 0 64 -4 up");
        assertTrue(out.contains("CONSUME, holding 0 air"), out);
        SpawnerBlockEntity spawner = (SpawnerBlockEntity) test.game.player.m_9236_().m_7702_(new BlockPos(0, 64, -4));
        assertEquals(ModEntities.execution_dragon.get(), spawner.spawnType());
        // water where the player looks, at eye height
        out = test.run("setblock 0 65 2 minecraft:water", "give witherzilla:execution_dragon_spawn_egg", "use", "list");
        assertTrue(out.contains("CONSUME, holding 0 air"), out);
        assertTrue(out.contains("witherzilla:execution_dragon 1000000000/1000000000 0.5 65.0 2.5"), out);
    }
}
