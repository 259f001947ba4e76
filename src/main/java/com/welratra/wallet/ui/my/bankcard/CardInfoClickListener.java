/*
 * Routes each click in CardInfoActivity by view id through the two-step unbind flow. The back
 * button opens the bottom sheet, whose confirm button closes it and opens the confirmation dialog.
 * That dialog's right button closes it and unbinds activity.id, while the cancel and left buttons
 * only dismiss.
 */
package com.welratra.wallet.ui.my.bankcard;

import android.view.View;

import com.welratra.wallet.R;

final class CardInfoClickListener implements View.OnClickListener {
    final CardInfoActivity activity;

    CardInfoClickListener(CardInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.backBtn:
                activity.showConfirmDialog();
                break;
            case R.id.btn_confirm:
                activity.confirmDialog.dismiss();
                activity.showUnbindDialog();
                break;
            case R.id.btn_cancel:
                activity.confirmDialog.dismiss();
                break;
            case R.id.btn_left:
                activity.unbindDialog.dismiss();
                break;
            case R.id.btn_right:
                activity.unbindDialog.dismiss();
                activity.unbindCard(activity.id);
                break;
        }
    }
}
