package cn.finalteam.galleryfinal;

import android.graphics.drawable.Drawable;

import cn.finalteam.galleryfinal.widget.GFImageView;

/**
 * Loads the picker's thumbnails; the application hands its own loader in through the core config.
 */
public interface ImageLoader {
    /**
     * Shows the image file at path in imageView, decoded to about width x height, with drawable
     * shown while loading and on failure.
     */
    void displayImage(String path, GFImageView imageView, Drawable drawable, int width, int height);
}
