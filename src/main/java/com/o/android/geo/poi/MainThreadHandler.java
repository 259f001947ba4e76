/*
 * Delivers CachingPageLoader messages to its owner's listener: what 0 goes to onSuccess and any
 * other code to onError, with the object as text.
 */
package com.o.android.geo.poi;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

final class MainThreadHandler extends Handler {

    final CachingPageLoader owner;

    MainThreadHandler(CachingPageLoader owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // Dispatch on any looper other than the main one throws, and a null listener silently
        // drops the message.
        if (getLooper() == Looper.getMainLooper()) {
            if (owner.listener != null)
                if (msg.what == 0)
                    owner.listener.onSuccess((PageList) msg.obj);
                else
                    owner.listener.onError(msg.what, String.valueOf(msg.obj));
        }
        else
            throw new IllegalThreadStateException("Handler is not in main thread");
    }

}
