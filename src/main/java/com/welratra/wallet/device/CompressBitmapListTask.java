/*
 * Compresses a list of bitmaps to byte arrays in the background and hands the list to the callback
 * on the main thread, using the constructor's quality and the shared BitmapUtils.compressFormat.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

final class CompressBitmapListTask extends AsyncTask<ArrayList<Bitmap>, Void, ArrayList<byte[]>> {
    final int quality;
    final ArrayListLoadedCallback callback;

    CompressBitmapListTask(int quality, ArrayListLoadedCallback callback) {
        this.quality = quality;
        this.callback = callback;
    }

    @Override
    protected ArrayList<byte[]> doInBackground(ArrayList<Bitmap>... arrayLists) {
        return compressAllToBytes(arrayLists);
    }

    @Override
    protected void onPostExecute(ArrayList<byte[]> bytes) {
        super.onPostExecute(bytes);
        if (callback != null)
            callback.onBytesListReady(bytes);
    }

    /**
     * Compresses all the bitmaps provided to a list of proper compressed image bytes.
     *
     * @param sourceImages
     *            the array - lists of bitmaps
     * @return the compressed byte array list
     */
    @SafeVarargs
	private ArrayList<byte[]> compressAllToBytes(ArrayList<Bitmap>... sourceImages) {
        ArrayList<byte[]> compressedResults = new ArrayList<byte[]>();
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            // Only the first list given to execute is read; any further lists are ignored.
            for (Bitmap image : sourceImages[0]) {
                image.compress(BitmapUtils.compressFormat, quality, buffer);
                compressedResults.add(buffer.toByteArray());
                // Reset after copying so each entry holds one bitmap's bytes rather than
                // everything written so far.
                buffer.reset();
            }
            buffer.close();
        } catch (Exception ignored) {
            // A failure, such as a null entry, ends the loop; the bytes compressed before it are
            // still returned.
            ;
        }
        return compressedResults;
    }
}
