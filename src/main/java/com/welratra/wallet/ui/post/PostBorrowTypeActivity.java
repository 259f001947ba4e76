/*
 * Borrow entry screen that shows PostActionsFragment in place of the amount form.
 */
package com.welratra.wallet.ui.post;

import com.welratra.wallet.ui.common.BaseFragment;
import com.welratra.wallet.ui.post.feedform.PostActionsFragment;

public class PostBorrowTypeActivity extends PostBorrowActivity {

   @Override
   protected final String getContentTag() {
      return PostBorrowTypeActivity.class.getSimpleName();
   }

   @Override
   protected final BaseFragment createContentFragment() {
      // No draft is passed to this fragment, even if the intent carries one.
      return new PostActionsFragment();
   }

}
