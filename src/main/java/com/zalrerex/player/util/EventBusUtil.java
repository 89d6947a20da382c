/*
 * Static shortcut that posts a raw Event to the default bus, reaching every subscriber registered
 * for Event.
 */
package com.zalrerex.player.util;

import com.zalrerex.player.entity.Event;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static void postEvent(Event event) {
        EventBus.getDefault().post(event);
    }
}
