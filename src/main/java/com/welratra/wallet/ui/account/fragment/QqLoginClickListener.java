/*
 * Starts QQ authorisation through the shared ShareManager, using the activity of the phone
 * registration fragment.
 */
package com.welratra.wallet.ui.account.fragment;

import android.view.View;

import com.welratra.wallet.ui.account.share.ShareManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class QqLoginClickListener implements View.OnClickListener {
    final RegisterPhoneFragment fragment;

    QqLoginClickListener(RegisterPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // This listener only starts the authorisation; its outcome is not handled here.
        ShareManager.getInstance().oauth(fragment.getActivity(), SHARE_MEDIA.QQ);
    }
}
