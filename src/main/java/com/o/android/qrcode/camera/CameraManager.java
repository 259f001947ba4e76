package com.o.android.qrcode.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * The one camera of the scanner: opens and configures it, asks it for single preview frames and
 * focus cycles on behalf of a handler, and gives the square framing rectangle in the middle of the
 * screen in which codes are looked for.
 */
public final class CameraManager {

    private static final int MIN_FRAME_SIZE = 240;
    private static final int MAX_FRAME_SIZE = 720;
    private static final int R_id_auto_focus = 1;
    private static final int R_id_decode = 2;

    private static CameraManager cameraManager;

    public final CameraConfigurationManager configManager;
    public Camera camera;
    public Rect framingRect;
    public Rect framingRectInPreview;
    public boolean previewing;
    public final boolean useOneShotPreviewCallback = true;
    public final PreviewCallback previewCallback;
    public final AutoFocusCallback autoFocusCallback;
    private boolean initialized;

    public static void init(Context context) {
        if (cameraManager == null) {
            cameraManager = new CameraManager(context);
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    private CameraManager(Context context) {
        configManager = new CameraConfigurationManager(context.getApplicationContext());
        previewCallback = new PreviewCallback(configManager, useOneShotPreviewCallback);
        autoFocusCallback = new AutoFocusCallback();
    }

    /**
     * Opens the camera onto holder's surface; IOException when there is no camera to open.
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("no camera");
            }
            camera.setPreviewDisplay(holder);
            if (!initialized) {
                initialized = true;
                configManager.initFromCameraParameters(camera);
            }
            configManager.setDesiredCameraParameters(camera);
        }
    }

    public void closeDriver() {
        if (camera != null) {
            camera.release();
            camera = null;
            previewing = false;
        }
    }

    public void requestPreviewFrame(Handler handler) {
        if (camera != null && previewing) {
            previewCallback.setHandler(handler, R_id_decode);
            camera.setOneShotPreviewCallback(previewCallback);
        }
    }

    public void requestAutoFocus(Handler handler) {
        if (camera != null && previewing) {
            autoFocusCallback.setHandler(handler, R_id_auto_focus);
            try {
                camera.autoFocus(autoFocusCallback);
            } catch (RuntimeException e) {
                // a camera without auto-focus keeps its fixed focus
            }
        }
    }

    /**
     * Three quarters of the screen's shorter side, within 240 and 720 pixels, centred.
     */
    public Rect getFramingRect() {
        Point screen = configManager.screenResolution;
        if (framingRect == null && screen != null) {
            int size = Math.min(screen.x, screen.y) * 3 / 4;
            size = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, size));
            int left = (screen.x - size) / 2;
            int top = (screen.y - size) / 2;
            framingRect = new Rect(left, top, left + size, top + size);
        }
        return framingRect;
    }
}
