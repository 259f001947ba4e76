/*
 * Callback pair for a confirm or cancel choice made in a shop view.
 */
package com.welratra.wallet.ui.qzg.view;

public interface QzgShopCallback {
    void onConfirm();
    void onCancel();
}
