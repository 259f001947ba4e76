package com.torrenex.sdk.comp.pose;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.hotvision.FaceEyesFeature;
import com.hotvision.FaceGrabber;
import com.hotvision.utility.ImageBuffer;
import com.torrenex.sdk.FVSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * One liveness action judged frame by frame, on faces that the hotvision stand-in finds in camera
 * frames; only the face's turn and eyes are scripted per frame.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PoseStepTest {

    /** The stand-in's face, turned and blinking as the current frame says. */
    private static final class ScriptedGrabber extends FaceGrabber {
        int yaw = 1;
        int eyes = BlinkPose.NORMAL;

        @Override
        public boolean PoseEstimation(ImageBuffer buffer, FaceEyesFeature face) {
            super.PoseEstimation(buffer, face);
            face.faceyaw = yaw;
            return true;
        }

        @Override
        public int BlinkDetection(ImageBuffer buffer, FaceEyesFeature face) {
            return eyes;
        }
    }

    private final ScriptedGrabber grabber = new ScriptedGrabber();
    private final ImageBuffer buffer = new ImageBuffer();
    private final byte[] frame = new byte[640 * 480 * 3 / 2];

    private static BasePose pose(FVSdk.FVLivingType type) {
        return BasePose.fromList(Collections.singletonList(type), FVSdk.FVSafeMode.FVSafeHighMode)[0];
    }

    private boolean frame(BasePose pose, int yaw, int eyes) {
        buffer.AttachByteArray(frame, ImageBuffer.HVII_NV21, 640, 480, 640);
        FaceEyesFeature[] faces = {new FaceEyesFeature(), new FaceEyesFeature()};
        assertEquals(1, grabber.FaceDetection(buffer, faces, 1));
        grabber.yaw = yaw;
        grabber.eyes = eyes;
        return pose.execute(grabber, buffer, faces[0], 0);
    }

    @Test
    public void turnLeftPassesOnThreeTurnedFramesInARow() {
        BasePose pose = pose(FVSdk.FVLivingType.FVLivingFaceToLeft);
        assertFalse(frame(pose, 1, BlinkPose.NORMAL));
        assertFalse(frame(pose, 3, BlinkPose.NORMAL));
        assertFalse(frame(pose, 3, BlinkPose.NORMAL));
        // facing the camera again restarts the count
        assertFalse(frame(pose, 1, BlinkPose.NORMAL));
        assertFalse(frame(pose, 3, BlinkPose.NORMAL));
        assertFalse(frame(pose, 3, BlinkPose.NORMAL));
        assertTrue(frame(pose, 3, BlinkPose.NORMAL));
    }

    @Test(expected = PoseException.class)
    public void turningToTheOtherSideInterruptsTheStep() {
        BasePose pose = pose(FVSdk.FVLivingType.FVLivingFaceToLeft);
        assertFalse(frame(pose, 3, BlinkPose.NORMAL));
        frame(pose, 6, BlinkPose.NORMAL);
    }

    @Test
    public void blinkPassesOnlyOnceTwentyFramesHoldTwoClosedBetweenOpenOnes() {
        BasePose pose = pose(FVSdk.FVLivingType.FVLivingBlink);
        for (int i = 0; i < 25; i++) {
            assertFalse("eyes never closed", frame(pose, 1, BlinkPose.NORMAL));
        }
        pose.reset();
        assertFalse(frame(pose, 1, BlinkPose.NORMAL));
        assertFalse(frame(pose, 1, BlinkPose.BLINKED));
        assertFalse(frame(pose, 1, BlinkPose.BLINKED));
        for (int i = 3; i < 19; i++) {
            assertFalse(frame(pose, 1, BlinkPose.NORMAL));
        }
        assertTrue(frame(pose, 1, BlinkPose.NORMAL));
    }
}
