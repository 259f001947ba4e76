/*
 * Handles every message on the helper's Handler by running adjustPadding, ignores the message's
 * contents, and reports each message as handled.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.os.Handler;
import android.os.Message;

final class KeyboardAdjustCallback implements Handler.Callback {

    final KeyboardPaddingHelper owner;

    KeyboardAdjustCallback(KeyboardPaddingHelper owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        owner.adjustPadding();
        return true;
    }
}
