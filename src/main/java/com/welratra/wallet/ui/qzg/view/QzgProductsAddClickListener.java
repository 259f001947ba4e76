/*
 * Forwards taps on QzgProductsView's add button to its addProductListener, read at click time so a
 * listener set later takes effect. With none set, the tap does nothing.
 */
package com.welratra.wallet.ui.qzg.view;

import android.view.View;

final class QzgProductsAddClickListener implements View.OnClickListener {
    final QzgProductsView productsView;

    QzgProductsAddClickListener(QzgProductsView productsView) {
        this.productsView = productsView;
    }

    @Override
    public final void onClick(View v) {
        if (productsView.addProductListener != null) {
            productsView.addProductListener.onAddProduct();
        }
    }
}
