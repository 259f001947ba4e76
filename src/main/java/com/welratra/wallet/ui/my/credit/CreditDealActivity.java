/*
 * Shows the credit-deal result screen. Its only behavior is routing taps to three listener
 * objects: one for going back, one for the borrow credit list and one for publishing a borrow.
 */
package com.welratra.wallet.ui.my.credit;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.android.ui.pattern.Callback;

public class CreditDealActivity extends LoginStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_deal);

        //go back
        findViewById(R.id.credit_deal_title_left).setOnClickListener(new FinishClickListener(this));

        getString(R.string.summary_credit_deal);

        //go to borrow credit list
        findViewById(R.id.credit_result_more_item).setOnClickListener(new PostBorrowClickListener(this));

        //publish a borrow
        findViewById(R.id.credit_result_post_item).setOnClickListener(new PublishClickListener(this));
    }

    /**
     * Both overrides return fixed values: no pattern Callback here, and false for canReturnHome.
     */
    @Override
    public final Callback createPatternCallback() {
        return null;
    }

    public final boolean canReturnHome() {
        return false;
    }


}
