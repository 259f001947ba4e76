package com.o.android.qrcode.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Point;
import android.os.Message;

import com.common.android.qrcode.CaptureListener;
import com.common.android.qrcode.CaptureView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.o.android.qrcode.camera.CameraManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A QR code in a camera preview frame goes through the decode thread and reaches the scanner's
 * listener as text. The screen is 480 x 640 and the camera frame 640 x 480 (landscape, turned a
 * quarter for the portrait screen), so the framing square is 360 px at (60, 140).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QrDecodeTest {

    private static final int CAMERA_W = 640;
    private static final int CAMERA_H = 480;

    private String decoded;
    private int errors;
    private Point screen = new Point(480, 640);

    private final class Scanner extends CaptureView {
        Scanner() {
            super(RuntimeEnvironment.getApplication());
            captureHandler = new CaptureActivityHandler(this, "UTF-8");
        }
    }

    /**
     * An NV21 frame whose picture, turned clockwise for the portrait screen, shows matrix in the
     * middle of the framing square (white elsewhere).
     */
    private static byte[] frameShowing(BitMatrix matrix) {
        int portraitW = CAMERA_H;
        byte[] portrait = new byte[CAMERA_W * CAMERA_H];
        Arrays.fill(portrait, (byte) 0xff);
        int left = 60 + (360 - matrix.getWidth()) / 2;
        int top = 140 + (360 - matrix.getHeight()) / 2;
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                if (matrix.get(x, y)) {
                    portrait[(top + y) * portraitW + left + x] = 0;
                }
            }
        }
        byte[] frame = new byte[CAMERA_W * CAMERA_H * 3 / 2];
        for (int y = 0; y < CAMERA_H; y++) {
            for (int x = 0; x < CAMERA_W; x++) {
                frame[x + y * CAMERA_W] = portrait[x * portraitW + CAMERA_H - 1 - y];
            }
        }
        return frame;
    }

    private void scan(byte[]... frames) throws Exception {
        CameraManager.init(RuntimeEnvironment.getApplication());
        CameraManager cameraManager = CameraManager.get();
        cameraManager.configManager.screenResolution = screen;
        cameraManager.configManager.cameraResolution = new Point(CAMERA_W, CAMERA_H);
        cameraManager.configManager.previewFormat = 17;
        cameraManager.framingRect = null;
        cameraManager.framingRectInPreview = null;

        Scanner scanner = new Scanner();
        scanner.setListener(new CaptureListener() {
            @Override
            public void onDecoded(String result) {
                decoded = result;
            }

            @Override
            public void onError() {
                errors++;
            }
        });
        CaptureActivityHandler handler = scanner.getCaptureHandler();
        android.os.Handler decodeHandler = handler.decodeThread.getHandler();
        for (byte[] frame : frames) {
            Message.obtain(decodeHandler, 2, CAMERA_W, CAMERA_H, frame).sendToTarget();
            // The decode thread answers the frame before it runs this marker.
            CountDownLatch decodedFrame = new CountDownLatch(1);
            decodeHandler.post(decodedFrame::countDown);
            assertTrue(decodedFrame.await(10, TimeUnit.SECONDS));
            ShadowLooper.shadowMainLooper().idle();
        }
        handler.quitSynchronously();
    }

    private static byte[] qrFrame(String text) throws Exception {
        Map<EncodeHintType, Object> hints = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        return frameShowing(new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200, hints));
    }

    @Test
    public void codeInTheFrameReachesTheListener() throws Exception {
        String text = "hyq://user/42?name=\u738b";
        scan(qrFrame(text));
        assertEquals(text, decoded);
        assertEquals(0, errors);
    }

    @Test
    public void codeIsFoundOnAScreenLargerThanThePreview() throws Exception {
        // 960 x 1280: the framing square is 720 px at (120, 280), the preview's 360 at (60, 140).
        screen = new Point(960, 1280);
        scan(qrFrame("hyq://user/7"));
        assertEquals("hyq://user/7", decoded);
    }

    @Test
    public void frameWithoutCodeLeavesTheScanGoingOnToTheNextFrame() throws Exception {
        byte[] blank = new byte[CAMERA_W * CAMERA_H * 3 / 2];
        Arrays.fill(blank, (byte) 0xff);
        scan(blank);
        assertNull(decoded);
        scan(blank, qrFrame("hyqw://example.org/a"));
        assertEquals("hyqw://example.org/a", decoded);
    }
}
