/*
 * Encodes one bitmap at fixed quality 50 in the shared BitmapUtils.compressFormat on a background
 * thread, then passes the bytes to the callback on the main thread.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

final class CompressBitmapTask extends AsyncTask<Bitmap, Void, byte[]> {
    final BytesGeneratedCallback callback;

    CompressBitmapTask(BytesGeneratedCallback callback) {
        this.callback = callback;
    }

    @Override
    protected byte[] doInBackground(Bitmap... bitmaps) {
        return compressToBytes(bitmaps);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        if (callback != null)
            callback.onGenerated(bytes);
    }

    /**
     * Compress a bitmap with the current compression format
     *
     * @param bitmap
     *            the bitmap to compress
     * @return the array of byte compressed
     */
    private static byte[] compressToBytes(Bitmap... bitmap) {
        ByteArrayOutputStream compressedBytes = new ByteArrayOutputStream();
        byte[] dataToReturn = null;
        try {
            // Only the first bitmap given to execute is encoded; any others are ignored.
            bitmap[0].compress(BitmapUtils.compressFormat, 50, compressedBytes);
            dataToReturn = compressedBytes.toByteArray();
            compressedBytes.close();
        } catch (Exception e) {
            // Any exception, such as a null bitmap, leaves the result null, so the callback
            // receives null.
            ;
        }
        return dataToReturn;
    }
}
