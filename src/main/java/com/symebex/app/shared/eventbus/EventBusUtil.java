package com.symebex.app.shared.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts to and (un)registers with the default EventBus. Registering a receiver twice, or one that
 * has no @Subscribe method, is ignored.
 */
public class EventBusUtil {

    public static void post(Event event) {
        EventBus.getDefault().post(event);
    }

    public static void register(Object receiver) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(receiver)) return;
        try {
            bus.register(receiver);
        } catch (org.greenrobot.eventbus.EventBusException e) {
            // The receiver has no @Subscribe method.
        }
    }

    public static void unregister(Object receiver) {
        EventBus.getDefault().unregister(receiver);
    }
}
