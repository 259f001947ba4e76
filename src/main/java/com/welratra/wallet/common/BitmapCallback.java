/*
 * Receives an asynchronously loaded Bitmap, which may be null on failure.
 */
package com.welratra.wallet.common;

import android.graphics.Bitmap;

public interface BitmapCallback {
    void onBitmapLoaded(Bitmap bitmap);

}
