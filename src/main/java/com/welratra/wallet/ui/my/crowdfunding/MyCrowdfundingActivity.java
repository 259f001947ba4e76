/*
 * Activity hosting the crowdfunding pages: a tab bar and a fragment frame kept in step by two
 * listeners, plus a history button that opens CfHistoryActivity. Choosing a tab switches the
 * frame. A frame change selects the matching tab and shows the history button on every page except
 * the first.
 */
package com.welratra.wallet.ui.my.crowdfunding;

import android.os.Bundle;
import android.widget.ImageView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;

public class MyCrowdfundingActivity extends LoginStatusActivity {
    protected OTab tabBar;
    protected OFragmentFrame fragmentFrame;
    ImageView historyButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_crowdfunding);
        historyButton = (ImageView) findViewById(R.id.button_history);
        tabBar = (OTab) findViewById(R.id.fragment_tab);
        tabBar.setOnSelectedIndexChangedListener(new MyCrowdfundingTabListener(this));
        tabBar.setSelectedIndex(0);
        fragmentFrame = (OFragmentFrame) findViewById(R.id.fragment_frame);


        // The frame listener is attached before index 0 is selected.
        fragmentFrame.setOnSelectedIndexChangedListener(new MyCrowdfundingFrameListener(this));
        fragmentFrame.setSelectedIndex(0);

        historyButton.setOnClickListener(new OpenCfHistoryClickListener(this));
    }

}
