/*
 * Shares one image load across several ImageViews. Each callback is forwarded to an optional
 * listener, and the loaded or failure drawable is applied to every view in the set.
 * ImageLoader.display uses this class for loads that have no single target view. Views are added
 * and removed between loads, and each callback uses the set as it stands when the callback fires.
 */
package com.welratra.wallet.device;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.HashSet;
import java.util.Set;

public final class MultiTargetListener implements ImageListener {


    ///回调
    @Override public final void onLoadFinished(View view, String key) {
        // The view passed in is cast to ImageView and forwarded, and it may be null when the load
        // had no target view.
        ImageView imageView = (ImageView) view;
        if (listener != null) {
            listener.onLoadFinished(imageView, key);
        }
    }


    @Override public final void onLoadError(View view, String key, Drawable result) {
        ImageView imageView = (ImageView) view;
        if (listener != null) {
            listener.onLoadError(imageView, key, result);
        }
        // Every subscribed view gets the same error drawable, which may be null.
        for (ImageView target : views) {
            target.setImageDrawable(result);
        }
    }

    @Override public final void onLoadSuccess(View view, String key, Drawable result) {
        ImageView imageView = (ImageView) view;
        if (listener != null) {
            listener.onLoadSuccess(imageView, key, result);
        }
        // The result must not be null here. When it has no constant state, every view gets the
        // same mutated instance.
        Drawable.ConstantState state = result.getConstantState();
        for (ImageView target : views) {
            // Each view gets its own mutated drawable built from the shared constant state, so
            // bounds and callback are not shared between views.
            target.setImageDrawable(state != null ? state.newDrawable().mutate() : result.mutate());
        }
    }

    // 转发回调的监听器
    public ImageListener<ImageView> listener;
    // 订阅ImageView列表
    protected Set<ImageView> views;
    // 图片的键
    protected String key;


    public MultiTargetListener(String key) {
        this.views = new HashSet<>();
        this.key = key;
    }

    public final void addView(ImageView view) {
        this.views.add(view);
    }
    public final void removeView(ImageView view) {
        this.views.remove(view);
    }
    public final String getKey() {
        return this.key;
    }

}
