/*
 * Decides the blink liveness step from per-frame blink results. Low safe mode passes on a single
 * BLINKED frame. Other modes keep a sliding window of the last 20 results and pass when it starts
 * and ends on NORMAL with enough BLINKED frames between. The result can be computed early by
 * preExecute and held in predata for the next execute.
 */
package com.torrenex.sdk.comp.pose;

import com.torrenex.sdk.FVSdk;
import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;

import java.util.Vector;

public class BlinkPose extends BasePose {

    public static final int UNKNOWN = -1;
    public static final int BLINKED = 0;
    public static final int NORMAL = 1;
    private static final int CACHE_LENGTH = 20;
    private static final int CACHE_LAST = CACHE_LENGTH - 1;

    private int predata = UNKNOWN;
    private Vector<Integer> cacheData = new Vector<>(CACHE_LENGTH);

    protected BlinkPose(FVSdk.FVSafeMode safeMode) {
        super(safeMode);
    }

    @Override
    public FVSdk.FVLivingType getType() {
        return FVSdk.FVLivingType.FVLivingBlink;
    }

    @Override
    protected void onReset() {
        predata = UNKNOWN;
        cacheData.removeAllElements();
    }

    @Override
    public void onPreExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature) {
        predata = grabber.BlinkDetection(buffer, feature);
    }

    @Override
    public boolean onExecute(FaceGrabber grabber, ImageBuffer buffer, FaceEyesFeature feature, int orientation) {
        // Uses the early result only when preExecute ran on this frame; predata then goes back to
        // UNKNOWN, so getPreData reports no pending result.
        int data = hasExecute ? predata : grabber.BlinkDetection(buffer, feature);
        predata = UNKNOWN;
        if (safeMode == FVSdk.FVSafeMode.FVSafeLowMode) {
            return data == BLINKED;
        }
        cacheData.add(data);
        // Nothing passes until 20 results are held; once full, each failing frame drops the oldest
        // entry after the test, so the window slides by one frame.
        if (cacheData.size() == CACHE_LENGTH) {
            if (data == NORMAL && cacheData.firstElement() == NORMAL) {
                int blinked = 0;
                int normal = 0;
                int unknown = 0;

                // Only the 18 inner entries, indices 1 to 18, are counted, and values other than
                // the three constants are ignored. Example: 3 BLINKED, 12 NORMAL and 3 UNKNOWN
                // pass high mode, while 2 BLINKED, 4 NORMAL and 12 UNKNOWN fail it but pass the
                // other modes.
                for (int i = 1; i < CACHE_LAST; i++) {
                    int item = cacheData.elementAt(i);
                    switch (item) {
                        case BLINKED:
                            blinked++;
                            break;
                        case NORMAL:
                            normal++;
                            break;
                        case UNKNOWN:
                            unknown++;
                            break;
                    }
                }
                if (safeMode == FVSdk.FVSafeMode.FVSafeHighMode) {
                    if ((blinked >= 2) && (normal >= 5) && (unknown <= 4)) {
                        return true;
                    }
                } else {
                    if (blinked >= 2) {
                        return true;
                    }
                }

            }
            cacheData.removeElementAt(0);
        }
        return false;
    }

    public int getPreData() {
        return predata;
    }
}
