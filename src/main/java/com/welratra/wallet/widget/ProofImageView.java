package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Image view for looking at a proof picture: the picture is first fitted into the view
 * (baseMatrix), then the user drags it with one finger and zooms it with two (userMatrix). After
 * each gesture step clampToCrop keeps the picture in bounds. Subclasses such as CropImageView
 * change the fit and the bounds.
 */
public class ProofImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    protected final Matrix baseMatrix = new Matrix();
    protected final Matrix userMatrix = new Matrix();
    private final Matrix displayMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    /** True once baseMatrix holds the fit of the current drawable. */
    protected boolean matrixReady;
    private final ScaleGestureDetector scaleDetector;
    private float lastX;
    private float lastY;

    public ProofImageView(Context context) {
        this(context, null);
    }

    public ProofImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProofImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float current = getScale(userMatrix);
                float factor = detector.getScaleFactor();
                // The zoom stays between the fitted size and MAX_SCALE times it.
                float target = Math.max(1f, Math.min(MAX_SCALE, current * factor));
                factor = target / current;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                clampToCrop();
                updateImageMatrix();
                return true;
            }
        });
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        resetMatrices();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrices();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed || !matrixReady) {
            resetMatrices();
        }
    }

    private void resetMatrices() {
        if (userMatrix == null) {
            // Called from ImageView's constructor, before the fields exist.
            return;
        }
        matrixReady = false;
        userMatrix.reset();
        if (getWidth() > 0 && getHeight() > 0) {
            fitImageToCrop();
        }
    }

    /**
     * Fits the whole drawable into the view, centred. Sets matrixReady when done.
     */
    protected void fitImageToCrop() {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        float wv = getWidth();
        float hv = getHeight();
        float wt = d.getIntrinsicWidth();
        float ht = d.getIntrinsicHeight();
        float scale = Math.min(wv / wt, hv / ht);
        baseMatrix.reset();
        baseMatrix.postScale(scale, scale);
        baseMatrix.postTranslate((wv - scale * wt) / 2, (hv - scale * ht) / 2);
        updateImageMatrix();
        matrixReady = true;
    }

    /**
     * Moves the picture back so that it covers as much of the view as its size allows: a side
     * smaller than the view is centred, a larger one may not leave a gap at either edge.
     */
    protected void clampToCrop() {
        RectF r = getDisplayRect(getDisplayMatrix());
        if (r == null) {
            return;
        }
        float wv = getWidth();
        float hv = getHeight();
        float dx;
        float dy;
        if (r.width() <= wv) {
            dx = (wv - r.width()) / 2 - r.left;
        } else if (r.left > 0) {
            dx = -r.left;
        } else if (r.right < wv) {
            dx = wv - r.right;
        } else {
            dx = 0;
        }
        if (r.height() <= hv) {
            dy = (hv - r.height()) / 2 - r.top;
        } else if (r.top > 0) {
            dy = -r.top;
        } else if (r.bottom < hv) {
            dy = hv - r.bottom;
        } else {
            dy = 0;
        }
        userMatrix.postTranslate(dx, dy);
    }

    /** The fit followed by the user's moves. */
    protected final Matrix getDisplayMatrix() {
        displayMatrix.set(baseMatrix);
        displayMatrix.postConcat(userMatrix);
        return displayMatrix;
    }

    /** Where the drawable lands in the view under the given matrix; null without a drawable. */
    protected final RectF getDisplayRect(Matrix matrix) {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        displayRect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        matrix.mapRect(displayRect);
        return displayRect;
    }

    protected final void updateImageMatrix() {
        setImageMatrix(getDisplayMatrix());
    }

    private static float getScale(Matrix matrix) {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !scaleDetector.isInProgress()) {
                    userMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    clampToCrop();
                    updateImageMatrix();
                }
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen goes on dragging from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                break;
            case MotionEvent.ACTION_UP:
                performClick();
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
