package com.welratra.wallet.widget;

/**
 * Clicks on the two buttons of a ConfirmCancelView.
 */
public interface ButtonActionListener {
    void onLeftClick();

    void onRightClick();
}
