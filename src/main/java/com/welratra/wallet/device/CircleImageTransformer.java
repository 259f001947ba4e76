/*
 * Crops loaded images into a centred circle of a fixed width and height and shows the result on
 * the target view. The constructor fixes the output size in pixels. onLoadSuccess draws the image
 * into a new bitmap, cuts it with an oval mask and stores the result. Masks and finished bitmaps
 * live in static maps shared by every instance, so a key drawn once at one size is reused by any
 * transformer of that size. The error and finish callbacks do nothing.
 */
package com.welratra.wallet.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.welratra.wallet.ndata.model.SystemConfig;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class CircleImageTransformer<T extends View> implements ImageListener<T> {

    private final int width;
    private final int height;
    private static final String TAG = CircleImageTransformer.class.getSimpleName();
    /**
     * fillPaint is opaque black and anti-aliased and only paints the oval into a mask. maskPaint
     * uses DST_IN, which keeps the destination pixels only where the mask is opaque, so everything
     * outside the oval turns transparent.
     */
    private static final Paint fillPaint = new Paint();
    private static final Paint maskPaint = new Paint();
    /**
     * maskCache is keyed by the packed width and height. bitmapCache is keyed by size plus image
     * key. recentKeys holds the bitmapCache keys newest first, and eviction uses it.
     */
    private static final Map<Integer, Bitmap> maskCache;
    private static final Map<String, Bitmap> bitmapCache;
    private static final LinkedList<String> recentKeys;
    static {
        fillPaint.setARGB(255, 0, 0, 0);
        fillPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        maskPaint.setFilterBitmap(false);
        maskCache = new HashMap<>();
        bitmapCache = new HashMap<>();
        recentKeys = new LinkedList<>();
    }

    /**
     * DIP sizes are converted to pixels through SystemConfig. Any other unit is taken as pixels
     * already.
     */
    public CircleImageTransformer(int width, int height, SystemConfig.MeasurementUnit unit) {
        switch (unit) {
            case DIP:
                SystemConfig systemConfig = SystemConfig.getInstance();
                this.width = systemConfig.dip2Pixel(width);
                this.height = systemConfig.dip2Pixel(height);
                break;
            default:
                this.width = width;
                this.height = height;
                break;
        }
    }
    /**
     * When 200 keys are stored, each new entry first removes the oldest inserted key. Reading a
     * cached bitmap does not move its key, so eviction follows insertion order rather than use.
     */
    final static int cacheSize = 200;

    @Override public final void onLoadSuccess(T target, String key, Drawable result) {
        Bitmap bitmap = null;
        if (result instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) result).getBitmap();
        }
        // Looked up by key and size, so instances of different sizes keep separate entries.
        String cacheKey = width + "x" + height + ":" + key;
        Bitmap cache = bitmapCache.get(cacheKey);
        // A cache hit skips all drawing, so a later result for the same key and size is ignored
        // and the stored bitmap is shown.
        if (cache == null) {
            // The circle's diameter is the shorter side, and it is centred on the longer side. For
            // 120x80 the size is 80, offsetLeft is 20 and offsetTop is 0, so the image fills the
            // square from x 20 to 100.
            int size = Math.min(width, height);
            int offsetLeft = (width - size) >> 1;
            int offsetTop = (height - size) >> 1;
            cache = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Eviction runs before the insert, which keeps the map at no more than 200 entries.
            if (recentKeys.size() >= cacheSize) {
                bitmapCache.remove(recentKeys.removeLast());
            }
            bitmapCache.put(cacheKey, cache);
            recentKeys.addFirst(cacheKey);
            Canvas canvas = new Canvas(cache);
            BitmapDrawable backgroundDrawable = new BitmapDrawable(
                    target.getContext().getResources(), bitmap);
            backgroundDrawable.setBounds(offsetLeft, offsetTop, offsetLeft + size, offsetTop + size);
            backgroundDrawable.draw(canvas);
            // Width goes into the high bits and height into the low bits. For example, 120x80
            // gives 120*65536+80 = 7864400.
            int maskKey = (this.width << 16) | this.height;
            Bitmap mask = maskCache.get(maskKey);
            if (mask == null) {
                mask = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                maskCache.put(maskKey, mask);
                Canvas maskCanvas = new Canvas(mask);
                maskCanvas.drawOval(new RectF(offsetLeft, offsetTop, offsetLeft + size, offsetTop + size), fillPaint);
            }
            // The mask must be drawn after the image, because DST_IN keeps the pixels already on
            // the canvas.
            canvas.drawBitmap(mask, 0, 0, maskPaint);
        }
        // An ImageView gets the circle as its content. Any other view gets it as a background
        // drawable.
        if (target instanceof ImageView) {
            ((ImageView) target).setImageBitmap(cache);
        } else {
            target.setBackgroundDrawable(new BitmapDrawable(target.getResources(), cache));
        }
    }

    @Override
    public final void onLoadError(T target, String key, Drawable result) {

    }

    @Override
    public final void onLoadFinished(T target, String key) {

    }
}
