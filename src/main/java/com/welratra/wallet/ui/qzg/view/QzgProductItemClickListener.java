/*
 * Click handler shared by the edit-again and delete buttons of one QzgProductItemView; it forwards
 * taps to that item's QzgProductActionListener. It keeps the editable status captured at bind
 * time, so that status decides what the delete button does.
 */
package com.welratra.wallet.ui.qzg.view;

import android.view.View;

import com.welratra.wallet.R;

final class QzgProductItemClickListener implements View.OnClickListener {
    final QzgProductItemView productView;
    final int status;
    QzgProductItemClickListener(QzgProductItemView productView, int status) {
        this.productView = productView;
        this.status = status;
    }

    @Override
    public final void onClick(View v) {
        // The item's listener is read at click time, so one set after binding still receives taps.
        // With none set, clicks do nothing.
        if (productView.clickListener == null) return;
        int id = v.getId();
        switch (id) {
            case R.id.qzgproduct_edit_again:
                productView.clickListener.onEditAgain();
                break;
            case R.id.qzgproduct_delete:
                // Status 4 deletes; every other status, 0 to 3 included, quits instead.
                if (status == 4) {
                    productView.clickListener.onDelete();
                } else {
                    productView.clickListener.onQuit();
                }
                break;
            default:
        }
    }
}
