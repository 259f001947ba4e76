/*
 * Button callback for LoginStatusActivity's frozen-account dialog: the left button does nothing,
 * and the right one opens the main activity with 0.
 */
package com.welratra.wallet.common;

import com.welratra.wallet.ui.MainActivity;
import com.welratra.wallet.ui.common.ButtonListener;

final class FrozenAccountCallback
        implements ButtonListener {

    final LoginStatusActivity owner;

    FrozenAccountCallback(LoginStatusActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onLeftClick() {
    }

    @Override
    public final void onRightClick() {
        MainActivity.start(owner.self, 0);
    }
}
