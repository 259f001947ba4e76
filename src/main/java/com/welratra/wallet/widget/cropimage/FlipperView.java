/*
 * Draws the crop overlay, darkening the area outside a centred square when the view is taller than
 * it is wide. With drawMask on, it adds a white frame around the square and draws nothing in a
 * wide view. With drawMask off, it draws a darker mask and a white circle outline, or only the
 * circle when the view is not taller than it is wide.
 */
package com.welratra.wallet.widget.cropimage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 绘制裁剪框
 *
 */
public class FlipperView extends View {
    private Paint paint = new Paint();
    private boolean drawMask = true;
    private int frameWidth = 4;

    public FlipperView(Context context) {
        super(context);
    }

    public FlipperView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlipperView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDrawRect(boolean isDrawRectMask) {
        drawMask = isDrawRectMask;
        // postInvalidate only schedules the redraw, so the mode change appears on the next onDraw.
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int w = getWidth();
        int h = getHeight();
        int margin; // 上下margin

        if ( drawMask) {
            // 画布宽度 < 画布高度
            if (h > w) {

                // The square spans w pixels ending margin pixels above the bottom. For 1080x1500,
                // margin is 210, the top mask covers 0-210 and the bottom mask covers 1290-1500.
                // With an odd h - w, the top mask is one pixel taller.
                margin = (h - w) / 2;

                // 画半透明矩形
                paint.setColor(getResources().getColor(android.R.color.black));
                // 线的宽度为2.0F
                paint.setStrokeWidth(2.0f);
                // setAlpha must follow setColor, because setColor also replaces the alpha. The
                // white setColor below makes the frame opaque again.
                paint.setAlpha(130);
                // 填充
                paint.setStyle(Paint.Style.FILL);
                // 绘制上方
                canvas.drawRect(0, 0, w, h - w - margin, paint);
                // 绘制下方
                canvas.drawRect(0, h - margin, w, h, paint);

                // 绘制边框 白色
                paint.setColor(getResources().getColor(android.R.color.white));
                // 上方边框: frameWidth为画线的宽度
                canvas.drawRect(0, h - w - margin,w,
                               h - w - margin+frameWidth + 1, paint);

                // 下方边框
                canvas.drawRect(0, h - margin - frameWidth, w, h - margin, paint);

                // 左侧边框，frameWidth为画线的宽度
                canvas.drawRect(0, h - w - margin, frameWidth, h - margin, paint);
                // 右侧边框
                canvas.drawRect(w - frameWidth, h - w - margin, w, h - margin, paint);

            }
        } else {
            // 画布宽度 < 画布高度
            if (h > w) {

                margin = (h - w) / 2;

                // 画半透明矩形
                paint.setColor(getResources().getColor(android.R.color.black));
                // 线的宽度为2.0F
                paint.setStrokeWidth(2.0f);
                paint.setAlpha(180);
                // 填充
                paint.setStyle(Paint.Style.FILL);

                // 绘制上方
                canvas.drawRect(0, 0, w, h - w - margin, paint);
                // 绘制下方
                canvas.drawRect(0, h - margin, w, h, paint);

                paint.setColor(getContext().getResources().getColor(android.R.color.white));
                paint.setStrokeWidth(3f);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                // The radius is 3 pixels less than half the width, so the 3-pixel stroke stays
                // inside the view. The paint is a shared field, so this STROKE style persists
                // until the mask branch sets FILL again.
                canvas.drawCircle(w / 2, h / 2, w / 2 - 3, paint);
            } else {
                paint.setColor(getContext().getResources().getColor(android.R.color.white));
                paint.setStrokeWidth(3f);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                canvas.drawCircle(w / 2, h / 2, h / 2 - 3, paint);
            }
        }
    }


}
