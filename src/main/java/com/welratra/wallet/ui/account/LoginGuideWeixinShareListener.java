/*
 * Starts ShareManager's oauth flow for WeChat, given as SHARE_MEDIA.WEIXIN, from the guide screen,
 * passing the activity's self field to the singleton.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LoginGuideWeixinShareListener implements View.OnClickListener {

    final LoginGuideActivity activity;

    LoginGuideWeixinShareListener(LoginGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().oauth(activity.self, SHARE_MEDIA.WEIXIN);
    }
}
