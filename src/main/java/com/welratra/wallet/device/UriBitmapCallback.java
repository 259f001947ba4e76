package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.net.Uri;

public interface UriBitmapCallback {

    /**
     * Pairs the bitmap with its source Uri so that concurrent loads can be told apart.
     */
    public void onImageLoaded(Uri uri, Bitmap bitmap);
}
