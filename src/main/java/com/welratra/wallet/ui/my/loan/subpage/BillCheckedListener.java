/*
 * Recomputes the repayment selection on the owning RepayDialogFragment whenever a bill row's
 * checkbox toggles. It writes selectedAmount, repayType and payAmount into the dialog's shared
 * fields and redraws the total text. SubmitClickListener later sends the values this listener last
 * wrote.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.text.Html;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;

final class BillCheckedListener implements CompoundButton.OnCheckedChangeListener {

    final BillListAdapter adapter;
    final BillViewHolder holder;

    BillCheckedListener(BillListAdapter adapter, BillViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        final RepayDialogFragment owner = adapter.owner;
        final CheckBox checkBox = holder.checkBox;

        // Reads the holder's checkbox, which is the box this listener is attached to, so it
        // already holds the new state.
        if (checkBox.isChecked()) {
            owner.selectedAmount = owner.feeAmount + owner.baseAmount;
            owner.repayType = 1;

            // Checked rows pay the larger of fund balance and amount due. For example, fundBalance
            // 500 and dueAmount 300 give payAmount 500, while equal values fall through to
            // dueAmount.
            if (owner.fundBalance > owner.dueAmount) {
                owner.payAmount = owner.fundBalance;
            } else {
                owner.payAmount = owner.dueAmount;
            }
        } else {
            // Unchecking shrinks the selection back to baseAmount and the payment to dueAmount.
            owner.selectedAmount = owner.baseAmount;
            owner.repayType = 2;
            owner.payAmount = owner.dueAmount;
        }
        // The resource is a format string filled with the selected amount and parsed as HTML, so
        // markup in it renders.
        String baseText = owner.getResources().getString(R.string.rydf_refu_total);
        owner.totalText.setText(Html.fromHtml(String.format(baseText, NumberFormatter.formatShortDecimal(owner.selectedAmount))));
    }
}
