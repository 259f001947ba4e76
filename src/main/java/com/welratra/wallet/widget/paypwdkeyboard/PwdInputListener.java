package com.welratra.wallet.widget.paypwdkeyboard;

/**
 * Callbacks for a password entry: the entered text, or cancellation.
 */
public interface PwdInputListener{

    void onInput(final String input);

    void onCancel();
}
