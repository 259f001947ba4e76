/*
 * Defines the shared life cycle of the liveness pose checks and builds one checker per requested
 * living type. For one frame, a caller may call preExecute to run detection early and then
 * execute. Subclasses reuse that early result through hasExecute, and execute clears the flag
 * afterwards. reset returns a checker to its start state.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.List;
import java.util.Vector;

public abstract class BasePose {
    protected static final String TAG = "FacePose";

    protected static final int MIN_FPS_POSE = 3;
    /**
     * Set by preExecute and cleared by execute; subclasses read it in onExecute to reuse the
     * detection already done on this frame.
     */
    protected boolean hasExecute;
    protected FVSdk.FVSafeMode safeMode;
    protected Vector<Integer> fpsData;

    protected BasePose(FVSdk.FVSafeMode safeMode) {
        this.safeMode = safeMode;
    }

    /**
     * Index i of the result matches index i of the list; a type with no branch below leaves a null
     * entry, and an empty list gives an empty array.
     */
    public static BasePose[] fromList(List<FVSdk.FVLivingType> livingTypeList, FVSdk.FVSafeMode safeMode) {
        BasePose[] basePoses = new BasePose[livingTypeList.size()];
        for (int i = 0; i < basePoses.length; i++) {
            FVSdk.FVLivingType type = livingTypeList.get(i);
            if (type == FVSdk.FVLivingType.FVLivingBlink) {
                basePoses[i] = new BlinkPose(safeMode);
            } else if (type == FVSdk.FVLivingType.FVLivingFaceToLeft) {
                basePoses[i] = new YawPose(safeMode, true);
            } else if (type == FVSdk.FVLivingType.FVLivingFaceToRight) {
                basePoses[i] = new YawPose(safeMode, false);
            } else if (type == FVSdk.FVLivingType.FVLivingRollToLeft) {
                basePoses[i] = new RollPose(safeMode, true);
            } else if (type == FVSdk.FVLivingType.FVLivingRollToRight) {
                basePoses[i] = new RollPose(safeMode, false);
            } else if (type == FVSdk.FVLivingType.FVLivingShake) {
                basePoses[i] = new ShakePose(safeMode);
            } else if (type == FVSdk.FVLivingType.FVLivingSmile) {
                basePoses[i] = new SmilePose(safeMode);
            }
        }
        return basePoses;
    }

    public abstract FVSdk.FVLivingType getType();

    protected abstract void onReset();

    protected abstract void onPreExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature);

    protected abstract boolean onExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation);


    public final void reset() {
        if (fpsData != null) {
            fpsData.removeAllElements();
        }
        hasExecute = false;
        onReset();
    }

    public final void preExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature) {
        onPreExecute(grabber, buffer, feature);
        hasExecute = true;
    }

    /**
     * hasExecute is cleared only after onExecute returns, so a thrown PoseException leaves it set
     * until reset or the next execute that returns.
     */
    public final boolean execute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation) {
        boolean result = onExecute(grabber, buffer, feature, orientation);
        hasExecute = false;
        return result;
    }

    /**
     * A matching frame appends and any other empties fpsData, so its size is the current run of
     * matching frames; with MIN_FPS_POSE 3, three matches in a row give size 3. fpsData must
     * already exist, which only the high-mode constructors of the subclasses ensure.
     */
    protected void callFPS(int direction, boolean equalDirection) {
        if (equalDirection) {
            fpsData.addElement(direction);
        } else {
            if (!fpsData.isEmpty()) {
                fpsData.removeAllElements();
            }
        }
    }
}
