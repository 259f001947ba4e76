package com.common.android.qrcode;

/**
 * Result of a CaptureView: the text of the decoded code, or an error when the camera fails.
 */
public interface CaptureListener {

    public void onDecoded(String result);

    public void onError();
}
