/*
 * Draws a filled pill in the theme orange and centres one line of text inside it, white unless
 * setTextColor sets another color. onDraw rebuilds the shape from the current size on every pass
 * and reuses the field rects and the path, so drawing allocates nothing. It also sizes the text
 * from the pill's height. setText and setTextColor only store state and invalidate.
 */
package com.welratra.wallet.ui.post.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public final class PillTextView extends View {

    RectF leftCapRect = new RectF();
    RectF rightCapRect = new RectF();
    Rect textBounds = new Rect();
    Rect bodyRect = new Rect();
    private String text;
    private Path pillPath = new Path();
    private Paint fillPaint = new Paint();
    private TextPaint textPaint = new TextPaint();
    private int textColor;

    private PillTextView(Context context, char c) {
        super(context, null, 0);
        fillPaint.setColor(context.getResources().getColor(R.color.theme_orange));
        if (textColor == 0) {
            textColor = context.getResources().getColor(R.color.white);
        }
        textPaint.setColor(textColor);
        textPaint.setAntiAlias(true);
        fillPaint.setAntiAlias(true);
    }

    public PillTextView(Context context) {
        this(context, (byte) 0);
    }

    private PillTextView(Context context, byte b) {
        this(context, '\0');
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();

        final int left = DensityUtil.dpToPx(getContext(), 3f);
        final int right = DensityUtil.dpToPx(getContext(), 3f);
        // The pill is inset 3dp at each side and a fifth of the height at top and bottom. For
        // example, 100x50 px at density 2 gives a body from (6,10) to (94,40) that is 30 px tall.
        final int margin = height / 5;

        bodyRect.left = left;
        bodyRect.top = margin;
        bodyRect.right = width - right;
        bodyRect.bottom = height - margin;

        // Each end cap is a square whose side equals the body height, so its arc is a half circle;
        // in the example the caps span x 6..36 and 64..94.
        leftCapRect.left = bodyRect.left;
        leftCapRect.top = bodyRect.top;
        leftCapRect.right = bodyRect.left + bodyRect.height();
        leftCapRect.bottom = bodyRect.bottom;

        rightCapRect.left = bodyRect.right - bodyRect.height();
        rightCapRect.top = bodyRect.top;
        rightCapRect.right = bodyRect.right;
        rightCapRect.bottom = bodyRect.bottom;

        pillPath.reset();
        pillPath.moveTo(leftCapRect.right / 2f, leftCapRect.bottom);
        // Angles run clockwise from three o'clock. So 90 to 270 traces the left half from bottom
        // through left to top, and 270 plus 180 traces the right half from top through right to
        // bottom.
        pillPath.arcTo(leftCapRect, 90f, 180f);
        pillPath.lineTo(rightCapRect.right - (bodyRect.height() >> 1), bodyRect.top);
        pillPath.arcTo(rightCapRect, 270f, 180f);
        pillPath.lineTo(leftCapRect.right - (bodyRect.height() >> 1), leftCapRect.bottom);
        pillPath.close();

        canvas.drawPath(pillPath, fillPaint);
        super.onDraw(canvas);

        if (!TextUtils.isEmpty(text)) {
            // Text size is 70% of the body height and the baseline sits 80% of the way down it. In
            // the example that gives 21 px text on a baseline at y 34, centred horizontally from
            // its measured width.
            int textSize = bodyRect.height() * 7;
            textSize /= 10;
            textPaint.setTextSize(textSize);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            int textWidth = textBounds.width();

            String txt = text;
            int leftStart = bodyRect.left +
                    (bodyRect.width() - textWidth) / 2;
            int rightStart = bodyRect.top + bodyRect.height() * 8 / 10;

            canvas.drawText(txt, leftStart, rightStart, textPaint);
        }
    }


    public final void setText(String text) {
        this.text = text;
        invalidate();
    }

    public final void setTextColor(int textColor) {
        this.textColor = textColor;
        textPaint.setColor(this.textColor);
        invalidate();
    }
}
