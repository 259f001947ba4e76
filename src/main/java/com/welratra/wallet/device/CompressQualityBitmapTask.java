/*
 * Encodes the first bitmap passed to execute in the shared BitmapUtils.compressFormat at the
 * quality field, off the main thread, and gives the bytes to the callback on the main thread.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

final class CompressQualityBitmapTask extends AsyncTask<Bitmap, Void, byte[]> {

    /**
     * Fixed at 50 for every instance; the compress quality argument ranges from 0 to 100.
     */
    final int quality = 50;
    final BytesGeneratedCallback callback;

    CompressQualityBitmapTask(BytesGeneratedCallback callback) {
        this.callback = callback;
    }

    @Override
    protected byte[] doInBackground(Bitmap... bitmaps) {
        return compressWithQuality(bitmaps);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        if (callback != null)
            callback.onGenerated(bytes);
    }

    /**
     * Compress the bitmap with the configured quality
     *
     * @param bitmap
     *            the bitmap to compress
     * @return the array of byte presenting the bitmap
     */
    private byte[] compressWithQuality(Bitmap... bitmap) {
        ByteArrayOutputStream compressedBytes = new ByteArrayOutputStream();
        byte[] dataToReturn = null;
        try {
            bitmap[0].compress(BitmapUtils.compressFormat, quality,
                    compressedBytes);
            // toByteArray returns a copy, so closing the stream afterwards does not affect the
            // returned array.
            dataToReturn = compressedBytes.toByteArray();
            compressedBytes.close();
        } catch (IOException ignored) {
            ;
        }
        return dataToReturn;
    }

}
