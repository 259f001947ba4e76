/*
 * Decodes an image from the application's assets on a background thread and hands the Bitmap to a
 * BitmapCallback on the UI thread, passing null when the load fails.
 */
package com.welratra.wallet.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

final class AssetBitmapTask extends AsyncTask<String, Void, Bitmap> {
    final FeedBackgroundPicker owner;
    final BitmapCallback callback;

    AssetBitmapTask(FeedBackgroundPicker onwer, BitmapCallback callbackListener) {
        this.owner = onwer;
        this.callback = callbackListener;
    }

    @Override
    protected final Bitmap doInBackground(String[] params) {
        return AssetBitmapTask.loadBitmap(params);
    }

    @Override
    protected final void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        // The callback is optional, and result may be null because decoding failures are turned
        // into a null Bitmap.
        if (this.callback != null) {
            this.callback.onBitmapLoaded(result);
        }
    }

    /**
     * Opens only the first path, decodes it and closes the stream in finally. Any exception is
     * printed and yields null, including an empty params array.
     */
    private static Bitmap loadBitmap(String... params) {
        Bitmap bitmap = null;
        InputStream in = null;
        try {
            in = OApplication.getApplication().getAssets().open(params[0]);
            bitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        return bitmap;
    }
}
