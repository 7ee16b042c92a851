package com.dalravan.witherzilla.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.testing.TestGame;
import net.minecraft.world.entity.LivingEntity;
import org.junit.jupiter.api.Test;

/** The `frame` command: the mod's renderers, layers and render hooks on the stand-in renderer. */
class ClientFrameTest {
    /** The frame's line that starts with prefix. */
    private static String line(String out, String prefix) {
        return out.lines().filter(l -> l.startsWith(prefix)).findFirst().orElseThrow(() -> new AssertionError(prefix + " not in\n" + out));
    }

    @Test
    void eachEntityIsRenderedThroughItsRendererAndLayers() {
        TestGame test = TestGame.open();
        int witherzilla = TestGame.summonedId(test.run("summon witherzilla:witherzilla 0 -60 5"));
        String out = test.run("tick 40", "frame");
        // 40 ticks make 7 light rays of 9 vertices; the model and its armor layer are 8 cubes each
        String rays = line(out, "#" + witherzilla + " witherzilla:witherzilla WitherzillaRenderer");
        assertTrue(rays.contains(" 192 | energy_swirl:witherzilla:textures/entities/wither_aura.png:") && rays.endsWith(" 192 | witherzilla:lightning 63"), rays);
        assertTrue(line(test.run("tick 60", "frame"), "#" + witherzilla).endsWith("witherzilla:lightning 180"), "the rays stop at 20");
        TestGame others = TestGame.open();
        out = others.run("summon witherzilla:chaos_wither 10 -60 20", "summon witherzilla:execution_dragon 0 -50 20", "summon witherzilla:witherzilla_skull 3 -58 3",
                "summon witherzilla:purple_lighting 2 -60 2", "summon witherzilla:expanding_lightning_circle 2 -60 2", "frame");
        assertTrue(out.contains(" witherzilla:chaos_wither ChaosWitherRenderer | entity_cutout_no_cull:witherzilla:textures/entities/entitycw.png 1632 | energy_swirl:minecraft:textures/entity/wither/wither_armor.png:0.0,0.0 1632 | witherzilla:comic_red 5504 | witherzilla:gui_end_gateway 1024"), out);
        assertTrue(out.contains(" witherzilla:execution_dragon ExecutionDragonRenderer | entity_cutout_no_cull:witherzilla:textures/entities/execution_dragon.png 168 | energy_swirl:witherzilla:textures/entities/execution_dragon_aura.png:0.0,0.0 168"), out);
        assertTrue(out.contains(" witherzilla:witherzilla_skull WitherSkullRenderer | entity_cutout_no_cull:minecraft:textures/entity/wither/wither.png 24"), out);
        assertTrue(out.contains(" witherzilla:purple_lighting LightningBoltRenderer | lightning 64"), out);
        assertTrue(out.contains(" witherzilla:expanding_lightning_circle NoopRenderer\n"), out);
    }

    @Test
    void theBossBarsStandOneUnderTheOtherWithTheFillCutToHealth() {
        TestGame test = TestGame.open();
        int id = TestGame.summonedId(test.run("summon witherzilla:witherzilla 0 -60 5"));
        ((LivingEntity) test.game.player.m_284548_().m_6815_(id)).m_21153_(1.0E7F);
        String out = test.run("tick", "summon witherzilla:execution_dragon 0 -50 20", "summon witherzilla:chaos_wither 10 -60 20", "frame");
        String hud = String.join("\n", out.lines().filter(l -> l.startsWith("hud ")).toList());
        String[] expected = {
                "hud blit witherzilla:textures/entities/witherzilla_1.png 116 9 256", "hud blit witherzilla:textures/entities/witherzilla_2.png 116 -23 95",
                "hud text 189 33 §.凋灵斯拉", "hud text 183 43 §.2.0E7/1.0E7",
                "hud blit witherzilla:textures/entities/executor_dragon_1.png 96 39 256", "hud blit witherzilla:textures/entities/executor_dragon_2.png 96 11 256",
                "hud text 205 70 §.执行之龙", "hud text 200 81 §.\\?\\?\\?/\\?\\?\\?",
                "hud blit witherzilla:textures/screens/chaos_bar_1.png 116 89 256", "hud blit witherzilla:textures/screens/chaos_bar_2.png 116 57 8",
                "hud text 189 113 .*", "hud text 163 123 .*"};
        assertTrue(hud.matches(String.join("\n", expected)), hud);
        assertTrue(line(out, "hud text 163 123").replaceAll("§.", "").equals("hud text 163 123 2.14748365E9/2.14748365E9"), "the Chaos Wither's numbers in rainbow letters");
    }

    @Test
    void theSkyIsTintedGreyOrRedByTheBossesAndLighterInTheVoidRealm() {
        TestGame test = TestGame.open();
        assertEquals("sky colour 1.0 1.0 1.0 1.0", line(test.run("frame"), "sky colour"));
        assertEquals("sky colour 0.3 0.3 0.3 1.0", line(test.run("summon witherzilla:witherzilla 0 -60 5", "frame"), "sky colour"));
        assertEquals("sky colour 1.0 0.6 0.6 1.0", line(test.run("summon witherzilla:execution_dragon 0 -50 20", "frame"), "sky colour"), "the dragon's red replaces the grey");
        assertEquals("sky colour 0.6 0.6 0.6 1.0", line(test.run("tp witherzilla:void_realm 0 64 0", "summon witherzilla:witherzilla 0 64 5", "frame"), "sky colour"));
    }

    @Test
    void theFogIsGreyNearTheBossesAndShiftsWithTimeInTheVoidRealm() {
        TestGame test = TestGame.open();
        String before = line(test.run("tp witherzilla:void_realm 0 64 0", "frame"), "fog colour");
        String after = line(test.run("tick", "frame"), "fog colour");
        assertNotEquals("fog colour 1.0 1.0 1.0", before);
        assertNotEquals(before, after);
        test.run("tp minecraft:overworld 0 -60 0");
        assertEquals("fog colour 0.4 0.4 0.4", line(test.run("summon witherzilla:witherzilla 0 -60 5", "frame"), "fog colour"));
        assertEquals("fog colour 0.6 0.6 0.6", line(test.run("summon witherzilla:execution_dragon 0 -50 20", "frame"), "fog colour"));
    }

    @Test
    void aBossWithin500BlocksPushesTheTerrainFogAwayButNotTheSkyFog() {
        TestGame test = TestGame.open();
        test.run("summon witherzilla:witherzilla 0 -60 5");
        assertEquals("fog terrain 172.8 192.0", line(test.run("tp minecraft:overworld 0 -60 700", "tick", "frame"), "fog terrain"), "too far away");
        String out = test.run("tp minecraft:overworld 0 -60 0", "tick", "frame");
        assertEquals("fog terrain 100000.0 1000000.0 (canceled)", line(out, "fog terrain"));
        assertEquals("fog sky 0.0 192.0", line(out, "fog sky"));
        assertEquals("fog terrain 100000.0 1000000.0 (canceled)", line(TestGame.open().run("summon witherzilla:execution_dragon 0 -50 20", "frame"), "fog terrain"));
    }
}
