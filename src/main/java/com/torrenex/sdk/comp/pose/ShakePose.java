/*
 * Detects a head shake from per-frame yaw. Runs of raw faceyaw 2 or 5 are held back until their
 * third frame in a row. Each remaining frame's code from LivingComp.getYawDirection is appended to
 * cacheData. The check passes once the sequence starts on one side, reaches the middle code 3 and
 * then shows a code other than 3 and the first one.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.torrenex.sdk.comp.LivingComp;
import com.torrenex.sdk.util.LogUtils;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

public class ShakePose extends BasePose {

    /**
     * Directions seen so far; the first entry is never 3 or 0.
     */
    private Vector<Integer> cacheData = new Vector<>();
    /**
     * Consecutive-frame counters for faceyaw 2 and faceyaw 5; a change from one value to the other
     * clears both, so at most one is non-zero.
     */
    private int yawLeftCount;
    private int yawRightCount;

    protected ShakePose(FVSdk.FVSafeMode safeMode) {
        super(safeMode);
    }

    @Override
    public FVSdk.FVLivingType getType() {
        return FVSdk.FVLivingType.FVLivingShake;
    }

    @Override
    protected void onReset() {
        cacheData.removeAllElements();
    }

    @Override
    protected void onPreExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature) {
        grabber.PoseEstimation(buffer, feature);
    }

    @Override
    protected boolean onExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation) {
        if (hasExecute ? true : grabber.PoseEstimation(buffer, feature)) {
            // Example: faceyaw 2 on three frames in a row returns false, false, then goes on to
            // the direction test; a 5 right after those clears both counters and returns false.
            // Any other faceyaw also clears them but still proceeds.
            if (feature.faceyaw == 2) {
                if (yawRightCount > 0) {
                    yawLeftCount = yawRightCount = 0;
                    return false;
                } else {
                    yawLeftCount++;
                    if (yawLeftCount < 3) {
                        return false;
                    }
                }
            } else if (feature.faceyaw == 5) {
                if (yawLeftCount > 0) {
                    yawLeftCount = yawRightCount = 0;
                    return false;
                } else {
                    yawRightCount++;
                    if (yawRightCount < 3) {
                        return false;
                    }
                }

            } else if (yawLeftCount > 0 || yawRightCount > 0) {
                yawLeftCount = yawRightCount = 0;
            }
            int shiftDirection = LivingComp.getYawDirection(feature, safeMode);
            LogUtils.debug(TAG, "shake dir:%d,yaw=%d", shiftDirection, feature.faceyaw);
            if (shiftDirection == 0) {
                return false;
            }
            // The second entry is appended without checks; from the third on, each frame rescans
            // the whole cache.
            if (cacheData.isEmpty()) {
                if (shiftDirection != 3) {
                    cacheData.addElement(shiftDirection);
                }
            } else if (cacheData.size() >= 2) {
                // add last shift direction into cache data
                cacheData.addElement(shiftDirection);

                // a shake is one side, then the middle, then the other side
                int firstDirection = cacheData.firstElement();
                boolean interMiddle = false;
                boolean directionBroken = false;
                // Example: [1, 1, 3, 2] returns true on the 2, and the cache is kept. [1, 2, 3]
                // sets directionBroken at index 1 and empties the cache.
                for (int i = 1; i < cacheData.size(); i++) {
                    int cacheDirection = cacheData.elementAt(i);
                    if (interMiddle) {
                        if (cacheDirection != 3 && cacheDirection != firstDirection) {
                            return true;
                        }
                    } else if (cacheDirection == 3) {
                        interMiddle = true;
                    } else if (cacheDirection != firstDirection) {
                        directionBroken = true;
                        break;
                    }
                }
                if (directionBroken) {
                    cacheData.removeAllElements();
                }
                return false;
            } else {
                cacheData.addElement(shiftDirection);
            }
        }
        return false;
    }
}
