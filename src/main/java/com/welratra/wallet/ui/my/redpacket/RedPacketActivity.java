/*
 * Hosts RedPacketFragment as its content fragment, tagged with the fragment's class name, through
 * BaseFragmentActivity.
 */
package com.welratra.wallet.ui.my.redpacket;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.common.BaseFragmentActivity;

public class RedPacketActivity extends BaseFragmentActivity {

    @Override
    protected BaseFragment createContentFragment() {
        return new RedPacketFragment();
    }

    @Override
    protected String getContentTag() {
        return RedPacketFragment.class.getName();
    }

}
