/*
 * Sets the helper's imeDone and schedules a padding adjustment when the first field sends the Next
 * action. Returning false leaves the action unconsumed, so the default Next handling still runs.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class ImeDoneListener implements TextView.OnEditorActionListener {

    final EditTextKeyboardHelper owner;

    ImeDoneListener(EditTextKeyboardHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            owner.onImeDone();
        }
        return false;
    }
}
