/*
 * Callbacks a profile page receives for back, avatar, company and school clicks.
 */
package com.welratra.wallet.ui.my.personalinfo;

/**
 * 用户基础信息项目的用户动作事件监听器
 */
public interface ProfileItemActionListener {

    void onBack();

    void onAvatarClick();

    void onCompanyClick();

    void onSchoolClick();
}
