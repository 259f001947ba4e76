/*
 * Round image view whose height is tied to its width by a ratio taken from the SquareImageView
 * attributes: index 0 is the width part and index 1 the height part, both defaulting to 1. A width
 * part of 0 leaves the ratio at 1.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.welratra.wallet.R;

public class SquareImageView extends RoundImageView {
    private float aspectRatio = 1f;

    public SquareImageView(Context context) {
        this(context, null);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SquareImageView(Context context, AttributeSet attrs,
                           int defStyle) {
        super(context, attrs, defStyle);

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SquareImageView);
        final float widthRatio = a.getFloat(0, 1);
        final float heightRatio = a.getFloat(1, 1);
        // Example: a width part of 4 and a height part of 3 give 0.75.
        if (Float.compare(widthRatio, 0) != 0) {
            this.aspectRatio = heightRatio / widthRatio;
        }

        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The requested height is width times the ratio, keeping the parent's height mode: 400 px
        // wide at 0.75 asks for 300 px.
        final int modifiedHeightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * aspectRatio), MeasureSpec.getMode(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, modifiedHeightMeasureSpec);
    }
}
