package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view that can lay a translucent dark cover over its picture, so that light text drawn on
 * top of it stays readable.
 */
public class RoundImageView extends ImageView {
    private static final int COVER_COLOR = 0x4D000000;
    private boolean coverShown;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showCover() {
        coverShown = true;
        invalidate();
    }

    public void hideCover() {
        coverShown = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (coverShown) {
            canvas.drawColor(COVER_COLOR);
        }
    }
}
