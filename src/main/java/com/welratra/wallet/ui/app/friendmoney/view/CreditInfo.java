/*
 * Mutable holder for a credit entry's title, subtitle, score and report, collapsed by default.
 */
package com.welratra.wallet.ui.app.friendmoney.view;

import com.welratra.wallet.ui.my.credit.model.CreditReport;

public final class CreditInfo {
    public String title;
    public String subtitle;
    public float score;
    public CreditReport report;
    public boolean expanded = false;
}
