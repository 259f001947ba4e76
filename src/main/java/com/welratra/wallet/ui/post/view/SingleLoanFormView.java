/*
 * A BasePostView form for a single fundraising amount. initViews relabels the amount row. setData
 * shows the term in days and a deadline that many days from now, hides three rows, and fills or
 * hints the lower and upper amount inputs.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.post.PostOptionParams;

import java.util.Date;

public final class SingleLoanFormView extends BasePostView {

    public SingleLoanFormView(Context context) {
        super(context);
    }

    @Override
    protected final void initViews(Context context) {
        super.initViews(context);
        labelText.setText("单笔筹款金额");
    }

    @Override
    public final void setData(PostOptionParams data) {
        this.data = data;

        String deadlineLabel = context.getString(R.string.deadline) + " ";
        long now = new Date().getTime();
        // A day is 24 * 3600 * 1000 ms, and the 24L keeps the math in long. For example, 30 days
        // is 2,592,000,000 ms, which is above the int maximum.
        long dur = 24L * 3600 * 1000 * this.data.borrowDays;
        String dateStr = deadlineLabel + dateFormat.format(new Date(now + dur));
        durationText.setText(this.data.borrowDays + "天");
        deadlineText.setText(dateStr);

        periodRow.setVisibility(View.GONE);
        canRow.setVisibility(View.GONE);
        yesNoRow.setVisibility(View.GONE);

        // This hint is overwritten below when maxBorrowAmount is 0.
        fromInput.setHint(data.minAmount + "(选填)");
        // With maxBorrowAmount 0, both inputs get default hints. Otherwise the upper input is
        // filled from maxLendAmount and the lower one from minAmount.
        if (data.maxBorrowAmount == 0) {
            toInput.setHint("不设置时默认为众筹金额");
            fromInput.setHint("不设置时默认为\"1\"");
        } else {
            toInput.setText("" + data.maxLendAmount);
            fromInput.setText("" + data.minAmount);
        }
    }
}
