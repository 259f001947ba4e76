/*
 * Adapts an xUtils image callback to an ImageListener. Each xUtils event is forwarded with the
 * view and the URL as the key. On error, the failure drawable from the options is also shown on
 * the view.
 */
package com.welratra.wallet.device;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

final class ImageCallback implements Callback.CommonCallback<Drawable> {
    final String url;
    final ImageView view;
    final ImageListener listener;
    final ImageOptions options;
    String currentKey;
    ImageView currentView;

    ImageCallback(String url, ImageView view, ImageListener listener, ImageOptions options) {
        this.url = url;
        this.view = view;
        this.listener = listener;
        this.options = options;
        // currentKey and currentView start as the URL and the view, and they are the values passed
        // to the listener. The view may be null when the load has no target view.
        this.currentKey = this.url;
        this.currentView = this.view;
    }

    @Override public final void onSuccess(Drawable result) {
        if (listener != null) {
            listener.onLoadSuccess(currentView, currentKey, result);
        }
    }

    /**
     * The failure drawable is looked up only when options exist. It is passed to the listener even
     * if it is null, and it is set on the view only when both the options and the view exist.
     */
    @Override public final void onError(Throwable ex, boolean isOnCallback) {
        Drawable error = null;
        if (options != null) {
            error = options.getFailureDrawable(currentView);
        }
        if (listener != null) {
            listener.onLoadError(currentView, currentKey, error);
        }
        if (options != null && currentView != null) {
            currentView.setImageDrawable(error);
        }
    }

    @Override public final void onCancelled(Callback.CancelledException cex) {
        //暂不处理
    }

    @Override public final void onFinished() {
        if (listener != null) {
            listener.onLoadFinished(currentView, currentKey);
        }
    }
}
