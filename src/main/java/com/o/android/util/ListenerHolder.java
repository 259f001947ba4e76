package com.o.android.util;

import java.util.List;

/**
 * Records the creating thread; checkAccess throws IllegalThreadStateException on any other
 * thread. listeners starts as null.
 */
public final class ListenerHolder<Listener extends ValueListener, Sender, Argument> {

    private final Sender sender;
    private final long threadId;

    public List<Listener> listeners;

    public ListenerHolder(Sender sender) {

        this.threadId = Thread.currentThread().getId();
        this.sender = sender;

    }

    public final void checkAccess() {
        if (threadId != Thread.currentThread().getId())
            throw new IllegalThreadStateException();
    }

}
