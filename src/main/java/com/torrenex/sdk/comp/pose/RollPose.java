/*
 * Checks that the face rolls toward one chosen side, using LivingComp.getRollDirection on each
 * frame's pose estimate. The target code is 1 for the left variant and 2 for the right. Reaching
 * the other of those two codes throws PoseException. High safe mode needs MIN_FPS_POSE matching
 * frames in a row.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.torrenex.sdk.comp.LivingComp;
import com.torrenex.sdk.util.LogUtils;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

public class RollPose extends BasePose {
    private final FVSdk.FVLivingType type;
    private final int direction;

    protected RollPose(FVSdk.FVSafeMode safeMode, boolean roll2Left) {
        super(safeMode);
        if (roll2Left) {
            type = FVSdk.FVLivingType.FVLivingRollToLeft;
            direction = 1;
        } else {
            type = FVSdk.FVLivingType.FVLivingRollToRight;
            direction = 2;
        }
        if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
            fpsData = new Vector<>(MIN_FPS_POSE);
        }
    }

    @Override
    public FVSdk.FVLivingType getType() {
        return type;
    }

    @Override
    protected void onReset() {
    }

    @Override
    protected void onPreExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature) {
        grabber.PoseEstimation(buffer, feature);
    }

    @Override
    protected boolean onExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation) {
        // Without preExecute on this frame, a failed pose estimate returns false and leaves
        // fpsData unchanged.
        if (hasExecute || grabber.PoseEstimation(buffer, feature)) {
            int rollDirection = LivingComp.getRollDirection(feature, orientation, safeMode);
            LogUtils.debug(TAG, "roll dir:%d", rollDirection);
            boolean equalDirection = rollDirection == direction;
            if (!equalDirection) {
                // rolling to the opposite side aborts the check
                if (rollDirection == 1
                        || rollDirection == 2) {
                    LogUtils.debug(TAG, "roll=%d,direction=%d,orientation=%d", feature.faceroll, direction, orientation);
                    throw new PoseException("Interrupted for roll direction");
                }
            }
            // Example in high mode for the left variant: codes 1, 1, 1 return false, false, true;
            // a code other than 1 or 2 between them empties fpsData and the count starts again.
            if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
                callFPS(rollDirection, equalDirection);
                return fpsData.size() == MIN_FPS_POSE;
            }else {
                return equalDirection;
            }
        }
        return false;
    }
}
