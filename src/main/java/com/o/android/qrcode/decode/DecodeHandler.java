/*
 * Handles messages on the decode thread. Each decode message carries a raw preview frame: the
 * bytes are in obj, the width in arg1 and the height in arg2. The frame is rotated, cropped to the
 * scan rectangle, binarized and given to a multi-format barcode reader. The outcome goes back to
 * the capture view's handler as a success carrying the Result or as a failure, and a failure makes
 * that handler request another frame. A quit message stops this thread's looper.
 */
package com.o.android.qrcode.decode;

import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.o.android.qrcode.CaptureView;
import com.o.android.qrcode.camera.CameraManager;
import com.o.android.qrcode.camera.PlanarYUVLuminanceSource;

import java.util.Hashtable;

final class DecodeHandler extends Handler {

    /**
     * These codes are shared with CaptureActivityHandler, and both classes compare message.what
     * against the same values.
     */
    private static final int R_id_decode = 2;
    private static final int R_id_decode_failed = 3;
    private static final int R_id_decode_succeeded = 4;
    private static final int R_id_quit = 7;

    private final MultiFormatReader reader;
    private final CaptureView captureView;

    DecodeHandler(CaptureView captureView, Hashtable<DecodeHintType, Object> hints) {
        // One reader lasts for the handler's life, with its hints set once here; it is reset after
        // every frame.
        reader = new MultiFormatReader();
        reader.setHints(hints);
        this.captureView = captureView;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            case R_id_decode:
                byte[] data = (byte[]) message.obj;
                int width = message.arg1;
                int height = message.arg2;
                // Pixel (x,y) of a width×height frame moves to row x, column height-1-y of a
                // height-wide buffer. For example, with width 4 and height 3, pixel (0,0) lands at
                // 0*3+3-0-1 = 2. Only the first width*height bytes are moved, and any remaining
                // bytes of rotatedData stay zero.
                byte[] rotatedData = new byte[data.length];
                // 将预览数据顺时针旋转90度
                for (int y = 0; y < height; y++) {
                    for (int x = 0; x < width; x++)
                        rotatedData[x * height + height - y - 1] = data[x + y * width];
                }

                Result rawResult = null;
                CameraManager cameraManager = CameraManager.get();
                Rect rect;
                // The scan rectangle in preview coordinates is computed once and cached on the
                // camera manager, and later frames reuse it.
                if (cameraManager.framingRectInPreview == null) {
                    rect = cameraManager.getFramingRect();
                    Rect rect2 = new Rect(rect);
                    Point screenResolution = cameraManager.configManager.screenResolution;
                    Point cameraResolution = cameraManager.configManager.cameraResolution;
                    // Screen x is scaled by cameraResolution.y/screenResolution.x and screen y by
                    // cameraResolution.x/screenResolution.y, with integer division. For example,
                    // with a 1080x1920 screen and a 1280x720 camera, left 240 becomes 240*720/1080
                    // = 160 and top 480 becomes 480*1280/1920 = 320.
                    rect2.left = rect2.left * cameraResolution.y / screenResolution.x;
                    rect2.right = rect2.right * cameraResolution.y / screenResolution.x;
                    rect2.top = rect2.top * cameraResolution.x / screenResolution.y;
                    rect2.bottom = rect2.bottom * cameraResolution.x / screenResolution.y;
                    cameraManager.framingRectInPreview = rect2;
                }
                rect = cameraManager.framingRectInPreview;
                // Working on a copy keeps the cached rectangle unchanged.
                rect = new Rect(rect);
                int format = cameraManager.configManager.previewFormat;
                String preferences = cameraManager.configManager.previewFormatString;
                PlanarYUVLuminanceSource source;
                switch (format) {
                    // 16 and 17 are the ImageFormat constants NV16 and NV21.
                    case 16:
                    case 17:
                        // Width and height are passed swapped because rotatedData holds a
                        // height-wide, width-tall image.
                        source = new PlanarYUVLuminanceSource(rotatedData, height, width, rect.left, rect.top,
                                rect.width(), rect.height());
                        break;
                    default:
                        if ("yuv420p".equals(preferences)) {
                            source = new PlanarYUVLuminanceSource(rotatedData, height, width, rect.left, rect.top,
                                    rect.width(), rect.height());
                            break;
                        }
                        // Any other format throws out of handleMessage on the decode thread
                        // instead of reporting a failed decode.
                        throw new IllegalArgumentException("Unsupported picture format: " + format + '/' + preferences);
                }
                BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
                try {
                    // A ReaderException means no code was found in this frame, so rawResult stays
                    // null and a failure is posted.
                    rawResult = reader.decodeWithState(bitmap);
                } catch (ReaderException re) {
                    // continue
                } finally {
                    // The reset runs on both outcomes so reader state doesn't carry into the next
                    // frame.
                    reader.reset();
                }

                if (rawResult != null) {
                    Message message1 = Message.obtain(captureView.getCaptureHandler(),
                            R_id_decode_succeeded, rawResult);
                    message1.sendToTarget();
                } else {
                    Message message1 = Message.obtain(captureView.getCaptureHandler(),
                            R_id_decode_failed);
                    message1.sendToTarget();
                }
                break;
            case R_id_quit:
                // Ends the decode thread's message loop; quitSynchronously sends this message and
                // then joins the thread.
                Looper.myLooper().quit();
                break;
        }
    }

}
