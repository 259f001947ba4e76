/*
 * Notified with new facial and identity status codes; StatusUpdateListener applies them to
 * VerifyOptionFragment.
 */
package com.welratra.wallet.ui.my.realname;

public interface VerifyStatusListener {
    void onStatusChanged(int facialStatus, int identityStatus);
}
