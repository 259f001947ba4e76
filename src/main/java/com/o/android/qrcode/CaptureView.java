package com.o.android.qrcode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.common.android.qrcode.CaptureListener;
import com.google.zxing.Result;
import com.o.android.qrcode.camera.CameraManager;
import com.o.android.qrcode.decode.CaptureActivityHandler;

import java.io.IOException;

/**
 * QR scanner view: the camera preview with a viewfinder that dims all but the framing rectangle.
 * Once the preview surface exists the camera opens and frames are decoded until a code is found;
 * the listener gets its text, or onError when the camera cannot be opened.
 */
public class CaptureView extends FrameLayout implements SurfaceHolder.Callback {

    protected CaptureListener listener;
    protected CaptureActivityHandler captureHandler;
    protected final View viewfinderView;

    public CaptureView(Context context) {
        this(context, null);
    }

    public CaptureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CameraManager.init(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        viewfinderView = new ViewfinderView(context);
        addView(viewfinderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setListener(CaptureListener listener) {
        this.listener = listener;
    }

    public CaptureActivityHandler getCaptureHandler() {
        return captureHandler;
    }

    /**
     * Opens the camera on holder and starts decoding.
     */
    protected void startCamera(SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
        } catch (IOException | RuntimeException e) {
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, null);
        }
    }

    public void stopCamera() {
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    public void handleDecode(Result result) {
        if (listener != null) {
            listener.onDecoded(result.getText());
        }
    }

    public void drawViewfinder() {
        viewfinderView.invalidate();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startCamera(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        stopCamera();
    }

    /**
     * Dims the screen outside the framing rectangle and outlines it.
     */
    static final class ViewfinderView extends View {

        private final Paint paint = new Paint();

        ViewfinderView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect frame = CameraManager.get().getFramingRect();
            if (frame == null) {
                return;
            }
            int width = getWidth();
            int height = getHeight();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0x60000000);
            canvas.drawRect(0, 0, width, frame.top, paint);
            canvas.drawRect(0, frame.top, frame.left, frame.bottom, paint);
            canvas.drawRect(frame.right, frame.top, width, frame.bottom, paint);
            canvas.drawRect(0, frame.bottom, width, height, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.GREEN);
            canvas.drawRect(frame, paint);
        }
    }
}
