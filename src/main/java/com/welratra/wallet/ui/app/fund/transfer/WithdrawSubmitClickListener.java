/*
 * Validates the withdraw amount when submit is tapped and, if it passes, asks for confirmation in
 * a dialog. The checks run in order: submittable flag, attachment, sign, zero, then limit. The
 * first check that fails shows a message or logs, and stops.
 */
package com.welratra.wallet.ui.app.fund.transfer;

import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.common.MessageDialogFragment;
import com.umeng.socialize.utils.Log;

final class WithdrawSubmitClickListener implements View.OnClickListener {

    final WithdrawFragment fragment;

    WithdrawSubmitClickListener(final WithdrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // While submittable is true (initial state, empty field or a lone dot), the tap is
        // ignored.
        if (this.fragment.submittable) {
            return;
        }
        if (null == fragment.getActivity()) {
            Log.e(WithdrawFragment.TAG, ": is detached!");
            return;
        }
        if (Double.compare(fragment.amount, 0) < 0) {
            fragment.showMessage(fragment.getString(R.string.message_amount_negative));
            return;
        } else if (Double.compare(fragment.amount, 0) == 0) {
            fragment.showMessage(fragment.getString(R.string.message_amount_zero));
            return;
        }
        //verify amount
        if (fragment.amount > fragment.maxAmount) {
            fragment.showMessage(String.format(fragment.getString(R.string.message_withdraw_limit),
                    fragment.formatter.format(fragment.maxAmount)));
            return;
        }
        //show dialog
        MessageDialogFragment dialog = new MessageDialogFragment();
        // WithdrawPickerListener receives the cancel and confirm button taps.
        dialog.listener = new WithdrawPickerListener(fragment);
        dialog.setTitle(fragment.getString(R.string.confirm_withdraw_title));
        // The amount is joined using Double's string form, so 100 shows as 100.0 followed by the
        // unit text.
        dialog.setMessage(fragment.amount + fragment.getString(R.string.UNIT));
        dialog.setLeftButtonText(fragment.getString(R.string.dialog_cancel));
        dialog.setRightButtonText(fragment.getString(R.string.dialog_confirm));
        dialog.show(fragment.getActivity().getSupportFragmentManager(), "CommonDialog");
    }
}
