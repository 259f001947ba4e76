/*
 * Click handler for the lend screen's more button: on tab 0 it shows a loan history popup dropped
 * below the clicked view, and on any other tab it opens PostHistoryActivity.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ui.my.loan.PostHistoryActivity;

final class MoreClickListener implements View.OnClickListener {
    final MyLendActivity activity;

    MoreClickListener(MyLendActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // selectedIndex is kept current by TabSelectListener.
        if (activity.selectedIndex == 0) {
            // 出借的历史记录
            LoanHistoryPopupWindow window = new LoanHistoryPopupWindow(activity.self);
            window.showAsDropDown(view);
        } else {
            PostHistoryActivity.launch(activity.self, true);
        }
    }
}
