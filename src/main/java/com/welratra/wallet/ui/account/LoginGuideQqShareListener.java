/*
 * Starts ShareManager's oauth flow for QQ from the guide screen, passing the activity's self field
 * to the shared singleton.
 */
package com.welratra.wallet.ui.account;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class LoginGuideQqShareListener implements View.OnClickListener {

    final LoginGuideActivity activity;

    LoginGuideQqShareListener(LoginGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ShareManager.getInstance().oauth(activity.self, SHARE_MEDIA.QQ);
    }
}
