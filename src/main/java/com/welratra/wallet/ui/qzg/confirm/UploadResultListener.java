/*
 * Notified through OrderSignatureFragment's target fragment after a signature upload succeeds.
 */
package com.welratra.wallet.ui.qzg.confirm;

public interface UploadResultListener {
    void onUploadFinished();
}
