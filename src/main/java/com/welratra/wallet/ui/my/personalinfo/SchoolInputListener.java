/*
 * Stores a saved school value on the profile activity and redraws the profile; unlike the
 * nickname, it is not written to the current account here.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ui.my.personalinfo.verification.ValueSavedListener;

/**
 * 学校地址输入监听器
 *
 */
final class SchoolInputListener implements ValueSavedListener {

    final BasicProfileActivity activity;

    SchoolInputListener(BasicProfileActivity basicProfileActivity) {
        activity = basicProfileActivity;
    }

    @Override
    public void onValueSaved(String value) {
        activity.school = value;
        activity.showProfile();
    }
}
