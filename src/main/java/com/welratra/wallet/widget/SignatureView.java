/*
 * Signature pad that turns touch motion into variable-width ink on an off-screen RGB_565 bitmap.
 * Each touch point is queued as a TimedPoint; from the third point on, addPoint fits a cubic
 * Bezier between the middle two, with control points from computeControlPoints, and stamps dots
 * along it that get thinner the faster the finger moves. Until the first touch, a hint text that
 * onLayout draws into a separate ARGB bitmap is shown. reset clears the strokes, and
 * getSignatureBitmap returns the painted bitmap.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welratra.wallet.R;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public final class SignatureView extends View {
    /**
     * Set true by reset; the first handled touch sets it false, because ACTION_DOWN runs on into
     * the move code.
     */
    public boolean empty;
    /**
     * Draws into signatureBitmap and is created together with it in ensureBitmap.
     */
    private Canvas signatureCanvas;
    /**
     * Set by the first down or up event; after that the hint bitmap is no longer drawn. reset does
     * not clear it, so the hint never returns.
     */
    private boolean committed = false;

    // Internal variables
    private float lastX;
    /**
     * lastX and lastY are set only on touch-down, so the dirty rectangle always spans from the
     * stroke's start to the current point.
     */
    private float lastY;
    /**
     * Smoothed speed in pixels per millisecond, carried from one segment into the next.
     */
    private float velocity;
    /**
     * Stroke width at the start of the next segment, equal to the last segment's end width; reset
     * sets it to the midpoint of minWidth and maxWidth.
     */
    private float baseWidth;
    /**
     * minWidth and maxWidth bound the stroke width in pixels; maxWidth also pads the invalidated
     * region.
     */
    private float minWidth = 4.0f;
    private float maxWidth = 6.0f;
    private Paint textPaint;
    private Paint strokePaint;
    private Path path;
    /**
     * cachedCanvas and cachedBitmap hold the hint text. They are created at the first layout size
     * and are not resized later.
     */
    private Canvas cachedCanvas;
    private Bitmap cachedBitmap;
    /**
     * Sliding window of recent points; addPoint drops the oldest after each curve, so three remain
     * between events once drawing has begun.
     */
    private List<TimedPoint> points;
    /**
     * Region covered by the current event, widened by each stamped dot and used for partial
     * invalidation.
     */
    private RectF dirtyRect;
    /**
     * Created lazily at the current view size when the first curve is drawn or the bitmap is
     * requested.
     */
    private Bitmap signatureBitmap = null;
    private DrawStartListener drawListener = null;
    private String hintText;

    public SignatureView(Context context) {
        this(context, null);
    }

    /**
     * Reachable only through the one-argument constructor, so attrs is null here.
     */
    private SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        this.strokePaint = new Paint();
        this.textPaint = new Paint();
        this.path = new Path();

        this.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        this.strokePaint.setAntiAlias(true);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
        this.strokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint.setColor(Color.BLACK);

        this.dirtyRect = new RectF();

        // 12 sp: scaledDensity converts the size to pixels while respecting the user's font scale.
        this.textPaint.setTextSize(12 * this.getResources().getDisplayMetrics().scaledDensity);
        this.textPaint.setColor(this.getResources().getColor(R.color.color_item_title));
        this.textPaint.setAntiAlias(true);

        this.hintText = context.getResources().getString(R.string.hint_signature_input);

        // reset initialises points, velocity and baseWidth; signatureBitmap is still null here, so
        // no bitmap is created yet.
        this.reset();
    }

    public final void setDrawListener(DrawStartListener listener) {
        this.drawListener = listener;
    }

    /**
     * An unknown resource id falls back to black.
     */
    public final void setTextColorRes(int resid) {
        try {
            setTextColor(getResources().getColor(resid));
        } catch (Resources.NotFoundException e) {
            setTextColor(Color.BLACK);
        }
    }

    /**
     * Sets the ink color for strokes drawn afterwards; strokes already painted and the hint text
     * keep their colors.
     */
    public final void setTextColor(int textColor) {
        this.strokePaint.setColor(textColor);
    }

    /**
     * Affects widths computed for later curves; baseWidth picks up the new range only at the next
     * reset.
     */
    public final void setMinWidth(float minWidth) {
        this.minWidth = minWidth;
    }

    public final void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    /**
     * Discards queued points and restarts width smoothing. If a signature bitmap exists,
     * ensureBitmap replaces it with a fresh white one at the current size, which erases the
     * strokes.
     */
    public final void reset() {
        this.points = new ArrayList<TimedPoint>();
        this.velocity = 0f;
        this.baseWidth = (this.minWidth + this.maxWidth) / 2;

        this.path.reset();
        if (this.signatureBitmap != null) {
            this.signatureBitmap = null;
            this.ensureBitmap();
        }
        this.empty = true;
        this.invalidate();
    }

    /**
     * Other actions, including cancel, return false without adding points or invalidating.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;

        float eventX = event.getX();
        float eventY = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.committed = true;
                this.invalidate();
                // Stops ancestor views such as scroll containers from taking over the gesture
                // while the user signs.
                this.getParent().requestDisallowInterceptTouchEvent(true);
                // Fires only while nothing has been drawn since construction or the last reset.
                if ((this.empty) && (this.drawListener != null)) {
                    this.drawListener.onDrawStart();
                }

                // Each stroke starts a new point window, so its curves do not join onto the
                // previous stroke.
                this.points.clear();
                this.path.moveTo(eventX, eventY);
                this.lastX = eventX;
                this.lastY = eventY;
                this.addPoint(new TimedPoint(eventX, eventY));

            // ACTION_DOWN has no break and continues into this code, so the down position is added
            // a second time; this is also where empty becomes false.
            case MotionEvent.ACTION_MOVE:
                this.updateDirtyRect(eventX, eventY);
                this.addPoint(new TimedPoint(eventX, eventY));
                this.empty = false;
                handled = true;
                break;
            case MotionEvent.ACTION_UP:
                this.updateDirtyRect(eventX, eventY);
                this.addPoint(new TimedPoint(eventX, eventY));
                this.getParent().requestDisallowInterceptTouchEvent(true);
                this.committed = true;
                this.invalidate();
                handled = true;
                break;
            default:
                return handled;
        }

        // Invalidates only the touched area, grown by maxWidth on every side to cover the stroke
        // thickness; the int casts truncate the float bounds.
        this.invalidate(
            (int) (this.dirtyRect.left - this.maxWidth),
            (int) (this.dirtyRect.top - this.maxWidth),
            (int) (this.dirtyRect.right + this.maxWidth),
            (int) (this.dirtyRect.bottom + this.maxWidth)
        );
        return handled;
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // The hint shows only before the first touch; once signatureBitmap exists, its opaque
        // white fill covers the hint anyway.
        if (!this.committed && this.cachedBitmap != null) {
            canvas.drawBitmap(this.cachedBitmap, 0, 0, this.textPaint);
        }

        if (this.signatureBitmap != null) {
            canvas.drawBitmap(this.signatureBitmap, 0, 0, this.strokePaint);
        }
    }

    @Override
    protected final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // Created once at the first layout size; later size changes keep the original hint bitmap.
        if ((this.cachedBitmap == null) || (this.cachedCanvas == null)) {
            this.cachedBitmap = Bitmap.createBitmap(right - left, bottom - top, Bitmap.Config.ARGB_8888);
            this.cachedCanvas = new Canvas(this.cachedBitmap);
        }

        Rect bounds = new Rect();
        this.textPaint.getTextBounds(this.hintText, 0, this.hintText.length(), bounds);
        // Drawn on each layout while no touch has occurred. x is centred less 10 px, and y is a
        // baseline placed above the middle: a 600x300 view with 200x30 text bounds gives x = 190
        // and y = 135.
        if (!this.committed && (this.cachedBitmap != null)) {
            this.cachedCanvas.drawText(
                this.hintText,
                (right - left) / 2 - bounds.width() / 2 - 10,
                (bottom - top) / 2 - bounds.height() / 2,
                this.textPaint
            );
            // Requests a redraw so the newly drawn hint appears.
            this.invalidate();
        }
    }

    /**
     * Returns the bitmap the view paints into, not a copy, after creating a blank white one if
     * none exists. It is recycled when the view is detached, so a caller that keeps it beyond that
     * point must copy it first.
     */
    public final Bitmap getSignatureBitmap() {
        return new SoftReference<Bitmap>(this.getTransparentSignatureBitmap()).get();
    }

    private Bitmap getTransparentSignatureBitmap() {
        this.ensureBitmap();
        return this.signatureBitmap;
    }

    /**
     * Draws nothing until three points are queued. On the third point, the first is duplicated so
     * the window has four entries. Each curve runs from points[1] to points[2], using the control
     * point from the corner at points[1] and the one from the corner at points[2], so drawing
     * stays one point behind the latest touch.
     */
    private void addPoint(TimedPoint newPoint) {
        this.points.add(newPoint);
        if (this.points.size() > 2) {
            if (this.points.size() == 3) {
                this.points.add(0, this.points.get(0));  // To ensure we have 4 points in the list.
            }

            ControlPointPair controlTimedPoints = computeControlPoints(this.points.get(0), this.points.get(1), this.points.get(2));
            TimedPoint c2 = controlTimedPoints.controlPoint2;
            controlTimedPoints = computeControlPoints(this.points.get(1), this.points.get(2), this.points.get(3));
            TimedPoint c3 = controlTimedPoints.controlPoint1;
            BezierCurve curve = new BezierCurve(this.points.get(1), c2, c3, this.points.get(2));

            TimedPoint startPoint = curve.startPoint;
            TimedPoint endPoint = curve.endPoint;
            // Straight-line distance divided by elapsed milliseconds. With equal timestamps, zero
            // distance gives NaN and a non-zero distance gives infinity, which the width formula
            // below turns into minWidth.
            float velocity = (float) Math.sqrt(Math.pow(startPoint.x - endPoint.x, 2.0) + Math.pow(startPoint.y - endPoint.y, 2.0))
                    / (endPoint.timestamp - startPoint.timestamp);
            // Blends 90% of the new speed with 10% of the previous one; for example, a raw speed
            // of 2.0 after 1.0 gives 1.9. With the default limits 6 and 4, the width below comes
            // out as 6 at speed 0 and 6/1.5 = 4 at speed 0.5, and it is held at 4 for any faster
            // speed.
            velocity = (Float.isNaN(velocity) ? 0.0f : velocity) * 0.9f + (1 - 0.9f) * this.velocity;

            // The new width is a function of the velocity. Higher velocities
            // correspond to thinner strokes.
            float newWidth = Math.max(this.maxWidth / (velocity + 1), this.minWidth);

            // The Bezier's width starts out as last curve's final width, and
            // gradually changes to the stroke width just calculated. The new
            // width calculation is based on the velocity between the Bezier's
            // start and end points.
            float widthDelta = newWidth - this.baseWidth;

            // Estimates the arc length by summing 10 chords between samples at t = 0, 0.1, … 1.
            // Because length is an int, each += converts the sum back to int and drops that
            // chord's fractional part.
            int length = 0;
            double previousX = 0.0;
            double previousY = 0.0;
            for (int step = 0; step <= 10; step++) {
                float t = step / 10f;
                double curveX = BezierCurve.bezierValue(t, curve.startPoint.x, curve.control1.x, curve.control2.x, curve.endPoint.x);
                double curveY = BezierCurve.bezierValue(t, curve.startPoint.y, curve.control1.y, curve.control2.y, curve.endPoint.y);
                if (step > 0) {
                    double xDiff = curveX - previousX;
                    double yDiff = curveY - previousY;
                    length += Math.sqrt(yDiff * yDiff + xDiff * xDiff);
                }
                previousY = curveY;
                previousX = curveX;
            }
            // One dot is stamped per whole pixel of estimated length, so a length of 0 draws
            // nothing.
            float drawSteps = (float) Math.floor((float) length);

            // Must run before drawing, because signatureCanvas is created together with the
            // bitmap.
            this.ensureBitmap();
            // The paint width is changed for each dot and restored after the loop.
            float originalWidth = this.strokePaint.getStrokeWidth();
            // t runs from 0 up to but not including 1, so the end point is left for the next
            // segment's first dot.
            for (int i = 0; i < drawSteps; i++) {
                // Calculate the Bezier (x, y) coordinate for this step.
                float t = ((float) i) / drawSteps;
                float tt = t * t;
                float ttt = tt * t;
                float u = 1 - t;
                float uu = u * u;
                float uuu = uu * u;

                float x = uuu * curve.startPoint.x;
                x += 3 * uu * t * curve.control1.x;
                x += 3 * u * tt * curve.control2.x;
                x += ttt * curve.endPoint.x;

                float y = uuu * curve.startPoint.y;
                y += 3 * uu * t * curve.control1.y;
                y += 3 * u * tt * curve.control2.y;
                y += ttt * curve.endPoint.y;

                // Set the incremental stroke width and draw.
                this.strokePaint.setStrokeWidth(this.baseWidth + ttt * widthDelta);
                // Each dot's width eases from baseWidth toward newWidth by t cubed, so most of the
                // change happens near the end; at t = 0.5 only 1/8 of it is applied.
                this.signatureCanvas.drawPoint(x, y, this.strokePaint);
                // Grows the dirty rectangle to cover each dot, since the curve can bulge past the
                // touch points. An else-if is enough because left never exceeds right, so a point
                // can lie beyond only one side on each axis.
                if (x < this.dirtyRect.left) {
                    this.dirtyRect.left = x;
                } else if (x > this.dirtyRect.right) {
                    this.dirtyRect.right = x;
                }
                if (y < this.dirtyRect.top) {
                    this.dirtyRect.top = y;
                } else if (y > this.dirtyRect.bottom) {
                    this.dirtyRect.bottom = y;
                }
            }

            this.strokePaint.setStrokeWidth(originalWidth);
            // Carries the smoothed speed and end width into the next segment, then drops the
            // oldest point so three remain.
            this.velocity = velocity;
            this.baseWidth = newWidth;
            this.points.remove(0);
        }
    }

    /**
     * Frees both bitmaps. If the view is attached again, onLayout recreates the hint bitmap and
     * ensureBitmap creates a blank signature bitmap, so earlier strokes are gone.
     */
    @Override
    protected final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (this.cachedBitmap != null) {
            this.cachedBitmap.recycle();
            this.cachedBitmap = null;
        }
        if (this.signatureBitmap != null) {
            this.signatureBitmap.recycle();
            this.signatureBitmap = null;
        }
    }

    /**
     * Smooths the corner at s2. It takes midpoints m1 of s1–s2 and m2 of s2–s3, finds cm on the
     * line between them in the ratio of the segment lengths, then shifts both midpoints by s2 −
     * cm. Example: with s1 (0,0), s2 (10,0) and s3 (10,10), k = 0.5 and cm = (7.5,2.5), so the
     * controls are (7.5,−2.5) and (12.5,2.5).
     */
    private static ControlPointPair computeControlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
        float dx1 = s1.x - s2.x;
        float dy1 = s1.y - s2.y;
        float dx2 = s2.x - s3.x;
        float dy2 = s2.y - s3.y;

        TimedPoint m1 = new TimedPoint(((s1.x + s2.x) / 2.0f), ((s1.y + s2.y) / 2.0f));
        TimedPoint m2 = new TimedPoint(((s2.x + s3.x) / 2.0f), ((s2.y + s3.y) / 2.0f));

        float l1 = (float) Math.sqrt((dx1 * dx1) + (dy1 * dy1));
        float l2 = (float) Math.sqrt((dx2 * dx2) + (dy2 * dy2));

        float dxm = (m1.x - m2.x);
        float dym = (m1.y - m2.y);
        // If all three points coincide, l1 + l2 is 0 and k is NaN. The caller's length then
        // truncates to 0, so nothing is drawn.
        float k = (l2 / (l1 + l2));

        TimedPoint cm = new TimedPoint((m2.x + dxm * k), (m2.y + dym * k));

        float tx = s2.x - cm.x;
        float ty = s2.y - cm.y;

        return new ControlPointPair(new TimedPoint(m1.x + tx, m1.y + ty), new TimedPoint(m2.x + tx, m2.y + ty));
    }

    /**
     * Replaces the rectangle with the box between the touch-down point and the current event,
     * discarding any extent grown by earlier dots.
     */
    private void updateDirtyRect(float eventX, float eventY) {
        this.dirtyRect.left = Math.min(this.lastX, eventX);
        this.dirtyRect.right = Math.max(this.lastX, eventX);
        this.dirtyRect.top = Math.min(this.lastY, eventY);
        this.dirtyRect.bottom = Math.max(this.lastY, eventY);
    }

    /**
     * Uses the current view size, so it needs a laid-out, non-zero view, because createBitmap
     * rejects zero dimensions. The RGB_565 bitmap has no alpha and is filled white, so the
     * returned signature is on a white background.
     */
    private void ensureBitmap() {
        if (signatureBitmap == null) {
            this.signatureBitmap = Bitmap.createBitmap(this.getWidth(), this.getHeight(), Bitmap.Config.RGB_565);
            this.signatureCanvas = new Canvas(this.signatureBitmap);
            this.signatureCanvas.drawColor(Color.WHITE);
        }
    }
}
