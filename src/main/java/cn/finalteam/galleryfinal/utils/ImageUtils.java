/*
 * Image helpers: one extracts a file's base name from a path, the other decodes a bitmap bounded
 * by half the requested size with optional rotation. Decoding reads the bounds first, subsamples
 * only large files, rotates, then scales down once more if subsampling left the image too big.
 */
package cn.finalteam.galleryfinal.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.File;

public final class ImageUtils {
    /**
     * Returns the text between the last slash and the last dot, or null when there is no slash or
     * the last dot comes before it. Example: "/a/b/pic.jpg" gives "pic"; "/a.b/pic" gives null. A
     * null argument throws.
     */
    public static String getFileNameWithoutExtension(String s) {
        String ret = null;
        if((s.lastIndexOf("/") != -1) && (s.lastIndexOf(".") > s.lastIndexOf("/"))) {
            ret = s.substring(s.lastIndexOf("/") + 1, s.lastIndexOf("."));
        }
        return ret;
    }

    /**
     * Decodes to fit inside reqW/2 by reqH/2 as the image will look after rotation. Returns null
     * if any step throws, including when decodeFile returns null and the width is then read from
     * it.
     */
    public static Bitmap decodeSampledBitmap(String path, int rotate, int reqW, int reqH) {
        final int mAddWidth = reqW / 2;
        final int mAddHeight = reqH / 2;
        boolean mZoom = false;
        Bitmap ret = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only pass: fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int outWidth;
            int outHeight;
            // At 90 or 270 degrees the sides swap, so the bounds are compared as they will be
            // after rotation.
            if(rotate != 90 && rotate != 270) {
                outWidth = options.outWidth;
                outHeight = options.outHeight;
            }
            else {
                outWidth = options.outHeight;
                outHeight = options.outWidth;
            }
            if(outWidth > mAddWidth || outHeight > mAddHeight) {
                float scaleWidth = (float)outWidth / (float)mAddWidth;
                float scaleHeight = (float)outHeight / (float)mAddHeight;
                options.inJustDecodeBounds = false;
                // Only files over 500 KB are subsampled; smaller oversized images decode at full
                // size. Example: a 4000x3000 file with a 1080x1920 request gives bounds 540x960,
                // ratios about 7.4 and 3.1, so inSampleSize 7, which BitmapFactory rounds down to
                // 4, giving 1000x750.
                if(new File(path).length() > 500 * 1024) {
                    options.inSampleSize = (int)Math.max(scaleWidth, scaleHeight);
                    mZoom = true;
                }
                ret = BitmapFactory.decodeFile(path, options);
            }
            else {
                // Already within bounds: plain full decode.
                ret = BitmapFactory.decodeFile(path);
            }
            if(rotate > 0) {
                Matrix m = new Matrix();
                m.postRotate(rotate);
                // Applies the rotation by drawing into a new bitmap through the matrix, with
                // filtering.
                ret = Bitmap.createBitmap(ret, 0, 0, ret.getWidth(), ret.getHeight(), m, true);
            }
            int width = ret.getWidth();
            int height = ret.getHeight();
            // This final scale runs only after subsampling, because the power-of-two sample can
            // leave the image above the bound. Dividing both sides by the larger ratio keeps the
            // aspect: 1000x750 against 540x960 gives a ratio of about 1.85 and about 540x405.
            if((width > mAddWidth || height > mAddHeight) && mZoom) {
                float percent = Math.max((float)width / (float)mAddWidth, (float)height / (float)mAddHeight);
                Bitmap b1 = Bitmap.createScaledBitmap(ret, (int)((float)width / percent), (int)((float)height / percent), true);
                ret.recycle();
                ret = b1;
            }
        }
        catch(Exception e) {
        }
        return ret;
    }
}
