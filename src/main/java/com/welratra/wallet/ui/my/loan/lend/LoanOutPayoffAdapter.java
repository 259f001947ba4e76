/*
 * List adapter for paid-off loans in the lend history: each row shows the borrower's name and
 * picture, the shared payoff fields filled by the fragment, and a principal and interest summary
 * line, and tapping it opens the loan's management screen.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.content.Context;

import com.welratra.wallet.R;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.ndata.model.Loan;
import com.welratra.wallet.ndata.model.User;
import com.welratra.wallet.ui.common.TaggedValue;
import com.welratra.wallet.ui.common.ViewHolder;
import com.welratra.wallet.ui.my.loan.SectionedListAdapter;
import com.welratra.wallet.widget.UserPictureView;

final class LoanOutPayoffAdapter extends SectionedListAdapter {
    LoanOutPayoffAdapter(LoanOutHistoryPayoffListFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    protected final void bindItem(ViewHolder holder, TaggedValue i) {
        // The row value is cast to Loan, and its getTo user supplies both the name and the
        // picture.
        Loan loan = (Loan) i.value;
        User user = loan.getTo();
        holder.setText(R.id.user_name, user.getRealName());
        ((UserPictureView) holder.findView(R.id.user_picture)).setUser(user);
        // Fields common to payoff rows are filled by the fragment's static helper before this
        // adapter adds its own.
        LoanOutHistoryPayoffListFragment.bindPayoffItem(context, holder, loan);

        /**text_timer      已还本金  本金 利息*/
        holder.setText(R.id.text_timer, context.getString(R.string.details_principal, NumberFormatter.formatShortDecimal(loan.getAmountRepaid()),
                NumberFormatter.formatShortDecimal(loan.getAmount()),
                NumberFormatter.formatShortDecimal(loan.getInterestRepaid())));


        // A new listener is built on each bind, so the row always opens the loan it currently
        // shows.
        holder.view.setOnClickListener(new LoanManagerTimeOpenListener(this, loan));
    }

    @Override
    protected final int getItemLayoutId(int viewType) {
        // Only view type 0 has a layout; any other type gets 0.
        switch (viewType) {
            case 0:
                return R.layout.v2_activity_payoff_history;
        }
        return 0;
    }

    final LoanOutHistoryPayoffListFragment fragment;
}
