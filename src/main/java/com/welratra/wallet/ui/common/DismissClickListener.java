/*
 * Click handler that dismisses the owning ListDialog's dialog, which must be assigned before any
 * click arrives.
 */
package com.welratra.wallet.ui.common;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    final ListDialog owner;

    public DismissClickListener(ListDialog owner) {
        this.owner = owner;
    }

    public final void onClick(View v) {
        this.owner.dialog.dismiss();
    }
}
