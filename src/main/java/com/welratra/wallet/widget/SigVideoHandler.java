/*
 * Calls tickProgress on its SigVideoView for every message, whatever it contains; once the weakly
 * held view is collected, messages are ignored.
 */
package com.welratra.wallet.widget;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

final class SigVideoHandler extends Handler {
    private WeakReference<SigVideoView> viewRef;

    SigVideoHandler(SigVideoView view) {
        this.viewRef = new WeakReference<>(view);
    }

    @Override
    public final void handleMessage(Message msg) {
        SigVideoView view = this.viewRef.get();
        if (view != null) {
            view.tickProgress();
        }
    }
}
