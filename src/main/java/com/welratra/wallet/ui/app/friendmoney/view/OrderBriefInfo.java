package com.welratra.wallet.ui.app.friendmoney.view;

/**
 * Plain data holder; no field is checked or defaulted here.
 */
public final class OrderBriefInfo {
    public String title;
    public String subtitle;
    public int count;
    public String remark;
}
