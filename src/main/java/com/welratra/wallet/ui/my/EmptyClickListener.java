package com.welratra.wallet.ui.my;

import android.view.View;

/**
 * Intentionally does nothing: the btvc_xjb entry takes clicks but opens no screen.
 */
final class EmptyClickListener implements View.OnClickListener {
    final MyFragment fragment;

    EmptyClickListener(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
    }
}
