/*
 * Confirm action for QQ accounts, login type 2: starts ShareManager's oauth flow for QQ instead of
 * sending a password.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LogoutQqShareListener implements View.OnClickListener {

    final LogoutActivity activity;

    LogoutQqShareListener(LogoutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().oauth(activity.self, SHARE_MEDIA.QQ);
    }
}
