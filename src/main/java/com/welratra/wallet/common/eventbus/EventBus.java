/*
 * Dispatches notifications that carry no data to subscribers grouped under the fully qualified
 * name of a class. register, unregister and post all look up the same name-keyed list, and post
 * calls onEvent on each subscriber in the order they were registered.
 */
package com.welratra.wallet.common.eventbus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EventBus {

    Map<String, List<Subscriber>> subscribers = new HashMap<>();

    public final void register(Class t, Subscriber subscriber) {

        List<Subscriber> list = subscribers.get(t.getName());
        if (list == null) {
            list = new ArrayList<>();
        }
        // Duplicates are kept, so a subscriber registered twice is called twice per post, and one
        // unregister removes only one of those entries.
        list.add(subscriber);
        subscribers.put(t.getName(), list);
    }

    public final void unregister(Class t, Subscriber subscriber) {
        List<Subscriber> list = subscribers.get(t.getName());
        if (list != null) {
            list.remove(subscriber);
        }
    }

    public final void post(Class c) {
        List<Subscriber> list = subscribers.get(c.getName());
        if (list != null) {
            for (Subscriber s : list) {
                s.onEvent();
            }
        }
    }
}
