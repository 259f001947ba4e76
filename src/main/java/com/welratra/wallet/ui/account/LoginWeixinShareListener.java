/*
 * Starts ShareManager's oauth flow for WeChat from the login screen, the same as
 * LoginQqShareListener but with SHARE_MEDIA.WEIXIN in place of QQ.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LoginWeixinShareListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginWeixinShareListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().oauth(activity.self, SHARE_MEDIA.WEIXIN);
    }
}
