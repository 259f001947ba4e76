/*
 * Click listener that reports every click on its view to the callback as a confirmation; onCancel
 * is not called from here.
 */
package com.welratra.wallet.ui.qzg.view;

import android.view.View;

final class QzgShopClickListener implements View.OnClickListener {

    final QzgShopView view;
    final QzgShopCallback listener;

    QzgShopClickListener(QzgShopView v, QzgShopCallback l) {
        view = v;
        listener = l;
    }

    @Override
    public final void onClick(View v) {
        listener.onConfirm();
    }
}
