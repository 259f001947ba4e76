/*
 * Share-target callback that sends a friend invite to the chosen SHARE_MEDIA via ShareHelper,
 * using the activity of the fragment reached through the LendOrdersShareClick that created it.
 */
package com.welratra.wallet.ui.app.friendmoney;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LendOrdersShareListener implements ShareSelectionCallback {
        final LendOrdersShareClick listener;
        
        LendOrdersShareListener(LendOrdersShareClick listener) {
          this.listener = listener;
        }
        
        @Override
        public final void onShareSelected(SHARE_MEDIA type) {
          ShareHelper.shareInviteFriend(type, listener.fragment.activity);
        }
      }
