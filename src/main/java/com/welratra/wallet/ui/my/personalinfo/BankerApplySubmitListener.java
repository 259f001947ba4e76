package com.welratra.wallet.ui.my.personalinfo;

import android.view.View;

/**
 * 申请页面提交点击事件
 *
 */
final class BankerApplySubmitListener implements View.OnClickListener {

    final BankerApplyActivity activity;

    /**
     * Every click goes to openCompanyApply, whichever view was clicked.
     */
    BankerApplySubmitListener(BankerApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCompanyApply();
    }
}
