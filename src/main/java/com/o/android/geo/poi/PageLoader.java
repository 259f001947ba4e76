/*
 * Abstract loader that keeps the application context of the context it is given, with abstract
 * hooks for a result listener, option-based loading and filtering.
 */
package com.o.android.geo.poi;

import android.content.Context;

import com.o.android.geo.ResultCallback;

public abstract class PageLoader<T> {

    public Context context;

    public PageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public abstract void setListener(ResultCallback<T> listener);

    public abstract void load(RequestOptions options);

    public abstract void query(CharSequence filter) throws PageException;

}
