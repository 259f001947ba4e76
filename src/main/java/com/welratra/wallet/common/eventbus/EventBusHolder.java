/*
 * Holds one process-wide EventBus, created when the class loads and returned by getBus.
 */
package com.welratra.wallet.common.eventbus;

public final class EventBusHolder {
    private static final EventBus bus = new EventBus();

    public static EventBus getBus() {
        return bus;
    }
}
