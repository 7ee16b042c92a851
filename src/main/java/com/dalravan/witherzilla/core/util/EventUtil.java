/*
 * Forwards Forge event posting to ModEventBus.postWithHooks, with a shorter overload that fills in
 * IEventListener::invoke as the dispatcher. Two public static flags are kept here as shared state,
 * and isAllReturn reads one of them.
 */
package com.dalravan.witherzilla.core.util;

import com.mojang.logging.LogUtils;
import com.dalravan.witherzilla.minecraft.ModEventBus;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBusInvokeDispatcher;
import net.minecraftforge.eventbus.api.IEventListener;

import org.slf4j.Logger;

public class EventUtil {

    private static final Logger LOGGER = LogUtils.getLogger();
    //获取 是否反转
    public static boolean isAllReturn(){
        return allReturn;
    }

    /**
     * Public, static and writable from anywhere, so isAllReturn reports whatever value was last
     * assigned, starting from false.
     */
    public static boolean allReturn = false;
    public static boolean running = false;

    /**
     * Uses IEventListener::invoke as the dispatcher, so each listener is called directly. The
     * result is whatever ModEventBus.postWithHooks returns.
     */
    public static boolean post(EventBus eventBus,Event event) {
        return post(eventBus,event,IEventListener::invoke);
    }

    /**
     * The caller's dispatcher is handed on unchanged, so it decides how each listener is invoked.
     */
    public static boolean post(EventBus eventBus,Event event, IEventBusInvokeDispatcher wrapper) {
        return ModEventBus.postWithHooks(eventBus,event,wrapper);
    }

}
