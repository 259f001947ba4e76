package com.welratra.wallet.ui.my.personalinfo;

/**
 * 基础项目的用户动作具体实现监听器
 *
 */
final class BasicProfileActionListener implements ProfileItemActionListener {

    final BasicProfileActivity activity;

    BasicProfileActionListener(BasicProfileActivity basicProfileActivity) {
        activity = basicProfileActivity;
    }

    @Override
    public void onBack() {
        activity.onBackPressed();
    }

    @Override
    public void onAvatarClick() {
        activity.showNicknameDialog();
    }

    @Override
    public void onCompanyClick() {
        // The company and school dialogs open once the profile has loaded (activity.changed);
        // before that these clicks do nothing. Back and avatar clicks are always forwarded.
        if(activity.changed) {
            activity.showCompanyDialog();
        }
    }

    @Override
    public void onSchoolClick() {
        if(activity.changed) {
            activity.showSchoolDialog();
        }
    }

}
