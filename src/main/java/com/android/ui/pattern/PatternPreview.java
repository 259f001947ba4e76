/*
 * Shows a small read-only 3×3 dot grid and fills the dots named by a pattern string. The string
 * uses the digit format PatternView reports. onLayout places the nine dots, and onDraw outlines
 * every dot before filling each one the password lists. setPassword replaces the string and
 * triggers a redraw.
 */
package com.android.ui.pattern;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.o.android.util.DensityUtil;

public class PatternPreview extends View {
    
    private Paint outlinePaint, fillPaint;
    
    private Point[] dots = new Point[9];
    
    private int dotRadius;
    
    /**
     * RGB without alpha; it is made opaque with 0xff000000 when initPaints reads it, so later
     * changes do not affect existing paints.
     */
    public int highlightColor = 0xffff5f;

    public int normalColor = 0xc0c0c0;

    private String password;
    
    public PatternPreview(Context context) {
        super(context);
        initPaints();
    }
    
    public PatternPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Hook for subclasses, run inside initPaints after the outline paint is created but before
     * either color is read. An override that assigns highlightColor or normalColor therefore
     * changes both paints.
     */
    public void onInit() {
    }
    
    private void initPaints() {
        outlinePaint = new Paint();
        outlinePaint.setAntiAlias(true);
        onInit();
        outlinePaint.setColor(0xff000000 | normalColor);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(DensityUtil.dipToPx(getContext(), 1.0F));
        
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(0xff000000 | highlightColor);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setStrokeWidth(DensityUtil.dipToPx(getContext(), 1.0F));
        
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new Point();
        }
    }
    
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int w = right - left;
        int h = bottom - top;
        // Half the shorter side is the grid spacing, and dots sit at half, side and half+side on
        // each axis. For a 100×100 view, side is 50 and half is 25, giving rows and columns at 25,
        // 50 and 75. Indices 0–2 form the left column from top to bottom, matching PatternView's
        // cell order.
        int side = (int) (Math.min(w, h) / 2.0);
        int half = (int) (side / 2.0);
        dots[0].set(half, half);
        dots[1].set(half, side);
        dots[2].set(half, half + side);
        dots[3].set(side, half);
        dots[4].set(side, side);
        dots[5].set(side, half + side);
        dots[6].set(half + side, half);
        dots[7].set(half + side, side);
        dots[8].set(half + side, half + side);
        
        // For the 100×100 example, 25 / 3 gives a radius of 8 pixels.
        dotRadius = (int) (half / 3.0);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < dots.length; i++) {
            canvas.drawCircle(dots[i].x, dots[i].y, dotRadius, outlinePaint);
        }
        // A null password draws only the outlines.
        if (password != null) {
            for (int i = 0; i < password.length(); i++) {
                // Each character must be a single digit from 0 to 8 so it indexes into dots. A
                // repeated digit simply refills the same dot.
                int index = Integer.parseInt(String.valueOf(password.charAt(i)));
                canvas.drawCircle(dots[index].x, dots[index].y, dotRadius, fillPaint);
            }
        }
    }

    /**
     * Replaces the shown pattern and requests a redraw. Pass null to show no filled dots.
     */
    public void setPassword(String password) {
        this.password = password;
        invalidate();
    }
}
