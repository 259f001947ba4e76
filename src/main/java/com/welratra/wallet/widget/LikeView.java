/*
 * Draws a comma-separated, wrapping list of user names and reports which name is tapped.
 * setLikesViaUsers fills the item list and requests layout; onMeasure then positions each item's
 * bounds row by row, onDraw paints names at those bounds, and onTouchEvent hit-tests the same
 * bounds. Names use the green color, while the pressed name and the commas use the txt_black
 * color. pressedIndex is shared between touch handling and drawing, with -1 meaning nothing is
 * pressed.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.User;

import java.util.ArrayList;
import java.util.List;

public class LikeView extends View {

    private int textColor;

    private int highlightColor;
    final Paint textPaint = new Paint();

    private final Paint separatorPaint = new Paint();

    private final List<LikeItem> items = new ArrayList<LikeItem>();

    private float textOffset;

    float separatorWidth;

    private int pressedIndex = -1;

    private OnUserSelectedListener itemClickListener;


    public LikeView(Context context) {
        super(context);
        initPaint(context);
    }

    public LikeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public void setItemClickListener(OnUserSelectedListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void initPaint(Context context) {
        textColor = context.getResources().getColor(R.color.green);
        highlightColor = context.getResources().getColor(R.color.txt_black);

        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        textPaint.setTextSize(DensityUtil.spToPx(context, 13));

        separatorPaint.setAntiAlias(true);
        separatorPaint.setColor(highlightColor);
        separatorPaint.setTextAlign(android.graphics.Paint.Align.LEFT);
        separatorPaint.setTextSize(DensityUtil.spToPx(context, 15));

        Paint.FontMetrics fontMetrics = this.textPaint.getFontMetrics();
        // Negating the font's top, which is negative, gives the distance from a line's top to its
        // baseline, so drawing at bounds.top + textOffset keeps glyphs inside the item's box.
        this.textOffset = -fontMetrics.top;

        // The comma width is truncated to whole pixels before 5 sp of spacing is added; onDraw
        // places the comma this far left of an item's right edge.
        this.separatorWidth =
                (int) this.separatorPaint.measureText(",") + DensityUtil.spToPx(context, 5);
    }

    /**
     * Flows items left to right, wraps when an item would pass width, and returns the total
     * height. With width 100 and three items 40, 50 and 30 wide, each 20 high, the first two land
     * at x 0 and 40 on row 0, the third wraps to (0, 20), and 40 is returned. An item wider than
     * width still gets a row of its own at x 0.
     */
    private int layoutItems(int width) {
        int bottom = 0;
        int right = 0;
        int rowHeight = 0;
        for (LikeItem item : items) {

            right += item.bounds.width();
            if (right > width) {
                right = item.bounds.width();
                bottom += rowHeight;
                rowHeight = item.bounds.height();
            } else {
                rowHeight = Math.max(rowHeight, item.bounds.height());
            }

            int x = right - item.bounds.width();
            item.bounds.offsetTo(x, bottom);
        }
        bottom += rowHeight;
        return bottom;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // An exact height is kept as given, but items are still laid out so their bounds are
        // positioned for drawing and touch; any other mode uses the wrapped content height.
        if (mode == MeasureSpec.EXACTLY) {

            layoutItems(width);
        } else {
            height = layoutItems(width);
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int pos = 0; pos < items.size(); pos++) {
            LikeItem item = items.get(pos);

            textPaint.setColor(pressedIndex == pos ? highlightColor : textColor);
            Rect bounds = item.bounds;
            canvas.drawText(item.user.getProperRealName(), bounds.left, bounds.top + textOffset,
                            textPaint);
            if (pos < items.size() - 1) {
                canvas.drawText(",", bounds.right - separatorWidth, bounds.top + textOffset,
                                this.separatorPaint);
            }
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // ACTION_MOVE is not handled, so the item hit on down is the one reported on up even if
        // the finger has moved away.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) ev.getX();
                int y = (int) ev.getY();
                pressedIndex = -1;
                for (int i = 0; i < items.size(); i++) {
                    LikeItem item = items.get(i);
                    if (item.bounds.contains(x, y)) {
                        pressedIndex = i;
                        break;
                    }
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (pressedIndex >= 0 && itemClickListener != null) {
                    itemClickListener.onUserSelected(items.get(pressedIndex).user);
                }
                pressedIndex = -1;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                pressedIndex = -1;
                invalidate();
                break;
        }
        // Returning true for every event keeps this view receiving the rest of the gesture.
        return true;
    }

    public void setLikesViaUsers(List<User> users) {
        // A null list leaves the current items unchanged; null users inside the list are skipped.
        if (users != null) {
            items.clear();
            for (User user : users) {
                if (user != null) {
                    items.add(new LikeItem(this, user));
                }
            }
            requestLayout();
        }
    }

    public final boolean isLikedByCurrentUser() {
        Account currentAccount = AccountSet.getInstance().getCurrentAccount();
        boolean liked = false;
        for (LikeItem item : items) {
            // Stops at the first item whose user id equals the current account's id.
            if (item.user.getId() == currentAccount.getId()) {
                liked = true;
                break;
            }
        }
        return liked;
    }
}
