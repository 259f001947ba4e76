/*
 * Holds the one summary shared by every CreditLoader instance.
 */
package com.welratra.wallet.ui.my.credit.common;

/**
 * 共享的概要数据
 */
final class SummaryHolder {
    static CreditSummary defaultSummary = new CreditSummary((byte) 0);
}
