package com.o.android.qrcode.camera;

import android.hardware.Camera;
import android.os.Handler;

/**
 * Tells the handler set last, 1.5 s after a focus finished, so that it can focus again.
 */
public final class AutoFocusCallback implements Camera.AutoFocusCallback {

    private static final long AUTOFOCUS_INTERVAL_MS = 1500L;

    private Handler handler;
    private int what;

    public void setHandler(Handler handler, int what) {
        this.handler = handler;
        this.what = what;
    }

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        if (handler != null) {
            handler.sendMessageDelayed(handler.obtainMessage(what, success), AUTOFOCUS_INTERVAL_MS);
            handler = null;
        }
    }
}
