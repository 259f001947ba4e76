package com.welratra.wallet.widget;

/**
 * What a confirm dialog does when its confirm button is pressed.
 */
public interface ConfirmAction {
    void onConfirm();
}
