/*
 * Click handler that opens the post screen of type 1 from the lend orders fragment's activity,
 * with null as the third argument.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class LendOrdersPostClick implements View.OnClickListener {
    final AllLendOrdersFragment fragment;
    
    LendOrdersPostClick(AllLendOrdersFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(fragment.activity, 1, null);
    }
}
