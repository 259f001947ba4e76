/*
 * Feeds the dialog's bills into a ListView, reading owner.bills on every call instead of keeping a
 * copy. Each row view is inflated once and reused through a BillViewHolder stored as its tag.
 * getView then rebinds all text and checkbox state for position i. Rows of type 3 are shown
 * checked, locked and with a red unpayable badge. Every other row gets an enabled checkbox wired
 * to a new BillCheckedListener, which updates the dialog's totals.
 */
package com.welratra.wallet.ui.my.loan.subpage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.hyq.reqparam.RepayBill;

public final class BillListAdapter extends BaseAdapter {

    public BillListAdapter(RepayDialogFragment owner, Context context) {
        this.owner = owner;
        inflater = LayoutInflater.from(context);
    }

    final RepayDialogFragment owner;
    private LayoutInflater inflater;

    @Override
    public final int getCount() {
        // A null bills list counts as empty, so no rows are asked for until the dialog has a list.
        return (owner.bills == null) ? 0 : owner.bills.size();
    }

    @Override
    public final Object getItem(int i) {
        return getBill(i);
    }

    /**
     * Returns null for a null list; getView does not meet that case because the ListView only asks
     * for positions below getCount.
     */
    private RepayBill getBill(int i) {
        return (owner.bills == null) ? null : owner.bills.get(i);
    }

    @Override
    public final long getItemId(int i) {
        // All rows share id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public final View getView(int i, View convertView, ViewGroup viewGroup) {
        BillViewHolder holder;

        // First use of a row: inflate without a parent, look up each child once and keep the
        // references in a holder tagged on the view, so recycled rows skip these lookups.
        if (convertView == null) {
            holder = new BillViewHolder(owner);
            convertView = inflater.inflate(R.layout.list_item_bill, null);
            holder.checkBox = (CheckBox) convertView.findViewById(R.id.sayd_select);
            holder.titleView = (TextView) convertView.findViewById(R.id.sayd_title);
            holder.statusView = (TextView) convertView.findViewById(R.id.sr_status);
            holder.amountView = (TextView) convertView.findViewById(R.id.ryd_total);
            holder.repayAmountView = (TextView) convertView.findViewById(R.id.sayd_refu_amount);
            holder.interestView = (TextView) convertView.findViewById(R.id.sayd_interest);
            holder.penaltyView = (TextView) convertView.findViewById(R.id.sayd_penalty);
            holder.feeView = (TextView) convertView.findViewById(R.id.sayd_fees);
            convertView.setTag(holder);
        } else {
            // A recycled row's holder still carries the previous bill's checkbox state and
            // listener, which the branches below reset.
            holder = (BillViewHolder) convertView.getTag();
        }
        RepayBill bill = getBill(i);
        // Type 3 bills are forced into the selection: the box is checked and disabled, and the
        // status becomes a red badge.
        if (bill.getType() == 3) {
            // The listener is removed before setChecked, so forcing the box on does not run
            // BillCheckedListener and change the dialog totals.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(true);
            holder.checkBox.setEnabled(false);
            holder.statusView.setText(owner.getResources().getText(R.string.rydf_unpayable).toString());
            holder.statusView.setTextColor(owner.getResources().getColor(R.color.white));
            holder.statusView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.shape_round_corner_red));
        } else {
            // A disabled box means this recycled view last showed a type 3 row, so it is unchecked
            // and re-enabled. No listener fires here, because that row left it null.
            if (!holder.checkBox.isEnabled()) {
                holder.checkBox.setChecked(false);
                holder.checkBox.setEnabled(true);
            }
            // The listener is attached only after the reset, so only later user toggles update the
            // dialog.
            holder.checkBox.setOnCheckedChangeListener(new BillCheckedListener(this, holder));
            // Status shows the remaining days followed by the day unit. The orange colour and
            // badge replace whatever a type 3 row set.
            holder.statusView.setText(bill.getSurday() + owner.dayUnit);
            holder.statusView.setTextColor(owner.getResources().getColor(R.color.orange_repay));
            holder.statusView.setBackgroundDrawable(owner.getResources().getDrawable(R.drawable.shape_round_corner_orange));
        }
        // The title format takes the start date and then the end date.
        holder.titleView.setText(String.format(
                owner.getResources().getString(R.string.sayd_title_text), bill.getStartDate(), bill.getEndDate()));
        // Each amount is the bill value followed by moneyUnit, which the dialog loads in
        // onCreateView before it creates this adapter.
        holder.amountView.setText(bill.getBackMoney() + owner.moneyUnit);
        holder.repayAmountView.setText(bill.getRepayAmount() + owner.moneyUnit);
        holder.interestView.setText(bill.getRepayInterest() + owner.moneyUnit);
        holder.penaltyView.setText(bill.getPenalty() + owner.moneyUnit);
        holder.feeView.setText(bill.getBorrowServiceFee() + owner.moneyUnit);
        return convertView;
    }
}
