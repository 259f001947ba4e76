/*
 * Receives the integer outcome reported by RealNameChecker and AuthCheckListener.
 */
package com.welratra.wallet.ui.my.realname;

public interface AuthResultCallback {
    void onCheckResult(int result);
}
