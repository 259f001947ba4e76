/*
 * Lend-post screen that shows a PrivacyFragment with the LEND type and the intent's draft.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.feedform.PrivacyFragment;
import com.welratra.wallet.ui.post.request.PostType;

public class PostLendPrivateActivity extends PostLendActivity {

   @Override
   protected final BaseFragment createContentFragment() {
      PrivacyFragment privacy = new PrivacyFragment();
      privacy.postType = PostType.LEND;
      privacy.postData = getFeedParam();
      return privacy;
   }

   @Override
   protected final String getContentTag() {
      // The tag is the simple class name, unlike the full names used by PostLendActivity and
      // PostBorrowActivity.
      return PrivacyFragment.class.getSimpleName();
   }

}
