/*
 * Opens the post screen for type 1, with a null third argument, through PostNavigator on each
 * click.
 */
package com.welratra.wallet.ui.my.credit;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class PublishClickListener implements View.OnClickListener {
    final CreditDealActivity activity;

    PublishClickListener(CreditDealActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(activity, 1, null);
    }
}
