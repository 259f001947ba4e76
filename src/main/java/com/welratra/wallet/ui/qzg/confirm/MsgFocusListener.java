/*
 * Given to the order form's keyboard helper as its first focus listener; it takes no action when
 * focus changes.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.view.View;

final class MsgFocusListener implements View.OnFocusChangeListener {
    final OrderFormFragment owner;

    MsgFocusListener(OrderFormFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onFocusChange(View view, boolean isFocused) {
    }
}
