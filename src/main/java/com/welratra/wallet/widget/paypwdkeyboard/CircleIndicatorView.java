/*
 * Text view that paints one dot centred in itself, black when checked and white otherwise, with a
 * radius of a seventh of its height. setChecked stores the state and invalidates so that onDraw
 * repaints with the new colour.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.TextView;

public final class CircleIndicatorView extends TextView{

    private Paint paint = null;
    /**
     * Read only by onDraw, so a change needs the invalidate in setChecked to reach the screen.
     */
    private boolean selected = false;
    private int blackColor;
    private int whiteColor;

    public CircleIndicatorView(final Context context){
        super(context);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }
    public final void setChecked(final boolean checked){
        selected = checked;
        invalidate();
    }
    @Override
    protected final void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom){
        super.onLayout(changed, left, top, right, bottom);

        blackColor = getContext().getResources().getColor(android.R.color.black);
        whiteColor = getContext().getResources().getColor(android.R.color.white);
    }
    @Override
    protected final void onDraw(Canvas canvas){//颜色在onLayout中读取
        super.onDraw(canvas);

        int centerX = getWidth();
        int centerY = getHeight();

        if(selected){
            paint.setColor(blackColor);
            // Coordinates use integer division, so a 70-pixel-high view gets radius 10 and a
            // 35-pixel-high one gets radius 5.
            canvas.drawCircle(centerX / 2, centerY / 2, centerY / 7, paint);
        }else{
            paint.setColor(whiteColor);
            canvas.drawCircle(centerX / 2, centerY / 2, centerY / 7, paint);
        }

    }
}
