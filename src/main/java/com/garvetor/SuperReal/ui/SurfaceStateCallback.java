/*
 * Ties the camera to the preview surface. On creation it keeps the screen on and opens the camera,
 * unless verification has already succeeded; on destruction it releases the camera, so a recreated
 * surface opens it again.
 */
package com.garvetor.SuperReal.ui;

import android.view.SurfaceHolder;

import com.garvetor.SuperReal.util.LogUtil;

/**
 * SurfaceView回调
 */

class SurfaceStateCallback implements SurfaceHolder.Callback {
    final LivenessFragment livenessFragment;

    SurfaceStateCallback(LivenessFragment paramLivenessFragment) {
        livenessFragment = paramLivenessFragment;
    }

    public void surfaceChanged(SurfaceHolder paramSurfaceHolder, int paramInt1, int paramInt2, int paramInt3) {
        LogUtil.log("surfaceChanged");
    }

    public void surfaceCreated(SurfaceHolder paramSurfaceHolder) {
        // After a successful verification the camera stays closed.
        if (!livenessFragment.verified) {
            LogUtil.log("surfaceCreated");
            paramSurfaceHolder.setKeepScreenOn(true);
            livenessFragment.openCamera(paramSurfaceHolder);
        }
    }

    public void surfaceDestroyed(SurfaceHolder paramSurfaceHolder) {
        LogUtil.log("surfaceDestroyed");
        livenessFragment.releaseCamera();
    }

}
