/*
 * Callback that QzgProductsView invokes, through its add-button click handler, when the add button
 * is tapped.
 */
package com.welratra.wallet.ui.qzg.view;

public interface QzgProductsAddListener {

    void onAddProduct();
}
