/*
 * A custom view that paints a filled circle and draws its text over it, split into two lines.
 * Background color, text color, size and text come from styled attributes with defaults. The
 * setters update the stored values and call invalidate to trigger a redraw.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public class TextColorCircleView extends View {

    private TextPaint textPaint;
    private Paint circlePaint;

    private int textColor;
    private int textSize;
    private int bgColor;
    private String text;
    private Rect textBounds;


    public TextColorCircleView(Context context) {
        this(context, null);
    }

    public TextColorCircleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public TextColorCircleView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        textPaint = new TextPaint();
        circlePaint = new Paint();
        textBounds = new Rect();

        circlePaint.setAntiAlias(true);
        textPaint.setAntiAlias(true);

        circlePaint.setStyle(Paint.Style.FILL);

        int defaultBgColor = context.getResources().getColor(R.color.bg_default);
        bgColor = defaultBgColor;
        textColor = Color.WHITE;
        // Defaults are the bg_default color, white text and 17sp converted to pixels.
        textSize = DensityUtil.spToPx(context, 17);

        if (attributeSet != null) {
            // Values are read by index: 0 is text color, 1 is text size, 2 is background and 3 is
            // text. Each falls back to the default above, and recycle returns the array after
            // reading.
            TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.TextColorCircleView, defStyle, 0);
            bgColor = a.getColor(2, defaultBgColor);
            textColor = a.getColor(0, Color.WHITE);
            textSize = a.getInt(1, textSize);
            text = a.getString(3);
            a.recycle();
        }

    }

    /**
     * Null, empty and the literal "null" are ignored, so the old text stays. Only accepted text
     * triggers invalidate.
     */
    public void setText(String text) {
        if (text == null || text.isEmpty() || text.equals("null")) {
            return;
        }
        this.text = text;
        invalidate();
    }

    public void setTextSize(int size) {
        this.textSize = size;
        invalidate();
    }

    public void setBgColor(int color) {
        this.bgColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Half the width. It serves as the x center, the y center and, less one pixel, the radius,
        // so the circle is vertically centered only when height equals width.
        int cx = w >> 1;

        circlePaint.setColor(bgColor);
        canvas.drawCircle(cx, cx, cx - 1, circlePaint);

        if (text != null && !text.isEmpty()) {
            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int tw = textBounds.width();
            int th = textBounds.height();
            // Splits the text at half its length, so "ABCDE" gives "AB" on the first line and
            // "CDE" on the second.
            String one = text.substring(0, text.length() >> 1);
            // Both lines start a quarter of the full text width left of center, so each half,
            // about half that width, sits roughly centered. The first baseline is 5px above the
            // middle and the second is one text height below it.
            canvas.drawText(one, cx - (tw >> 2), (h >> 1) - 5, textPaint);
            String two = text.substring(text.length() >> 1, text.length());
            canvas.drawText(two, cx - (tw >> 2), (h >> 1) + th, textPaint);
        }
    }
}
