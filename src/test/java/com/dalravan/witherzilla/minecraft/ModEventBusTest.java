package com.dalravan.witherzilla.minecraft;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dalravan.witherzilla.core.util.EventUtil;
import com.dalravan.witherzilla.testing.TestGame;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.FogRenderer;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.eventbus.BusBuilderImpl;
import net.minecraftforge.eventbus.EventBus;
import org.junit.jupiter.api.Test;

class ModEventBusTest {
    @Test
    void theHookRunsBeforeTheListenersAndItsCancellationIsReported() {
        TestGame test = TestGame.open();
        test.run("summon witherzilla:witherzilla 0 -60 5", "give witherzilla:ultima_blade");
        ModEventBus bus = new ModEventBus(new BusBuilderImpl());
        List<String> seen = new ArrayList<>();
        bus.addListener((ViewportEvent.ComputeFogColor event) -> seen.add("fog colour " + event.getRed()));
        bus.addListener((ViewportEvent.RenderFog event) -> seen.add("fog"));
        bus.addListener((LivingFallEvent event) -> seen.add("fall"));
        assertFalse(bus.post(new ViewportEvent.ComputeFogColor(1.0F, 1.0F, 1.0F)));
        assertTrue(bus.post(new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, 172.8F, 192.0F)), "the hook canceled it, so the listener is skipped");
        // EventHandle's fall hook would cancel this fall (the player holds the Ultima Blade): it is not one of the hooked events
        assertFalse(bus.post(new LivingFallEvent(test.game.player, 10.0F)));
        assertEquals(List.of("fog colour 0.4", "fall"), seen);
        assertTrue(EventUtil.post((EventBus) MinecraftForge.EVENT_BUS, new ViewportEvent.RenderFog(FogRenderer.FogMode.FOG_TERRAIN, 172.8F, 192.0F)));
    }
}
