/*
 * Lend-post screen that opens on the terms form, seeded with any draft from the intent.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.feedform.LoanPostFragment;
import com.welratra.wallet.ui.post.feedform.PostTermsFragment;

public class PostLendActivity extends PostFormActivity {

    @Override
    protected BaseFragment createContentFragment() {
        LoanPostFragment contentFragment = new PostTermsFragment();
        contentFragment.draft = getFeedParam();
        return contentFragment;
    }

    @Override
    protected String getContentTag() {
        // PostLendPrivateActivity replaces this tag with PrivacyFragment's simple name.
        return PostTermsFragment.class.getName();
    }

}
