package com.dalravan.witherzilla.item;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.Test;

class MegaRemoverItemTest {
    @Test
    void itDeletesTheEntitiesFolderAtTheWorldRootAndKicksThePlayer() throws InterruptedException {
        TestGame test = TestGame.open();
        Path entities = test.game.server.m_129843_(LevelResource.f_78182_).resolve("entities");
        assertTrue(Files.isDirectory(entities));
        String out = test.run("give witherzilla:mega_remover", "tooltip", "use");
        assertTrue(out.contains("§c----- 不稳定 -----"), out);
        assertTrue(out.contains("SUCCESS, holding 1 witherzilla:mega_remover"), out);
        // the deletion and then the kick run on another thread; the server handles the kick in a tick
        for (int i = 0; i < 200 && !out.contains("[kick]"); i++) {
            Thread.sleep(10);
            out = test.run("tick");
        }
        assertTrue(out.contains("[kick] 请重新进入世界"), out);
        assertFalse(Files.exists(entities));
    }
}
