/*
 * Gallery image loader backed by xUtils: each local path is loaded into the view as a file URL,
 * cropped to the requested size, with the given drawable shown while loading and on failure.
 */
package com.welratra.wallet.common;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.ImageLoader;
import cn.finalteam.galleryfinal.widget.GFImageView;

import org.xutils.image.ImageOptions;

public final class XUtilsImageLoader implements ImageLoader {

    private Bitmap.Config config;

    private XUtilsImageLoader(Bitmap.Config config) {
        this.config = config;
    }

    /**
     * Uses RGB_565, which stores each pixel in 2 bytes instead of the 4 of ARGB_8888.
     */
    public XUtilsImageLoader() {
        this(Bitmap.Config.RGB_565);
    }

    @Override
    public final void displayImage(String path, GFImageView iv,
                        Drawable drawable, int resizeWidth, int resizeHeight) {
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawable(drawable)
                .setFailureDrawable(drawable)
                .setConfig(config)
                .setSize(resizeWidth, resizeHeight)
                .setCrop(true)
                .build();

        org.xutils.x.image().bind(iv, "file://" + path, options);
    }

}
