/*
 * Receives the trimmed text on confirm, and a notice on every dismissal.
 */
package com.welratra.wallet.ui.friend.contacts;

public interface InputCallback {
    void onDismissed();

    void onConfirmed(String text);
}
