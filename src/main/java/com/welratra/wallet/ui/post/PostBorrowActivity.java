/*
 * Borrow-post screen that opens on a loan-amount form, seeded with any draft from the intent.
 * Subclasses replace the fragment.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.feedform.LoanAmountFragment;
import com.welratra.wallet.ui.post.feedform.LoanPostFormBase;
import com.welratra.wallet.ui.post.feedform.LoanPostFragment;

public class PostBorrowActivity extends PostFormActivity {

    @Override
    protected BaseFragment createContentFragment() {
        LoanPostFragment contentFragment = new LoanAmountFragment();
        contentFragment.draft = getFeedParam();
        return contentFragment;
    }
    
    @Override
    protected String getContentTag() {
        // PostBorrowPrivateActivity inherits this tag; PostBorrowTypeActivity overrides it.
        return LoanPostFormBase.class.getName();
    }
    
}
