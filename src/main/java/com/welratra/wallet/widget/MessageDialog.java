package com.welratra.wallet.widget;

import android.content.DialogInterface;

/**
 * Message dialog whose callback, like listener, is told when the dialog goes away.
 */
public class MessageDialog extends TipsDialogFragment {
    public DismissCallback callback;

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (callback != null) {
            callback.onDismissed();
        }
        super.onDismiss(dialog);
    }
}
