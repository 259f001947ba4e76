package com.welratra.wallet.device;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.os.AsyncTaskCompat;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 图片帮助类
 */
@SuppressWarnings("unused")
public final class BitmapUtils {
    /**
     * Shared by every compression task in this package, so changing it changes the output format
     * of all of them, while JPEG_EXTENSION stays ".jpg".
     */
    public static Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    public static String JPEG_EXTENSION = ".jpg";
    /**
     * Builds a file Uri at the root of external storage, e.g. "avatar" becomes <external
     * storage>/avatar.jpg.
     */
    public static Uri getExternalFileUri(String fileName) {
        return Uri.fromFile(Environment.getExternalStorageDirectory()).buildUpon()
                .appendPath(fileName + JPEG_EXTENSION).build();
    }


    /**
     * Request code 127 must match the pick branch in handleImagePickResult. Any exception, such as
     * no app handling the intent, is dropped and no result arrives.
     */
    public static void pickImageFromFragment(Fragment fragment) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            fragment.startActivityForResult(intent, 127);
        } catch (Exception pickException) {
        }
    }

    /**
     * Same as pickImageFromFragment, but the result is delivered to the activity.
     */
    public static void pickImageFromActivity(FragmentActivity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(intent, 127);
        } catch (Exception pickException) {
        }
    }

    /**
     * Request code 128 must match the camera branch in handleImagePickResult. The camera writes to
     * target and data is not used, so the caller must keep target and pass it back as
     * cameraImageUri.
     */
    public static void captureImageToUri(Fragment fragment, Uri target) {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, target);
            fragment.startActivityForResult(intent, 128);
        } catch (Exception cameraException) {
        }
    }

    /**
     * Process the result of image picking and reacting
     *
     * @param requestCode
     *            The request code passed by the activity's result
     * @param resultCode
     *            The result code from the activity while returning
     * @param data
     *            The intent returned by an Image picking operation
     */
    public static void handleImagePickResult(FragmentActivity activity, int requestCode, int resultCode,
                                             Intent data, Uri cameraImageUri, UriBitmapCallback callback) {
        // Decoding runs off the main thread. The callback fires on the main thread and may receive
        // a null bitmap when decoding fails.
        if (requestCode == 127 && resultCode == FragmentActivity.RESULT_OK) {
            if (data == null || data.getData() == null) {
                return;
            }
            Uri selectedImageUri = data.getData();
            /**
             * Handle fullimage selection (reduce quality if needed)
             */
            AsyncTaskCompat.executeParallel(new LoadBitmapTask(activity, callback, selectedImageUri), selectedImageUri);
        }
        if (requestCode == 128 && resultCode == FragmentActivity.RESULT_OK) {
            if (cameraImageUri == null)
                return;
            /**
             * Resize image to screen
             */
            AsyncTaskCompat.executeParallel(new ResizeBitmapTask(activity, callback, cameraImageUri),
                    cameraImageUri);
        }
    }


    /**
     * Executional method for reducing the source bitmap to the screen size
     *
     * @param context
     *            the context to reference
     * @param source
     *            the source bitmap pointer
     */
    public static Bitmap loadScreenSizedBitmap(Context context, Uri source) {
        // Returns null when context or source is null, when the Uri cannot be opened, or when
        // decoding fails.
        Bitmap loadedBitmap = null;
        if (context == null || source == null)
            return loadedBitmap;
        SoftBitmapHolder holder = new SoftBitmapHolder();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only the dimensions. The stream is opened again for the second
            // pass because the first one has been consumed.
            options.inJustDecodeBounds = true;
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            InputStream boundsStream = context.getContentResolver().openInputStream(source);
            BitmapFactory.decodeStream(boundsStream, null, options);
            closeQuietly(boundsStream);
            int widthTmp = options.outWidth, heightTmp = options.outHeight;
            // Subsampling applies only when the image is wider than the screen. Example: 4000x3000
            // on a 1080x1920 screen gives factors 3 and 1, so 3 is used, and BitmapFactory rounds
            // it down to the power of two, 2.
            if (widthTmp > displayMetrics.widthPixels) {
                int scaleWidth = widthTmp / displayMetrics.widthPixels;
                int scaleHeight = heightTmp / displayMetrics.heightPixels;
                options.inSampleSize = (scaleWidth <= scaleHeight) ? scaleHeight : scaleWidth;

            }
            options.inJustDecodeBounds = false;
            InputStream bitmapStream = context.getContentResolver().openInputStream(source);
            holder.setBitmap(BitmapFactory.decodeStream(bitmapStream, null, options));
            closeQuietly(bitmapStream);
        } catch (FileNotFoundException e) {
            return loadedBitmap;
        }
        loadedBitmap = holder.getBitmap();
        return loadedBitmap;
    }

    /**
     * Read exif camera orientation from the image and reverse the rotation during saving It depends on what
     * orientation the camera had when taking the image
     *
     * @param source
     *            the source URI
     * @return return the rotation of the image
     */
    public static int readExifRotation(Uri source) {
        // The Uri's path is used as a filesystem path. If it cannot be read as one,
        // readExifOrientation swallows the error and 0 comes back.
        String path = source.getPath();
        return BitmapUtils.readExifOrientation(path);
    }

    /**
     * Load a bitmap with reduced image and screen based parameters. Scale down the source bitmap to the given
     * width and height.
     *
     * @param source
     *            the source
     * @param screenWidth
     *            the width of the display
     * @param screenHeight
     *            the height of the display
     * @param context
     *            the context to reference
     */
    public static Bitmap loadScaledBitmap(Context context, Uri source, int screenWidth, int screenHeight) {
        Bitmap loadedBitmap = null;
        if (context == null || source == null)
            return loadedBitmap;
        SoftBitmapHolder holder = new SoftBitmapHolder();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream boundsStream = context.getContentResolver().openInputStream(source);
            BitmapFactory.decodeStream(boundsStream, null, options);
            closeQuietly(boundsStream);
            int widthTmp = options.outWidth, heightTmp = options.outHeight;
            // Unlike loadScreenSizedBitmap, a factor is always set. An image smaller than the
            // bounds gives 0, which BitmapFactory treats as 1. Width and height must be nonzero.
            int scaleWidth = widthTmp / screenWidth;
            int scaleHeight = heightTmp / screenHeight;
            options.inSampleSize = (scaleWidth <= scaleHeight) ? scaleHeight : scaleWidth;
            options.inJustDecodeBounds = false;
            InputStream bitmapStream = context.getContentResolver().openInputStream(source);
            holder.setBitmap(BitmapFactory.decodeStream(bitmapStream, null, options));
            closeQuietly(bitmapStream);
        } catch (FileNotFoundException e) {
            return loadedBitmap;
        }
        loadedBitmap = holder.getBitmap();
        return loadedBitmap;
    }

    /**
     * Rotate the provided bitmap
     *
     * @param rotation
     *            the amount to rotate the image (in degrees)
     * @param bitmap
     *            the bitmap pointer to be rotated
     * @return the bitmap rotated by the amount given
     */
    public static Bitmap rotateBitmap(int rotation, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        // Filtering smooths the rotated pixels. A null bitmap throws here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }


    /**
     * Read the exif attributes of the current image - file
     *
     * @param path
     *            the filename of the input image
     * @return the amount of rotation
     */
    private static int readExifOrientation(String path) {
        int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            int exifOrientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            // Only the three pure rotations map to degrees. Mirrored orientations, a missing tag,
            // or any read error all give 0.
            switch (exifOrientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                rotation = 270;
                break;
            default:
                break;
            }
        } catch (Exception e) {
            ;
        }
        return rotation;
    }


    /**
     * Save a bitmap as PNG to the given file
     *
     * @param bitmap
     *            the source bitmap
     * @param filePath
     *            the target file
     */
    public static void saveBitmapAsPng(Bitmap bitmap, File filePath) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // PNG is lossless, so the quality value 100 is ignored. Write errors are swallowed.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.flush();
            out.close();
        } catch (Exception ignored) {
            ;
        } finally {
            closeQuietly(out);
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                ;
            }
        }
    }

    /**
     * Insert the image to the system gallery (MediaStore) and broadcast an intent that gives hint to refresh the
     * gallery.
     *
     * @param context
     *            The context to reference
     * @param path
     *            the path of the image
     */
    public static void insertImageToGallery(Context context, String path) {
        // A null or empty path does nothing.
        if (!TextUtils.isEmpty(path)) {
            try {
                // The title is the file name after the last '/', e.g. "/sdcard/Pictures/a.png"
                // gives "a.png".
                MediaStore.Images.Media.insertImage(context.getContentResolver(), path,
                        path.substring(path.lastIndexOf("/") + 1), null);
            } catch (FileNotFoundException e) {
                ;
            }
            // The scan broadcast is sent even when the MediaStore insert failed.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        }
    }

    /**
     * Delete a file located at the given uri
     *
     * @param uri
     *            the uri of the file
     * @return true if the file was deleted otherwise false
     */
    public static boolean deleteFileAtUri(Uri uri) {
        if (uri != null) {
            File file = new File(uri.getPath());
            // Returns false for a missing file or a failed delete, as well as for a null Uri.
            return (file.exists() && file.delete()) ? true : false;
        }
        return false;
    }

    public static void compressBitmapAsync(Bitmap bitmap, BytesGeneratedCallback callback) {
        AsyncTaskCompat.executeParallel(new CompressBitmapTask(callback), bitmap);
    }

    public static void loadThumbnailAsync(String file, BytesGeneratedCallback callback) {
        // Starts at 0 ms and caps both sides at 1920 pixels.
        generateThumbnailAsync(file, 0, 1920, callback);
    }

    public static void generateThumbnailAsync(String file, long initialMillisecond, int maxSize,
                                              BytesGeneratedCallback callback) {
        // Arguments travel as strings in the order file, millis, maxSize, and ThumbnailTask reads
        // them by that position.
        AsyncTaskCompat.executeParallel(new ThumbnailTask(callback), file, String.valueOf(initialMillisecond),
                String.valueOf(maxSize));
    }

    /**
     * Uses the same quality (50) and format as compressBitmapAsync; only the task class differs.
     */
    public static void compressBitmapToBytesAsync(Bitmap bitmap, BytesGeneratedCallback callback) {
        AsyncTaskCompat.executeParallel(new CompressQualityBitmapTask(callback), bitmap);
    }

    /**
     * The output list keeps the input order. A failure stops the loop and returns the images
     * compressed so far.
     */
    public static void compressBitmapListAsync(ArrayList<Bitmap> sourceImages, int quality,
                                               ArrayListLoadedCallback callback) {
        AsyncTaskCompat.executeParallel(new CompressBitmapListTask(quality, callback), sourceImages);
    }

    /**
     * Read the contents of a file asynchronously
     *
     * @param filePath
     *            the path of the file
     * @param callback
     *            the callback object
     */
    public static void readFileBytesAsync(String filePath, BytesGeneratedCallback callback) {
        AsyncTaskCompat.executeParallel(new ReadFileBytesTask(callback), filePath);
    }

    /**
     * Computes an approximation of the bitmap's overall brightness, basically from 0 to 1. The returning value is
     * the average lightness of the swatches of the image.
     *
     * @param bitmap
     *            the bitmap to compute
     * @return the brightness of the bitmap
     */
    public static float averageBrightness(Bitmap bitmap) {
        Palette palette = Palette.generate(bitmap);
        float normalizedWeight = 0.0f;
        for (Palette.Swatch swatch : palette.getSwatches()) {
            if (swatch != null) {
                float swatchWeight = swatch.getHsl()[2];
                normalizedWeight += swatchWeight;
            }
        }
        // Averages HSL lightness over the swatches, not weighted by population. With no swatches
        // this is 0/0, which gives NaN.
        return normalizedWeight / palette.getSwatches().size();
    }
}
