/*
 * Keeps a thread-confined list of listeners and calls onEvent on each one with a fixed sender. The
 * constructor records the creating thread, and add, remove and notify throw
 * IllegalThreadStateException on any other thread. The list is created on the first add, and a
 * listener equal to one already present is not added again.
 */
package com.o.android.util;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class EventDispatcher<Listener extends EventListener, Sender> {

    private final Sender sender;
    private final long threadId;

    private List<Listener> listeners;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public EventDispatcher(Sender sender) {

        this.threadId = Thread.currentThread().getId();
        this.sender = sender;

    }

    private void assertSameThread() {

        if (threadId != Thread.currentThread().getId())
            throw new IllegalThreadStateException();

    }

    public final void addListener(Listener listener) {

        assertSameThread();

        // Before the first add, remove and notify do nothing because the list is still null.
        if (listeners == null)
            listeners = new ArrayList<>();

        if (!listeners.contains(listener))
            listeners.add(listener);

    }

    /**
     * addListener under a shorter name.
     */
    public final void add(Listener listener) {
        addListener(listener);
    }

    public final void removeListener(Listener listener) {

        assertSameThread();

        if (listeners != null)
            listeners.remove(listener);

    }

    /**
     * notifyListeners under a shorter name.
     */
    public final void fire() {
        notifyListeners();
    }

    public final void notifyListeners() {

        assertSameThread();

        if (listeners != null && listeners.size() > 0) {
            // Calls go through a snapshot array, so a listener that adds or removes listeners
            // inside onEvent does not disturb the loop that is running.
            Object[] o = listeners.toArray();
            for (Object listener: o)
                ((EventListener)listener).onEvent(sender);
        }

    }

}
