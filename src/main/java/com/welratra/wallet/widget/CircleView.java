/*
 * Animated ring progress view with a grey full ring, a coloured arc drawn clockwise from the top,
 * dots at both ends of the arc, and a caption and number in the middle. Each onDraw advances
 * currentStep by one and invalidates again until it reaches 100, so the arc grows to its target
 * over 100 frames. setProgress restarts that run. The view's size comes from the radius alone.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.welratra.wallet.R;

public class CircleView extends View {
    private Paint fullPaint;
    private Paint partPaint;
    private Paint labelPaint;
    private Paint numberPaint;
    private Paint dotPaint;

    /**
     * Half the view's side, read from styleable index 0. It is 0 if unset, which gives a 0x0 view.
     */
    private float radius;
    /**
     * Ring thickness in pixels. It stays at 40 until setArcWidth converts a dp value.
     */
    private float strokeWidth;
    private float labelSize;
    private float numberSize;
    private float measuredWidth;
    private float measuredHeight;
    /**
     * Fraction of the full circle the finished arc covers; 1.0 is a whole ring.
     */
    private float progressScale;
    private int fullColor;
    private int partColor;
    private int labelColor;
    private int numberColor;

    private String titleText;
    private String numberText;

    private final int maxProgress = 100;
    /**
     * Animation frame counter, running from 0 to maxProgress.
     */
    private int currentStep = 0;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        radius = a.getDimension(0, 0);
        strokeWidth = 40;
        fullColor = Color.parseColor("#e0e0e0");
        partColor = Color.parseColor("#41c9c5");
        labelColor = Color.parseColor("#aab2bd");
        numberColor = Color.parseColor("#41c9c5");

        progressScale = 1.0f;
        titleText =  "筹款总额(元)";
        numberText = "100";
        labelSize = 30;
        numberSize = 60;

        fullPaint = new Paint();
        fullPaint.setAntiAlias(true);
        fullPaint.setColor(fullColor);
        fullPaint.setStrokeWidth(strokeWidth);
        fullPaint.setStyle(Paint.Style.STROKE);

        partPaint = new Paint();
        partPaint.setAntiAlias(true);
        partPaint.setColor(partColor);
        partPaint.setStrokeWidth(strokeWidth);
        partPaint.setStyle(Paint.Style.STROKE);

        labelPaint = new Paint();
        labelPaint.setColor(labelColor);
        labelPaint.setTextSize(labelSize);

        numberPaint = new Paint();
        numberPaint.setColor(numberColor);
        numberPaint.setTextSize(numberSize);

        dotPaint = new Paint();
        dotPaint.setAntiAlias(true);
        dotPaint.setColor(partColor);
        dotPaint.setStyle(Paint.Style.FILL);

        a.recycle();
    }

    public CircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Ignores the parent's measure spec and always takes a square of side 2*radius.
        measuredWidth = radius * 2;
        measuredHeight = radius * 2;
        setMeasuredDimension((int) measuredWidth, (int) measuredHeight);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Inset by half the stroke so the stroke stays inside the view. Radius 200 and stroke 40
        // give an oval from 20 to 380 on both axes.
        RectF oval = new RectF(
                strokeWidth / 2,
                strokeWidth / 2,
                measuredWidth - strokeWidth / 2,
                measuredHeight - strokeWidth / 2);

        // Scaled by frame. With progressScale 0.75, frame 50 gives 0.75*360*50/100 = 135 degrees,
        // and frame 100 gives 270.
        float currentAngle = progressScale * 360 * currentStep / maxProgress;
        canvas.drawArc(oval, 0, 360, false, fullPaint);
        // A start angle of -90 begins at the top, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, currentAngle, false, partPaint);

        Rect labelTextBound = new Rect();
        labelPaint.getTextBounds(titleText, 0, titleText.length(), labelTextBound);
        // Centres the caption horizontally; its baseline sits one text height above the centre.
        float labelTextWidth = radius - labelTextBound.width() / 2;
        float labelTextHeight = radius - labelTextBound.height();

        Rect numberTextBound = new Rect();
        numberPaint.getTextBounds(numberText, 0, numberText.length(), numberTextBound);
        float numberTextWidth = radius - numberTextBound.width() / 2;
        // The number's baseline is 30px below the centre, under the caption.
        float numberTextHeight = radius + 30;

        canvas.drawText(titleText, labelTextWidth, labelTextHeight, labelPaint);
        canvas.drawText(numberText, numberTextWidth, numberTextHeight, numberPaint);

        // Point on the arc's centre line at currentAngle, measured clockwise from the top. With
        // radius 200, stroke 40 and 90 degrees, endX = 200 + 180 = 380 and endY = 200, which is
        // the right side of the ring.
        float endX = (float) (radius + (radius - strokeWidth / 2) * Math.sin(currentAngle / 180 * Math.PI));
        float endY = (float) (radius - (radius - strokeWidth / 2) * Math.cos(currentAngle / 180 * Math.PI));

        // Dots with half the stroke width cap both ends of the arc; the start dot is fixed at the
        // top.
        canvas.drawCircle(radius, strokeWidth / 2, strokeWidth / 2, dotPaint);
        canvas.drawCircle(endX, endY, strokeWidth / 2, dotPaint);

        // Stops re-invalidating at 100, so redrawing ends once the target angle is shown.
        if (currentStep < maxProgress) currentStep++;
        if (currentStep < maxProgress) invalidate();
    }

    public void setFullColor(int color) {
        fullColor = color;
        fullPaint.setColor(fullColor);
        invalidate();
    }

    public void setPartColor(int color) {
        partColor = color;
        partPaint.setColor(partColor);
        invalidate();
    }

    public void setArcWidth(int width) {
        // width is in dp; density 2 and width 10 give a 20px stroke.
        strokeWidth = (getResources().getDisplayMetrics().density * width);
        fullPaint.setStrokeWidth(strokeWidth);
        partPaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /**
     * progress is the fraction of the ring to fill. Setting it restarts the animation from frame
     * 0.
     */
    public void setProgress(float progress) {
        currentStep = 0;
        progressScale = progress;
        invalidate();
    }

    /**
     * Changes the caption without restarting the animation.
     */
    public void setText(String text) {
        titleText = text;
        invalidate();
    }

    public void setNumber(String number) {
        numberText = number;
        invalidate();
    }
}
