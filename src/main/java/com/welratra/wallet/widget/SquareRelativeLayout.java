/*
 * RelativeLayout whose requested height is its width times a ratio read from the SquareImageView
 * attributes, so it takes the same ratio settings as that image view.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.welratra.wallet.R;

public class SquareRelativeLayout extends RelativeLayout {

    /**
     * Stays 1 when built with only a Context, which makes the requested height equal the width.
     */
    private float aspectRatio = 1f;

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    /**
     * Index 0 is the width part and index 1 the height part, each 1 when absent; the ratio is
     * height over width, so 16 and 9 give 0.5625.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SquareImageView);

        final float widthRatio = a.getFloat(0, 1);
        final float heightRatio = a.getFloat(1, 1);
        // Both values are read before recycle, since the array must not be used after it.
        a.recycle();

        this.aspectRatio = heightRatio / widthRatio;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: a 320 px width at 0.5625 asks for 180 px of height, with the parent's height
        // mode kept.
        final int modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
                (int) (MeasureSpec.getSize(widthMeasureSpec) * aspectRatio),
                MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, modifiedHeightMeasureSpec);
    }
}
