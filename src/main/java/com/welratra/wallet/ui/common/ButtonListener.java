/*
 * Callbacks for MessageDialogFragment's two buttons, invoked before the dialog dismisses itself.
 */
package com.welratra.wallet.ui.common;

public interface ButtonListener {
    void onLeftClick();

    void onRightClick();
}
