/*
 * Gives paddedView the measured width and height of anchorView when the fragment's handler gets a
 * message; the message content is ignored. Nothing changes while either view is null. Returning
 * true marks the message as handled.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Handler;
import android.os.Message;
import android.widget.RelativeLayout;

final class PreviewHandlerCallback implements Handler.Callback {
    final ProductEditFragment fragment;

    PreviewHandlerCallback(ProductEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        if (fragment.anchorView != null && fragment.paddedView != null) {
            int iWidth = fragment.anchorView.getMeasuredWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(iWidth, fragment.anchorView.getMeasuredHeight());
            fragment.paddedView.setLayoutParams(layoutParams);
        }
        return true;
    }
}
