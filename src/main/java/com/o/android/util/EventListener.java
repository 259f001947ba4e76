package com.o.android.util;

/**
 * Callback that receives the object which raised an event.
 */
public interface EventListener<Sender> {

    void onEvent(Sender sender);

}
