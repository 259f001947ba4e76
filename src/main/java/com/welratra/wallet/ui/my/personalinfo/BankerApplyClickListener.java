package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

/**
 * 申请页面点击事件
 *
 */
final class BankerApplyClickListener implements View.OnClickListener {

    final BankerApplyActivity activity;

    /**
     * Every click on the view it is attached to goes to openPersonalApply, whichever view was
     * clicked.
     */
    BankerApplyClickListener(BankerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPersonalApply();
    }
}
