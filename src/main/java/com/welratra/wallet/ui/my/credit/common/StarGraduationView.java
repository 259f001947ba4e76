/*
 * Draws one label per interval, such as star levels, centred in each of the equal intervals
 * between 30dp insets and vertically centred in the view. Unlike ProgressGraduationView, it
 * divides the width by the label count rather than by the count minus one.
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

// 星级刻度视图，刻度文字位于每个刻度区间的中间：
public class StarGraduationView extends View {
    // 默认每个刻度的文字：
    protected String[] labels = {"1星", "2星", "3星", "4星", "5星"};
    private Paint paint = new Paint();
    private Context context;

    public StarGraduationView(Context context) {
        super(context);
        this.context = context;
    }

    public StarGraduationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public StarGraduationView(Context context, AttributeSet attrs, int defStyle) {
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
        // 每个刻度区间的宽度：
        int len = (getWidth() - dpToPx(60)) / labels.length;
        for (int i = 0; i < labels.length; i++) {
            paint.setColor(Color.parseColor("#ff262d3f"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setAntiAlias(true);
            // 设置刻度字体大小：
            int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources()
                    .getDisplayMetrics());
            paint.setTextSize(size);

            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float fontTotalHeight = fontMetrics.bottom - fontMetrics.top;
            // Baseline offset: moving down by half the font height minus its bottom centres the
            // glyphs on height/2.
            float offY = fontTotalHeight / 2 - fontMetrics.bottom;
            float newY = height / 2 + offY;
            // 减去文字宽度一半，再加半个区间宽度，使文字位于区间正中
            float newX = i * len - (paint.measureText(labels[i])) / 2 + dpToPx(30) + len / 2;

            // In the example, label i is centred at 90 + 144*i + 72 px, so the first star label
            // sits at 162px.
            canvas.drawText(labels[i], newX, newY, paint);

            // Resetting clears color, typeface and size, which is why they are set again inside
            // the loop.
            paint.reset();
        }
    }

    private int dpToPx(float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }
}
