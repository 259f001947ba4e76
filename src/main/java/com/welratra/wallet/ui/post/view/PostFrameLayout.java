/*
 * A plain FrameLayout with only the code-only constructor, which takes no attribute set.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.widget.FrameLayout;

public final class PostFrameLayout extends FrameLayout {

   public PostFrameLayout(Context context) {
      super(context);

   }

}
