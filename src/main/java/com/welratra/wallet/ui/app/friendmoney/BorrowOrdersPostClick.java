/*
 * Click handler that opens the post screen of type 3 from the borrow orders fragment's activity,
 * passing null as the third argument.
 */
package com.welratra.wallet.ui.app.friendmoney;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class BorrowOrdersPostClick implements View.OnClickListener {
    final AllBorrowOrdersFragment fragment;
    
    BorrowOrdersPostClick(AllBorrowOrdersFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(View v) {
        PostNavigator.openPostByType(fragment.activity, 3, null);
    }
}
