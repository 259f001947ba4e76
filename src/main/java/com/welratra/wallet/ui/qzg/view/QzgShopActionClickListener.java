/*
 * Click handler that QzgShopView.setListener puts on the secondary action button. Each tap calls
 * onCancel on the QzgShopCallback passed there, which setListener checks is non-null.
 */
package com.welratra.wallet.ui.qzg.view;

import android.view.View;

final class QzgShopActionClickListener implements View.OnClickListener {
    final QzgShopView shopView;
    final QzgShopCallback listener;
    QzgShopActionClickListener(QzgShopView shopView, QzgShopCallback listener) {
        this.shopView = shopView;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        listener.onCancel();
    }
}
