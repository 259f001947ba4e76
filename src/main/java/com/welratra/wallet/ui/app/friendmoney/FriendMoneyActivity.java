/*
 * Sets up two index-switching views, the top tabs and a fragment frame, each with its own
 * listener, plus a nav action that opens FriendMoneyPopupMenu.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.o.android.ui.OFragmentFrame;
import com.o.android.ui.OTab;

public class FriendMoneyActivity extends LoginStatusActivity {

  protected OFragmentFrame fragmentFrame;
  protected OTab tabs;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_friend_money);
    tabs = (OTab) findViewById(R.id.top_tabs);
    // Each listener is set before index 0 is selected, so it is already in place for that first
    // selection.
    tabs.setOnSelectedIndexChangedListener(new FirstTabListener(this));
    tabs.setSelectedIndex(0);
    fragmentFrame = (OFragmentFrame) findViewById(R.id.fragment_frame);
    fragmentFrame.setOnSelectedIndexChangedListener(new SecondTabListener(this));
    fragmentFrame.setSelectedIndex(0);

    findViewById(R.id.common_nav_right_action).setOnClickListener(new MenuClickListener(this));
  }
}
