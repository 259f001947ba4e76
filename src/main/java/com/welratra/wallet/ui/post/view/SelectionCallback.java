/*
 * Callback with separate hooks for confirming, cancelling and dismissing a selection.
 */
package com.welratra.wallet.ui.post.view;

public interface SelectionCallback {

    public void onConfirm();

    public void onCancel();

    public void onDismiss();
}
