package com.welratra.wallet.ui.my.personalinfo;

/**
 * Receives the row clicks of PersonalInfoHeaderView.
 */
public interface ApplyActionListener {

    void onAvatarClick();

    void onNicknameClick();

    void onRealNameClick();

    void onAccountClick();

    void onCertificateClick();

    void onMoneyManagerClick();

    void onMoneyManagerRowClick();
}
