/*
 * Screen holding a tab bar and a fragment frame, each given its own selection listener and both
 * set to index 0, plus a click listener on the action image.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;

public class MyLendActivity extends LoginStatusActivity
{
    protected OFragmentFrame frame;
    protected OTab tabs;
    int selectedIndex;

    @Override
    protected void onCreate(Bundle paramBundle)
    {
        super.onCreate(paramBundle);
        setContentView(R.layout.activity_mylending);
        this.tabs = ((OTab)findViewById(R.id.tab));
        this.tabs.setOnSelectedIndexChangedListener(new TabSelectListener(this));
        // The listener is registered before this initial selection, so it is already attached if
        // setSelectedIndex reports the change.
        this.tabs.setSelectedIndex(0);
        this.frame = ((OFragmentFrame)findViewById(R.id.frame));
        this.frame.setOnSelectedIndexChangedListener(new PagerSelectListener(this));
        this.frame.setSelectedIndex(0);
        findViewById(R.id.img_action).setOnClickListener(new MoreClickListener(this));
    }
}
