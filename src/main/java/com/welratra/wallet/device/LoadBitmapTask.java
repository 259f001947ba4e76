/*
 * Decodes a screen-sized bitmap from a uri in the background via BitmapUtils.loadScreenSizedBitmap
 * and reports it to the callback on the main thread.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;

final class LoadBitmapTask extends AsyncTask<Uri, Void, Bitmap> {
    final FragmentActivity activity;
    final UriBitmapCallback callback;
    final Uri uri;

    LoadBitmapTask(FragmentActivity activity, UriBitmapCallback callback, Uri uri) {
        this.activity = activity;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        return BitmapUtils.loadScreenSizedBitmap(activity, uris[0]);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        // Reports the constructor's uri rather than the execute argument; BitmapUtils passes the
        // same uri to both.
        if (callback != null)
            callback.onImageLoaded(uri, bitmap);
    }
}
