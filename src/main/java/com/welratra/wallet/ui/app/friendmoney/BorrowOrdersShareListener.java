/*
 * Share-target callback: when the user picks a platform, it sends a friend invite to that
 * SHARE_MEDIA through ShareHelper, using the activity of the fragment owned by
 * BorrowShareClickListener.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class BorrowOrdersShareListener implements ShareSelectionCallback {
      final BorrowShareClickListener owner;
      
      BorrowOrdersShareListener(BorrowShareClickListener owner) {
        this.owner = owner;
      }
      
      @Override
      public final void onShareSelected(SHARE_MEDIA type) {
        ShareHelper.shareInviteFriend(type, owner.fragment.activity);
      }
    }
