/*
 * Click handler that opens the posting screen of type 2 from the lend records fragment's activity.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

// 点击去发布
final class PublishClickListener implements View.OnClickListener {
    PublishClickListener(PostLendRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(fragment.activity,2, null);
    }

    final PostLendRecordsFragment fragment;

}
