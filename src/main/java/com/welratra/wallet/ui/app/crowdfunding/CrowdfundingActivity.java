/*
 * Hosts the crowdfunding orders list, shows a loading state in the nav switcher until the list's
 * refresh finishes, and wires the nav right action to the post screen.
 */
package com.welratra.wallet.ui.app.crowdfunding;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.widget.NavViewSwitcher;

public class CrowdfundingActivity extends LoginStatusActivity {
    NavViewSwitcher navSwitcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crowdfunding);
        navSwitcher = (NavViewSwitcher) findViewById(R.id.crfd);
        navSwitcher.setLoading(true);
        // The listener lands in a static field of the fragment class, and it is what later clears
        // the loading state switched on just above.
        CrowdfundingOrdersFragment.setTitleLoadingListener(new ActivityLoadingListener(this));
        findViewById(R.id.common_nav_right_action).setOnClickListener(new ActivityPostClickListener(this));
    }
}
