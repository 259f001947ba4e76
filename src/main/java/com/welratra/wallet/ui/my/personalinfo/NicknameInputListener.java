/*
 * Applies a saved nickname: it is stored on the profile activity, shown again through showProfile,
 * then written to the current account in AccountSet.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ui.my.personalinfo.verification.ValueSavedListener;

/**
 * 昵称输入监听器
 *
 */
final class NicknameInputListener implements ValueSavedListener {

    final BasicProfileActivity activity;

    NicknameInputListener(BasicProfileActivity basicProfileActivity) {
        activity = basicProfileActivity;
    }

    @Override
    public void onValueSaved(String value) {
        activity.nickname = value;
        activity.showProfile();
        // Unlike company and school, the nickname is also saved to the account here.
        AccountSet.getInstance().getCurrentAccount().setNickname(value);
    }
}
