/*
 * Stores a saved company value on the profile activity and redraws the profile; unlike the
 * nickname, it is not written to the current account here.
 */
package com.welratra.wallet.ui.my.personalinfo;

import com.welratra.wallet.ui.my.personalinfo.verification.ValueSavedListener;

/**
 * 公司地址输入监听器
 *
 */
final class CompanyInputListener implements ValueSavedListener {

    final BasicProfileActivity activity;

    CompanyInputListener(BasicProfileActivity basicProfileActivity) {
        activity = basicProfileActivity;
    }

    @Override
    public void onValueSaved(String value) {
        activity.company = value;
        activity.showProfile();
    }
}
