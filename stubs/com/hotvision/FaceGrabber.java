// Stand-in for the hotvision native face SDK's FaceGrabber: no face model here; it sees one upright face, facing the camera with open eyes, in the middle of every frame it is given.
package com.hotvision;

import com.hotvision.utility.ImageBuffer;

public class FaceGrabber {

    static final int EYES_OPEN = 1;
    static final int NO_SMILE = 0;

    private boolean released;

    public void Create(int mode, String modelPath) {
        released = false;
    }

    public void SetGrabberParam(int minFaceRatio, int step, int mode) {
        // no face model to tune
    }

    public void Release() {
        released = true;
    }

    /**
     * One face, a square of half the frame's shorter side in its middle, when a frame is attached;
     * otherwise none.
     */
    public int FaceDetection(ImageBuffer buffer, FaceEyesFeature[] faces, int maxFaces) {
        int w = buffer.getWidth();
        int h = buffer.getHeight();
        if (released || w == 0 || h == 0 || faces.length == 0 || maxFaces < 1) return 0;
        int side = Math.min(w, h) / 2;
        FaceEyesFeature face = faces[0];
        face.facert.set((w - side) / 2, (h - side) / 2, (w + side) / 2, (h + side) / 2);
        face.faceorient = 1;
        face.faceyaw = 1;
        face.faceroll = 1;
        return 1;
    }

    /** The eyes a third of the way into the face from each side, two fifths down. */
    public boolean EyeDetection(ImageBuffer buffer, FaceEyesFeature face) {
        if (face.facert.isEmpty()) return false;
        int eyeY = face.facert.top + face.facert.height() * 2 / 5;
        face.lefteye.set(face.facert.left + face.facert.width() / 3, eyeY);
        face.righteye.set(face.facert.right - face.facert.width() / 3, eyeY);
        return true;
    }

    /** 0 for a face that looks straight at the camera, below 0 for one that does not. */
    public float GetFrontalScore(ImageBuffer buffer, FaceEyesFeature face) {
        return face.faceyaw == 1 && face.faceroll == 1 ? 0f : -1f;
    }

    /** Sharpness of the face area: the mean squared difference between neighbouring pixels. */
    public float GetBlurScore(ImageBuffer buffer, FaceEyesFeature face) {
        int right = Math.min(face.facert.right, buffer.getWidth() - 1);
        int bottom = Math.min(face.facert.bottom, buffer.getHeight() - 1);
        long sum = 0;
        long count = 0;
        for (int y = Math.max(face.facert.top, 0); y < bottom; y++) {
            for (int x = Math.max(face.facert.left, 0); x < right; x++) {
                int c = buffer.luma(x, y);
                int dx = buffer.luma(x + 1, y) - c;
                int dy = buffer.luma(x, y + 1) - c;
                sum += dx * dx + dy * dy;
                count++;
            }
        }
        return count == 0 ? 0f : (float) sum / count;
    }

    public int BlinkDetection(ImageBuffer buffer, FaceEyesFeature face) {
        return EYES_OPEN;
    }

    /** The face looks straight at the camera, untilted. */
    public boolean PoseEstimation(ImageBuffer buffer, FaceEyesFeature face) {
        face.faceyaw = 1;
        face.faceroll = 1;
        return true;
    }

    public int SmileDetection(ImageBuffer buffer, FaceEyesFeature face) {
        return NO_SMILE;
    }
}
