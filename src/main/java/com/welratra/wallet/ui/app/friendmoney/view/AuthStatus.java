package com.welratra.wallet.ui.app.friendmoney.view;

/**
 * Which certification badges OrderCertificationView shows, in its fixed order: ID card, bank card,
 * phone, education, house, business card, video, then the authenticated friends count.
 */
public final class AuthStatus {
    public boolean firstShown;
    public boolean secondShown;
    public boolean thirdShown;
    public boolean fourthShown;
    public boolean fifthShown;
    public boolean sixthShown;
    public boolean seventhShown;
    public boolean countShown;
    public int count;
}
