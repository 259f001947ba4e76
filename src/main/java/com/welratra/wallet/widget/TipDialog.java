package com.welratra.wallet.widget;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

/**
 * Tip dialog. Made with the hosting activity, it can be shown with show() alone; made without,
 * it is shown through a FragmentManager like any dialog fragment.
 */
public class TipDialog extends TipsDialogFragment {
    private FragmentActivity host;

    public TipDialog() {
    }

    /** The context must be a FragmentActivity; show() puts the dialog on it. */
    public TipDialog(Context context) {
        this.host = (FragmentActivity) context;
    }

    public void show() {
        show(host.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
