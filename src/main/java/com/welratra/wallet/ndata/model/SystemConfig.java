/*
 * Keeps a process-wide singleton that caches localized strings by resource id, converts dip to
 * pixels with the screen's DisplayMetrics, and turns image keys into image-server URLs with size,
 * quality and format parts appended. initInstance must run before getInstance returns anything but
 * null, and later initInstance calls keep the first instance. The display metrics are read once,
 * in the constructor.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;
import android.util.DisplayMetrics;

import com.welratra.wallet.net.common.MaoApiConstants;

import java.util.HashMap;
import java.util.Map;

public class SystemConfig {
    private static final String TAG = SystemConfig.class.getSimpleName();

    public enum MeasurementUnit {
        DIP,
        PIXEL
    }

    private static SystemConfig sInstance = null;

    public static SystemConfig getInstance() {
        return sInstance;
    }

    public static SystemConfig initInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SystemConfig(context);
        }

        return sInstance;
    }

    private final Context mContext;
    private final DisplayMetrics mDisplayMetrics;

    private final Map<Integer, String> mResourceId2StringMap = new HashMap<>();

    public final DisplayMetrics getDisplayMetrics() {
        return mDisplayMetrics;
    }

    private String mImageServer = MaoApiConstants.IMAGE_SERVER;

    /**
     * Holding the application context rather than the one passed in keeps the singleton from
     * pinning a shorter-lived Android context.
     */
    private SystemConfig(Context context) {
        //假定：Context参数，应该是ApplicationContext
        mContext = context.getApplicationContext();
        mDisplayMetrics = mContext.getResources().getDisplayMetrics();
    }

    public final String getString(int resId) {
        // Each id is resolved through resources once and then answered from the map.
        String str = mResourceId2StringMap.get(resId);

        if (str == null) {
            str = mContext.getString(resId);

            mResourceId2StringMap.put(resId, str);
        }

        return str;
    }

    public final int dip2Pixel(int dip) {
        // Adding 0.5 before truncating rounds to nearest: 10 dip at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dip * mDisplayMetrics.density + 0.5f);
    }

    public final String getImageUrl(String key) {
        return getImageUrl(key, -1, -1, MeasurementUnit.DIP);
    }

    /**
     * Null keys become an empty string, and full http or https URLs pass through unchanged; any
     * other key is treated as a path on the image server.
     */
    public final String getImageUrl(String key, int width, int height,
            MeasurementUnit u) {
        if (key == null) {
            key = "";
        } else if (key.startsWith("http://") || key.startsWith("https://")) {
            // 完整URL原样返回
        } else {
            String suffix = null;
            int ix = key.lastIndexOf(".");

            // A dot at index 0, or no dot at all, leaves the suffix null, which later selects
            // .webp.
            if (ix > 0) {
                suffix = key.substring(ix);
            }

            StringBuilder url = new StringBuilder();

            url.append(mImageServer);
            url.append(key);
            url.append("@");

            // Only DIP sizes are converted, PIXEL sizes are used as given, and sizes of zero or
            // less are left out of the URL.
            switch (u) {
                case DIP:
                    if (width > 0) {
                        width = dip2Pixel(width);
                    }

                    if (height > 0) {
                        height = dip2Pixel(height);
                    }
                    break;
            }

            if (width > 0) {
                url.append(String.valueOf(mDisplayMetrics.densityDpi > 480 ? (width >> 1)
                        : width));
                url.append("w_");
            }

            if (height > 0) {
                url.append(String.valueOf(mDisplayMetrics.densityDpi > 480 ? (height >> 1)
                        : height));
                url.append("h_");
            }

            url.append("100Q");
            url.append(suffix == null ? ".webp" : suffix);

            key = url.toString();
        }

        return key;
    }

    public final String getBackgroundImageUrl(String key) {
        // Requests an image as wide as the screen in pixels, with no height part.
        return getImageUrl(key, mDisplayMetrics.widthPixels, 0,
                MeasurementUnit.PIXEL);
    }
}
