/*
 * Receives the outcome of a CreditLoader load: a filled summary, a failure or a cancellation.
 */
package com.welratra.wallet.ui.my.credit.common;

public interface CreditLoadCallback {
    // 信用资料加载完成：
    void onLoaded(CreditSummary summary);
    // 信用资料加载失败或者异常：
    void onFailure();
    void onCancelled();
}
