/*
 * Passes each camera preview frame to the face SDK while detection runs, but only once the time in
 * nextActionTime has been reached. It then refreshes the long hint through updateTip.
 */
package com.garvetor.SuperReal.ui;

import android.hardware.Camera;

/**
 * Camera预览回调执行探测
 */

class PreviewFrameCallback implements Camera.PreviewCallback {
    final LivenessFragment livenessFragment;
    final int frameOrientation;


    PreviewFrameCallback(LivenessFragment paramLivenessFragment, int paramInt) {
        livenessFragment = paramLivenessFragment;
        frameOrientation = paramInt;
    }

    public void onPreviewFrame(byte[] data, Camera camera) {
        if (livenessFragment.living) {
            // The first frame after start only sets a 3 s delay, matching the three-second
            // countdown. 0 is the initial value of nextActionTime.
            if (livenessFragment.nextActionTime == 0) {
                livenessFragment.nextActionTime = System.currentTimeMillis() + 3000;
                return;
            }
            if (System.currentTimeMillis() - livenessFragment.nextActionTime >= 0) {
                // The first frame processed after a round ends is passed with true. detectPending
                // is then cleared, so later frames pass false.
                if (livenessFragment.detectPending) {
                    livenessFragment.faceSdk.detectLiving(data, livenessFragment.previewSize, frameOrientation, true);
                    livenessFragment.detectPending = false;
                } else {
                    livenessFragment.faceSdk.detectLiving(data, livenessFragment.previewSize, frameOrientation, false);
                }
                livenessFragment.updateTip();
            }
        }
    }
}
