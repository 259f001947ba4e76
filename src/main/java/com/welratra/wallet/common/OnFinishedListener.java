/*
 * Callback with no arguments that FinishListener calls after a session task finishes successfully.
 */
package com.welratra.wallet.common;

public interface OnFinishedListener {
    void onFinished();
}
