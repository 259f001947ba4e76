/*
 * Single-method callback that receives a Bitmap once one is ready.
 */
package com.welratra.wallet.ui.common;

import android.graphics.Bitmap;

public interface BitmapCallback {
    public void onBitmapReady(final Bitmap bitmap);
}
