/*
 * Vertical letter index strip. onDraw lays the letters out in equal rows centred in the view, and
 * dispatchTouchEvent maps a touch's y to one of those rows. On a row change the strip calls
 * LetterListener.scrollToLetter, shows the letter in the optional hint view and redraws the
 * highlight. top and bottom are computed in onDraw and reused for touches, so the touch mapping
 * follows the last drawn layout.
 */
package com.welratra.wallet.ui.friend.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class FriendSideBar extends View {

    public String[] letters = new String[0];

    /**
     * -1 means no letter is highlighted.
     */
    private int selectedIndex = -1;

    private Paint paint = new Paint();

    private float top;

    private float bottom;

    public LetterListener letterListener;

    private TextView hintView;

    public FriendSideBar(Context context) {
        super(context);
    }

    public FriendSideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FriendSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not redraw by itself; MultiSelectList.applySideBar triggers the redraw through
     * clearSelection.
     */
    public void setLabel(String[] paramArrayOfString) {
        this.letters = paramArrayOfString;
    }

    public void setTextView(TextView paramTextView) {
        this.hintView = paramTextView;
    }

    protected void onDraw(Canvas paramCanvas) {
        super.onDraw(paramCanvas);
        int i = getHeight();
        int j = getWidth();
        if ((this.letters != null) && (this.letters.length != 0)) {
            // The row height is integer division, capped at the width so rows are never taller
            // than wide. Example: height 520, 26 letters and width 15 give k = 15, a block of 390,
            // top 65 and bottom 455.
            int k = i / this.letters.length;
            float labelSize = 12.0F * getResources().getDisplayMetrics().density;
            if (k >= j) k = j;
            float blockHeight = k * this.letters.length;
            // The letters are drawn vertically centered within the view
            this.top = ((i - blockHeight) / 2.0F);
            this.bottom = ((i + blockHeight) / 2.0F);

            for (int m = 0; m < this.letters.length; m++) {
                // The paint is reset after each letter, so colour, typeface and size must be set
                // again on each pass.
                this.paint.setColor(Color.parseColor("#ff656d78"));
                this.paint.setTypeface(Typeface.DEFAULT_BOLD);
                this.paint.setAntiAlias(true);

                // The pixel unit passes the value through: 12dp in px, capped at the row
                // height.
                int n = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, labelSize > k ? k : labelSize, getResources().getDisplayMetrics());
                this.paint.setTextSize(n);
                if (m == this.selectedIndex) {
                    this.paint.setColor(Color.parseColor("#ff656d78"));
                    this.paint.setFakeBoldText(true);
                }
                float x = j / 2 - this.paint.measureText(this.letters[m]) / 2.0F;
                // The baseline sits at the bottom edge of row m, so row 0 spans top to top + k.
                float baseline = this.top + k * m + k;
                paramCanvas.drawText(this.letters[m], x, baseline, this.paint);
                this.paint.reset();
            }
        }
    }

    /**
     * Consumes every event. Up and cancel clear the highlight; other actions either select a row
     * or clear when outside the band.
     */
    public boolean dispatchTouchEvent(MotionEvent paramMotionEvent) {
        int i = paramMotionEvent.getAction();
        float f = paramMotionEvent.getY();
        int j = this.selectedIndex;
        LetterListener localLetterListener = this.letterListener;
        switch (i) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                clearSelection();
                break;
            default:
                if ((f < this.top) || (f > this.bottom)) {
                    clearSelection();
                    break;
                }
                // y maps linearly over the drawn band. With top 65, bottom 455 and 26 letters, y
                // 100 gives (35 / 390) * 26 = 2.33, so index 2; y equal to bottom gives 26, which
                // the range check drops.
                final int k = (int) ((f - this.top) / (this.bottom - this.top) * this.letters.length);
                setBackgroundColor(Color.parseColor("#80808080"));
                // Fires only when the row changes, so moving within one row does not repeat the
                // callback or the hint update.
                if ((j != k) && (k >= 0) && (k < this.letters.length)) {
                    if (localLetterListener != null) {
                        localLetterListener.scrollToLetter(this.letters[k]);
                    }
                    if (this.hintView != null) {
                        this.hintView.setText(this.letters[k]);
                        this.hintView.setVisibility(View.VISIBLE);
                    }
                    this.selectedIndex = k;
                    invalidate();
                }
                break;
        }
        return true;
    }

    /**
     * Hiding the hint with INVISIBLE keeps its layout space.
     */
    public final void clearSelection() {
        setBackgroundColor(Color.parseColor("#00000000"));
        this.selectedIndex = -1;
        invalidate();
        if (this.hintView != null)
            this.hintView.setVisibility(View.INVISIBLE);
    }

    public void setLetterListener(LetterListener paramLetterListener) {
        this.letterListener = paramLetterListener;
    }
}
