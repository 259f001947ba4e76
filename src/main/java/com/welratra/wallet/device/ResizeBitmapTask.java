package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;

import java.lang.ref.SoftReference;

/**
 * Decodes a camera image scaled to the screen and turned upright from its EXIF orientation.
 */
final class ResizeBitmapTask extends AsyncTask<Uri, Void, Bitmap> {
    final FragmentActivity activity;
    final UriBitmapCallback callback;
    final Uri uri;

    ResizeBitmapTask(FragmentActivity activity, UriBitmapCallback callback, Uri uri) {
        this.activity = activity;
        this.callback = callback;
        this.uri = uri;
    }

    @Override
    protected Bitmap doInBackground(Uri... uris) {
        return decodeResizedBitmap(uris);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        if (callback != null)
            callback.onImageLoaded(uri, bitmap);
    }

    /**
     * Executional routine which decodes bitmap with resized and rotated
     *
     * @param uris
     *            the list of uris
     * @return the processed bitmap
     */
    private Bitmap decodeResizedBitmap(Uri... uris) {
        Bitmap editedImage = null;
        try {
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            // EXIF is read from the file before decoding, since the decoded bitmap carries no
            // orientation.
            int exifRotation = BitmapUtils.readExifRotation(uris[0]);
            /**
             * Generate a soft reference from the source and do the modification
             */
            SoftReference<Bitmap> filteredImage;

            Bitmap scaledImage = BitmapUtils.loadScaledBitmap(activity, uris[0],
                    displayMetrics.widthPixels, displayMetrics.heightPixels);
            filteredImage = new SoftReference<Bitmap>(scaledImage);
            // Rotation is skipped for 0. If the scaled decode returned null, rotateBitmap throws
            // and the method returns null.
            if (exifRotation > 0)
                editedImage = BitmapUtils.rotateBitmap(exifRotation, scaledImage);

            // If either there is no exif rotation or the previous rotation
            // attempt didn't successfully do the rotation
            editedImage = editedImage == null ? scaledImage : editedImage;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return editedImage;
    }

}
