package com.welratra.wallet.ui.my.loan.subpage;

import android.widget.CheckBox;
import android.widget.TextView;

/**
 * The views of one bill row in the repay dialog's list, kept in the row's tag by BillListAdapter.
 */
final class BillViewHolder {
    final RepayDialogFragment owner;
    CheckBox checkBox;
    TextView titleView;
    TextView statusView;
    TextView amountView;
    TextView repayAmountView;
    TextView interestView;
    TextView penaltyView;
    TextView feeView;

    BillViewHolder(RepayDialogFragment owner) {
        this.owner = owner;
    }
}
