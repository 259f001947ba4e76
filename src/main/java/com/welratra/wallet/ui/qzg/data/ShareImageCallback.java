/*
 * Adapts the xUtils file callback to ImageCallback for ShareImageLoader. It forwards cached and
 * downloaded files, and replaces any error with the message ErrorMessages holds for 0.
 */
package com.welratra.wallet.ui.qzg.data;

import com.welratra.wallet.form.ErrorMessages;

import java.io.File;

import org.xutils.common.Callback;

final class ShareImageCallback implements Callback.CacheCallback<File> {
    final ShareImageLoader owner;

    final ImageCallback<File> listener;

    ShareImageCallback(ShareImageLoader owner, ImageCallback<File> listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public boolean onCache(File file) {
        if (listener != null) {
            listener.onCache(file);
        }
        // Returning false tells xUtils not to trust the cached file, so the network request still
        // runs and onSuccess can follow onCache.
        return false;
    }

    @Override
    public void onSuccess(File file) {
        if (listener != null) {
            listener.onSuccess(file);
        }
    }

    @Override
    public void onError(Throwable throwable, boolean isOnCallback) {
        if (listener != null) {
            listener.onError(ErrorMessages.getMessage(0));
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException e) {
    }

    @Override
    public void onFinished() {
    }
}
