package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: the full ring in the circle colour, the part progress/max of it in the progress
 * colour, clockwise from the top, and a text in the middle. Widths and text size are in pixels.
 */
public class RoundProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();
    private int max = 100;
    private int progress;
    private float roundWidth = 10;
    private float textSize = 40;
    private int circleColor = Color.LTGRAY;
    private int circleProgressColor = Color.YELLOW;
    private int textColor = Color.DKGRAY;
    private String text;

    public RoundProgressView(Context context) {
        this(context, null);
    }

    public RoundProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A max of 0 or less draws no progress. */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /** Clamped to 0..max when drawn. */
    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setRoundWidth(float roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        invalidate();
    }

    public void setCricleColor(int color) {
        this.circleColor = color;
        invalidate();
    }

    public void setCricleProgressColor(int color) {
        this.circleProgressColor = color;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        this.textColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float radius = Math.min(centerX, centerY) - roundWidth / 2;
        if (radius <= 0) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(roundWidth);
        paint.setColor(circleColor);
        canvas.drawCircle(centerX, centerY, radius, paint);

        if (max > 0) {
            float part = Math.max(0, Math.min(progress, max)) / (float) max;
            arcBounds.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            paint.setColor(circleProgressColor);
            canvas.drawArc(arcBounds, -90, 360 * part, false, paint);
        }

        if (text != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setStrokeWidth(0);
            paint.setColor(textColor);
            paint.setTextSize(textSize);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics metrics = paint.getFontMetrics();
            canvas.drawText(text, centerX, centerY - (metrics.top + metrics.bottom) / 2, paint);
        }
    }
}
