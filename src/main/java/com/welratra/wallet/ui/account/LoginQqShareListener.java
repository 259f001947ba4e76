/*
 * Starts ShareManager's oauth flow for QQ from the login screen, making the same call as the guide
 * and logout screens.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LoginQqShareListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginQqShareListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().oauth(activity.self, SHARE_MEDIA.QQ);
    }
}
