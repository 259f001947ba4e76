/*
 * Borrow-post screen that shows a PrivacyFragment with the BORROW type and the intent's draft.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.feedform.PrivacyFragment;
import com.welratra.wallet.ui.post.request.PostType;

public class PostBorrowPrivateActivity extends PostBorrowActivity {

   @Override
   protected final BaseFragment createContentFragment() {
      PrivacyFragment privacy = new PrivacyFragment();
      // Nothing overrides getContentTag here, so the tag is still the LoanPostFormBase name from
      // PostBorrowActivity.
      privacy.postType = PostType.BORROW;
      privacy.postData = getFeedParam();
      return privacy;
   }

}
