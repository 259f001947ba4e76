/*
 * Wraps an AmapLocationService, receives its results as its own ResultCallback and relays them to
 * the caller through a MainHandler. Each error schedules a RetryTask that restarts the wrapped
 * locator one second later, and a success resets the retry count. stop and destroy also drop
 * pending retries and undelivered results.
 */
package com.o.android.geo.base;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.o.android.geo.ResultCallback;
import com.o.android.geo.location.AmapLocationService;

/**
 * Location service retryer
 */
public class LocationRetryer extends AbstractLocator<GeoLocation> implements ResultCallback<GeoLocation> {
    public ResultCallback<GeoLocation> callback;
    public AbstractLocator locator;

    final int retryBase = 0;
    private Handler handler;
    private int retryCount = 0;

    public LocationRetryer(Context context) {
        super(context);
        locator = new AmapLocationService(this.context);
        locator.setCallback(this);
        // The no-argument Handler binds to the constructing thread's looper, and MainHandler
        // throws unless that is the main looper, so construct this on the main thread.
        handler = new MainHandler(this);
    }

    @Override
    public final void setCallback(ResultCallback<GeoLocation> callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(GeoLocation data) {
        retryCount = 0;
        if (data != null) {
            Message message = handler.obtainMessage();
            message.obj = data;
            message.what = retryBase;
            handler.sendMessage(message);
        }
    }

    @Override
    public final void onError(int code, String message) {
        // Counts 0 to 4 each schedule a retry, so the caller sees onError only on the sixth
        // consecutive error.
        if (retryCount < 5) {
            retryCount++;
            handler.postDelayed(new RetryTask(this), 1000);
        } else {
            retryCount = 0;
            Message msg = handler.obtainMessage();
            msg.obj = message;
            msg.what = code;
            // An error code of 0 would read as success in MainHandler, so it is sent as 1.
            if (msg.what == retryBase) msg.what++;
            handler.sendMessage(msg);
        }
    }

    @Override
    public final void start() {
        locator.start();
    }

    @Override
    public final void destroy() {
        handler.removeCallbacksAndMessages(null);
        locator.destroy();
    }

    @Override
    public final void stop() {
        handler.removeCallbacksAndMessages(null);
        locator.stop();
    }
}
