/*
 * Callbacks for an image load, each given the target view of type T and the load's key.
 */
package com.welratra.wallet.device;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ImageListener<T extends View> {
    void onLoadFinished(T target, String key);
    void onLoadError(T target, String key, Drawable result);
    void onLoadSuccess(T target, String key, Drawable result);
}
