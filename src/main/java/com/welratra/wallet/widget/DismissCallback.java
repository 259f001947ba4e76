/*
 * Callback that ResultDialogFragment invokes from onDismiss each time the dialog is dismissed.
 */
package com.welratra.wallet.widget;

public interface DismissCallback {
    void onDismissed();
}
