/*
 * Hosts the fund order list as its only fragment. The fragment is added only on first creation,
 * because after recreation the fragment manager restores it, and finishOnBack makes back close
 * this activity.
 */
package com.welratra.wallet.ui.app.fund;

import android.os.Bundle;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.app.fund.transfer.OrderListFragment;
import com.welratra.wallet.ui.common.FragmentHelper;

/**
 * 随身宝订单
 */
public class FundOrdersActivity extends LoginStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            OrderListFragment fragment = new OrderListFragment();
            fragment.finishOnBack = true;
            FragmentHelper.getInstance().replaceFragment(this, fragment, false);
        }
    }

}
