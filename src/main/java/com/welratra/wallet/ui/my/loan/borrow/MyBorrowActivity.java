/*
 * A login-aware screen that pairs a tab bar with a fragment frame. Both start at index 0, each has
 * its own selection listener, and a right-title button is handled by BorrowAddClickListener.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;

/**
 * 借款记录
 *
 */
public class MyBorrowActivity extends LoginStatusActivity {

    protected OFragmentFrame fragmentFrame;
    protected OTab tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.hyq_common_tab_view);

        tabBar = (OTab) findViewById(R.id.tab_common);

        //初始化顶部选项条
        tabBar.setOnSelectedIndexChangedListener(new BorrowTabSelectionListener(this));
        // The listener is attached before index 0 is selected, so it is already in place for the
        // initial selection.
        tabBar.setSelectedIndex(0);

        fragmentFrame = (OFragmentFrame) findViewById(R.id.dfr_content);
        fragmentFrame.setOnSelectedIndexChangedListener(new BorrowFrameSelectionListener(this));
        fragmentFrame.setSelectedIndex(0);

        findViewById(R.id.tv_right_title).setOnClickListener(new BorrowAddClickListener(this));
    }

    int currentIndex ;

}
