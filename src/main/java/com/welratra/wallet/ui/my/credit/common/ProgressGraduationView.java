/*
 * Draws scale labels as text directly on the canvas, spaced evenly between 30dp insets on each
 * side. Each label is centred horizontally on its tick and vertically in the view. setLabel
 * replaces the labels, and the default marks 0 to 100 in steps of 20.
 */
package com.welratra.wallet.ui.my.credit.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 自定义View
 * 直接在View里面用Canvas画刻度文字
 */
public class ProgressGraduationView extends View {
    private String[] labels = {"0", "20", "40", "60", "80", "100"};
    private Paint paint = new Paint();
    private Context context;

    public ProgressGraduationView(Context context) {
        super(context);
        this.context = context;
    }

    public ProgressGraduationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ProgressGraduationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void setLabel(String[] labels) {
        this.labels = labels;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getHeight();
        // Labels sit at both ends, so n labels make n-1 gaps, and the division is integer.
        // Example: a width of 900px at density 3 gives (900-180)/5 = 144px.
        int len = (getWidth() - dpToPx(60)) / (labels.length - 1);

        for (int i = 0; i < labels.length; i++) {
            paint.setColor(Color.parseColor("#aab2bd"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);

            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                    .getDisplayMetrics());
            paint.setTextSize(size);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Baseline offset that puts the text's vertical middle at the view's centre.
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newY = height / 2 + offY;
            // Shifts left by half the text width so label i is centred at 30dp + i*len, which is
            // 90px + 144*i in the example.
            float newX = i * len - (paint.measureText(labels[i])) / 2 + dpToPx(30);
            canvas.drawText(labels[i], newX, newY, paint);

            // The paint is reset after each label, so all its settings are applied again on every
            // loop.
            paint.reset();
        }
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
