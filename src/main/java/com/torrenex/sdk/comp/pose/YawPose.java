/*
 * Checks that the face turns toward one chosen side, with code 1 for the left variant and 2 for
 * the right, compared against LivingComp.getYawDirection. Frames are first gated on raw faceyaw,
 * so a run of 2 or 5 counts only from its third frame in a row. Reaching the other side's code
 * throws PoseException. High safe mode needs MIN_FPS_POSE matching frames in a row; other modes
 * need one.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.torrenex.sdk.comp.LivingComp;
import com.torrenex.sdk.util.LogUtils;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

public class YawPose extends BasePose {
    private final FVSdk.FVLivingType type;
    private final int direction;
    /**
     * Consecutive-frame counters for faceyaw 2 and 5; a change from one value to the other clears
     * both, so at most one is non-zero.
     */
    private int yawLeftCount;
    private int yawRightCount;

    protected YawPose(FVSdk.FVSafeMode safeMode, boolean yaw2Left) {
        super(safeMode);
        if (yaw2Left) {
            type = FVSdk.FVLivingType.FVLivingFaceToLeft;
            direction = 1;
        } else {
            type = FVSdk.FVLivingType.FVLivingFaceToRight;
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
        if (hasExecute ? true : grabber.PoseEstimation(buffer, feature)) {
            // Example: faceyaw 2, 2, 2 returns false, false, then tests direction on the third
            // frame; a single 5 right after clears both counters and returns false.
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

            int yawDirection = LivingComp.getYawDirection(feature, safeMode);
            LogUtils.debug(TAG, "yaw dir:%d", yawDirection);
            // Code 0 returns false without calling callFPS, so it neither extends nor breaks a
            // high-mode run.
            if (yawDirection != 0) {
                boolean equalDirection = yawDirection == direction;
                if (!equalDirection) {
                    // turning to the opposite side aborts the check
                    if (yawDirection == 1 || yawDirection == 2) {
                        LogUtils.debug(TAG, "yaw=%d,direction=%d", feature.faceyaw, direction);
                        throw new PoseException("Interrupted for yaw direction");
                    }
                }
                if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
                    callFPS(yawDirection, equalDirection);
                    return fpsData.size() == MIN_FPS_POSE;
                } else {
                    return equalDirection;
                }
            }
        }
        return false;
    }
}
