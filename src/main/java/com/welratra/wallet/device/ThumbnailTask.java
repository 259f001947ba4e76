package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;

/**
 * Produces compressed thumbnail bytes from an image file path. The callback receives null when
 * decoding or compression fails.
 */
final class ThumbnailTask extends AsyncTask<String, Void, byte[]> {

    final BytesGeneratedCallback callback;

    ThumbnailTask(BytesGeneratedCallback callback) {
        this.callback = callback;
    }

    @Override
    protected byte[] doInBackground(String... strings) {
        return generateThumbnailBytes(strings);
    }

    @Override
    protected void onPostExecute(byte[] bytes) {
        super.onPostExecute(bytes);
        if (callback != null)
            callback.onGenerated(bytes);
    }

    /**
     * Decode the image file in the path scaled down and return its
     * compressed bytes
     *
     * @param strings
     *            the parameters: 0 - the filepath of the image 1 - the
     *            timestamp (unused) 2 - the maximum width and height
     * @return the bytes of the compressed bitmap
     */
    private static byte[] generateThumbnailBytes(String... strings) {
        int maxSize = Integer.parseInt(strings[2]);
        @SuppressWarnings("unused")
		int timestamp = Integer.parseInt(strings[1]);
        Bitmap drawableBitmap = decodeSampledFile(strings[0], maxSize,
        		maxSize);
        ByteArrayOutputStream compressedBytes = new ByteArrayOutputStream();
        byte[] dataToReturn = null;
        try {
            // Uses quality 60. A null bitmap from a failed decode ends in the catch, and null is
            // returned.
            drawableBitmap.compress(BitmapUtils.compressFormat, 60, compressedBytes);
            dataToReturn = compressedBytes.toByteArray();
            compressedBytes.close();
            // The bitmap is recycled only after its bytes are copied out.
            drawableBitmap.recycle();
        } catch (Exception e) {
            ;
        }
        return dataToReturn;
    }

    /**
     * Decode bitmap with a sample ability to scale down the size of the image
     *
     * @param file
     *            the file to read
     * @param reqWidth
     *            the maximum width
     * @param reqHeight
     *            the maximum height
     * @return the scaled bitmap if needed
     */
    private static Bitmap decodeSampledFile(String file, int reqWidth, int reqHeight) {
        int inSampleSize = 1;

        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);

        final int height = options.outHeight;
        final int width = options.outWidth;

        // Sizes of 1 or less skip reduction. If the bounds pass fails, the dimensions are -1 and
        // the loops do not run.
        if (reqHeight > 1 && reqWidth > 1) {
            // The factor grows one step at a time, first for height and then for width, so it
            // satisfies both. Example: 4000x3000 with a max of 1920: height needs 2 (1500), then
            // width needs 3 (1333). BitmapFactory rounds 3 down to 2.
            int reduction = 1;
            while (height / reduction > reqHeight)
                reduction++;
            // keep increasing the same factor until the width fits too
            while (width / reduction > reqWidth)
                reduction++;
            if (reduction > 0)
                inSampleSize = reduction;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file, options);
    }

}
