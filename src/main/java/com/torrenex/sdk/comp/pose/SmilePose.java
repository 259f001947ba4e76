/*
 * Turns the grabber's smile score into a pass or fail for the smile liveness step, with a test
 * that differs by safe mode. A score counts as a smile when it lies from SMILE_DIV (20) to 100;
 * low safe mode accepts any positive score up to 100. Detection always runs in execute, since
 * preExecute does nothing here.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.torrenex.sdk.util.LogUtils;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

/**
 * Smile checking
 */
public class SmilePose extends BasePose {

    private static final int CACHE_LENGTH = 20;
    private static final int SMILE_DIV = CACHE_LENGTH;

    /**
     * Allocated only in high safe mode; the other modes never touch it, so reset checks for null.
     */
    private Vector<Integer> cacheData;

    protected SmilePose(FVSdk.FVSafeMode safeMode) {
        super(safeMode);
        if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
            cacheData = new Vector<>(CACHE_LENGTH);
        }
    }

    @Override
    public FVSdk.FVLivingType getType() {
        return FVSdk.FVLivingType.FVLivingSmile;
    }

    @Override
    protected void onReset() {
        if (cacheData != null) {
            cacheData.removeAllElements();
        }
    }

    @Override
    protected void onPreExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature) {

    }

    @Override
    protected boolean onExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation) {
        int smileValue = grabber.SmileDetection(buffer, feature);
        LogUtils.debug(TAG, "smile:%d", smileValue);
        if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
            // High mode: the cache only starts on a smile score, then stores every later score,
            // and a stored smile returns true; 35, then 10, then 40 gives false, false, true. At
            // 20 entries the current score and the entries from index 1 are tested, and on failure
            // the cache restarts empty.
            if (cacheData.isEmpty()) {
                if (smileValue >= SMILE_DIV && smileValue <= 100) {
                    cacheData.addElement(smileValue);
                }
            } else if (cacheData.size() >= CACHE_LENGTH) {
                if (smileValue >= SMILE_DIV && smileValue <= 100) {
                    return true;
                }
                for (int i = 1; i < cacheData.size(); i++) {
                    int cache = cacheData.elementAt(i);
                    if (cache >= SMILE_DIV && cache <= 100) {
                        return true;
                    }
                }
                cacheData.removeAllElements();
            } else {
                cacheData.addElement(smileValue);
                return smileValue >= SMILE_DIV && smileValue <= 100;
            }
            return false;
        } else if (safeMode == FVSdk.FVSafeMode.FVSafeMediumMode) {
            return smileValue >= SMILE_DIV && smileValue <= 100;
        } else if (safeMode == FVSdk.FVSafeMode.FVSafeLowMode) {
            return smileValue > 0 && smileValue <= 100;
        }
        // A safe mode outside these three never passes.
        return false;
    }
}
