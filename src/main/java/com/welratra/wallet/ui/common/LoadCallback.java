/*
 * Completion handler for ImageLoader requests. It clears the pending entry, puts the drawable on
 * the waiting view, and stores it in the shared cache, evicting one entry when the cache exceeds
 * its limit.
 */
package com.welratra.wallet.ui.common;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.welratra.wallet.device.ImageListener;

final class LoadCallback implements ImageListener {
    final ImageLoader loader;
    final boolean animate;

    LoadCallback(ImageLoader loader, boolean animate) {
        this.loader = loader;
        this.animate = animate;
    }

    public final void onLoadFinished(View view, String key) {
        // Once the entry is removed, a later load of the same URL starts a new request.
        this.loader.pendingRequests.remove(key);
    }

    public final void onLoadError(View view, String key, Drawable bitmap) {
    }

    public final void onLoadSuccess(View view, String key, Drawable bitmap) {
        ImageView image = (ImageView)view;
        // Preloads have no view; their result is only cached.
        if(image != null) {
            if(image instanceof ImageView) {
                image.setImageDrawable(bitmap);
            } else {
                image.setBackgroundDrawable(bitmap);
            }

            // Only first-time displays animate, following the flag set in ImageLoader.display.
            if(this.animate) {
                image.startAnimation(AnimationUtils.loadAnimation(image.getContext(), 17432576));
            }
        }


        int qty;
        // Example: with maxCacheSize 20, the 21st entry gives qty 1 and the farthest entry is
        // removed. At most one entry is removed per success, and none when the chosen position has
        // no URL.
        synchronized(this.loader.memoryCache) {
            new StringBuilder("[准备缓存对象：] bitmap").append(bitmap).append(",url = ").append(key);
            this.loader.memoryCache.put(key, bitmap);
            new StringBuilder("缓存总条目：").append(this.loader.memoryCache.size());

            qty = this.loader.memoryCache.size() - this.loader.maxCacheSize;
            if(qty > 0) {
                int position = this.loader.findEvictionPosition();
                String uri = this.loader.getUriAt(position);
                if(uri != null) {
                    new StringBuilder("准备清除缓存对象：").append(uri).append(", pos:").append(position);
                    this.loader.memoryCache.remove(uri);
                }
            }
        }

    }
}
