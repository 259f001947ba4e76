package com.o.android.geo.base;

import android.content.Context;

import com.o.android.geo.ResultCallback;

/**
 * Base Geo Locator
 */
public abstract class AbstractLocator<T> {
    /**
     * Always the application context, so a locator never holds the caller's Activity. The context
     * passed in must be non-null.
     */
    public final Context context;

    public AbstractLocator(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Start location service
     */
    public abstract void start();

    /**
     * Set listener to handle results for locator
     *
     * @param callback receiver of location results
     */
    public abstract void setCallback(ResultCallback<T> callback);

    /**
     * Destroy location service
     */
    public abstract void destroy();

    /**
     * Stop location polling service
     */
    public abstract void stop();

}
