package com.o.android.core;

import android.content.Context;

/**
 * Base of the app-wide models; init binds a model to the application context.
 */
public class ModelBase<T> {

    protected Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
