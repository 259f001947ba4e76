/*
 * Sends an empty message with what 0 to the fragment's handler, where PreviewHandlerCallback
 * resizes paddedView.
 */
package com.welratra.wallet.ui.qzg.confirm;

final class PreviewRunnable implements Runnable {
    final ProductEditFragment fragment;

    PreviewRunnable(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.handler.sendEmptyMessage(0);
    }
}
