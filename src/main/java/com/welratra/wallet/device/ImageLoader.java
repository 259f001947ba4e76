/*
 * Starts image loads through xUtils, with shared option sets and placeholder variants. Every entry
 * point ends in display, which wraps the listener in an ImageCallback and either binds the load to
 * a view or, with no view, loads the drawable for a MultiTargetListener.
 */
package com.welratra.wallet.device;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.welratra.wallet.R;

import org.xutils.image.ImageOptions;
import org.xutils.x;

public final class ImageLoader {
    private static ImageOptions defaultOptions;
    private static ImageOptions drawableOptions;
    /**
     * Builds a new option set on each call and also overwrites the static drawableOptions with it.
     * The given drawable is used as the loading image, and the placeholder resource is used on
     * failure.
     */
    private static ImageOptions buildOptions(Drawable failImage) {
        drawableOptions = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setLoadingDrawable(failImage)
                .setFailureDrawableId(R.drawable.img_placeholder)
                .build();
        return drawableOptions;
    }
    public static ImageOptions getDefaultOptions(){
        // Built on first use and reused afterwards. It uses CENTER_INSIDE and has no loading or
        // failure image.
        if (defaultOptions == null) {
            defaultOptions = new ImageOptions.Builder()
                    .setImageScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setForceLoadingDrawable(false)
                    .setLoadingDrawable(null)
                    .setFailureDrawable(null)
                    .build();
        }
        return defaultOptions;
    }

    //------------------------------OPERATIONS----------------------------------
    public static <T extends ImageView> void display(T view, String url, ImageOptions options, ImageListener<T> listener) {
        ImageCallback callback = new ImageCallback(url, view, listener, options);
        // With a view, the load is bound to it. With no view, a load happens only when the
        // listener is a MultiTargetListener, which then applies the result to its own views. In
        // any other case the call does nothing.
        if (view != null) {
            x.image().bind(view, url, options, callback);
        } else if (listener != null && listener instanceof MultiTargetListener) {
            x.image().loadDrawable(url, options, callback);
        }
    }
    /**
     * 使用占位图加载图片
     */
    public static <T extends ImageView> void displayWithPlaceholder(Context context, T target,
                                                                    String url) {
        // The placeholder serves both as the loading image and, through buildOptions, as the
        // failure image.
        ImageOptions options = buildOptions(
                context.getResources().getDrawable(R.drawable.img_placeholder));
        display(target, url, options, null);
    }
    /**
     * 使用占位图加载图片并回调监听器
     */
    public static <T extends ImageView> void displayWithPlaceholderAndListener(Context context,
                                                                               T target, String url,
                                                                               ImageListener listener) {
        ImageOptions options = buildOptions(
                context.getResources().getDrawable(R.drawable.img_placeholder));
        display(target, url, options, listener);
    }
}
