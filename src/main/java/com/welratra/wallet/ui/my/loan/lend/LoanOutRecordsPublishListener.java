/*
 * Click handler that opens the posting screen of type 2 from the records fragment's activity,
 * passing null as the last argument.
 */
package com.welratra.wallet.ui.my.loan.lend;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class LoanOutRecordsPublishListener implements View.OnClickListener {
    LoanOutRecordsPublishListener(LoanOutRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(fragment.activity,2, null);
    }

    final LoanOutRecordsFragment fragment;
}
