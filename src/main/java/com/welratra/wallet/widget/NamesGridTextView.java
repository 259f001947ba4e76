/*
 * Lays out a list of names as comma-separated text that wraps across rows, draws it, and expands
 * when a hidden name is tapped. The setters fill nameTags and call requestLayout. onMeasure then
 * runs layoutItems, which moves each tag's bounds to its place in its row and, while folded, fills
 * foldedTags with the names that fit in maxLines rows along with the more text. onDraw draws from
 * those bounds and onTouchEvent hit-tests the same bounds, so tags have no position until a
 * measure pass has run.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.User;

import java.util.ArrayList;
import java.util.List;

public class NamesGridTextView extends View {

    final Paint textPaint = new Paint();
    private final Paint separatorPaint = new Paint();
    private final Paint moreTextPaint = new Paint();
    private final List<NameTag> nameTags = new ArrayList<>();
    /**
     * Prefix of nameTags kept in folded mode. It stays empty when all names fit in maxLines rows,
     * and then onDraw draws every name and no more text.
     */
    private final List<NameTag> foldedTags = new ArrayList<>();
    /**
     * Index in nameTags of the tag under the current press, or -1 when nothing is pressed.
     */
    private int pressedIndex = -1;
    /**
     * Width of a comma plus 4sp. onDraw draws each comma this far left of the tag's right edge,
     * inside the tag's bounds.
     */
    float separatorWidth;
    private float textOffset;
    private int textColor;
    private int highlightColor;
    /**
     * Rows shown while folded. layoutItems folds on the row break that would start row maxLines +
     * 1.
     */
    private int maxLines = 2;
    private boolean folded = true;
    private String moreText = " 查看全部 ";
    private float moreTextWidth;
    private Selectable selectable;

    public NamesGridTextView(Context context) {
        super(context);
        initPaint(context);
    }

    public NamesGridTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint(context);
    }

    public NamesGridTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint(context);
    }

    public void setFoldedMode(boolean modeFlag) {
        folded = modeFlag;
        requestLayout();
    }

    public void setItemClickListener(Selectable selectable) {
        this.selectable = selectable;
    }

    private void initPaint(Context context) {
        textColor = context.getResources().getColor(R.color.gray_4);
        highlightColor = context.getResources().getColor(R.color.txt_gray_dark);
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setTextSize(spToPx(12));
        separatorPaint.setAntiAlias(true);
        separatorPaint.setColor(textColor);
        separatorPaint.setTextAlign(Paint.Align.LEFT);
        separatorPaint.setTextSize(spToPx(15));
        moreTextPaint.setAntiAlias(true);
        moreTextPaint.setColor(context.getResources().getColor(R.color.black));
        moreTextPaint.setTextAlign(Paint.Align.LEFT);
        moreTextPaint.setTextSize(spToPx(12));
        // fontMetrics.top is negative (it lies above the baseline), so negating it gives the
        // baseline offset that puts the tallest glyphs at rect.top, since drawText takes a
        // baseline y.
        textOffset = -(textPaint.getFontMetrics().top);
        separatorWidth = separatorPaint.measureText(",") + spToPx(4);
        moreTextWidth = moreTextPaint.measureText(moreText);
    }

    private float spToPx(int sp) {
        return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    // Places the names in rows and returns the total height; in folded mode
    // stops at the last row and keeps only the names that leave room for the "more" text.
    private int layoutItems(int width) {
        int nameCount = nameTags.size();
        foldedTags.clear();
        int maxWidth = width;
        int left = 0;
        int top = 0;
        // Counts the row breaks seen so far, so rows == 1 means the second row is being filled.
        int rows = 0;
        int rowHeight = 0;

        for (int index = 0; index < nameCount; ++index) {
            NameTag data = nameTags.get(index);
            int w = data.bounds.width();
            left += w;
            // left has already been advanced, so it is the right edge this tag would have. Example
            // with width 100 and tags 40 wide: tags 0 and 1 end at 40 and 80, and tag 2 would end
            // at 120, so it starts a new row with right edge 40.
            if (left > maxWidth) {
                rows += 1;
                if (folded && rows == maxLines) {
                    // Drops names from the overflowing one backwards until moreText fits after the
                    // rest. foldedTags then holds names 0..i-1. Name 0 is never dropped. If
                    // nothing fits, foldedTags stays empty.
                    for (int i = index; i > 0; i--) {
                        NameTag item = nameTags.get(i);
                        left -= item.bounds.width();
                        if (left + moreTextWidth < maxWidth) {
                            foldedTags.clear();
                            foldedTags.addAll(nameTags.subList(0, i));

                            break;
                        }
                    }
                    // Stops the whole layout: the overflowing tag and every tag after it keep
                    // their old bounds, and top still holds the top of the last shown row.
                    break;
                } else {
                    left = w;
                    // The new row starts below the tallest tag of the previous row, and its height
                    // starts from this tag.
                    top += rowHeight;
                    rowHeight = data.bounds.height();
                }
            } else {
                int h = data.bounds.height();
                if (h > rowHeight)
                    rowHeight = h;
            }
            data.bounds.offsetTo(left - w, top);
        }
        // Adds the last row's height, so the result is the bottom of the last placed row, or 0
        // with no names.
        top += rowHeight;
        return top;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // An exact height is kept as given, but layoutItems still runs so the tags get positions.
        // Otherwise the measured height is the content height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            layoutItems(width);
        } else {
            height = layoutItems(width);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < nameTags.size(); ++i) {
            NameTag item = nameTags.get(i);
            textPaint.setColor(pressedIndex == i ? highlightColor : textColor);
            Rect rect = item.bounds;
            canvas.drawText(item.getDisplayName(), rect.left, rect.top + textOffset, textPaint);
            // Every name but the last in nameTags gets a comma, including the last name kept when
            // folded, so the more text follows a comma.
            if (i < nameTags.size() - 1) {
                canvas.drawText(",", rect.right - separatorWidth, rect.top + textOffset, separatorPaint);
            }
            // If foldedTags is empty this compares against -1 and never matches.
            if (i == foldedTags.size() - 1 && folded) {
                canvas.drawText(moreText, rect.right, rect.top + textOffset, moreTextPaint);
                break;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                int x = (int) event.getX();
                int y = (int) event.getY();
                pressedIndex = -1;
                for (int i = 0; i < nameTags.size(); ++i) {
                    NameTag nameTag = nameTags.get(i);
                    if (nameTag.bounds.contains(x, y)) {
                        pressedIndex = i;
                        break;
                    }
                }
                invalidate();
                break;
            }
            case MotionEvent.ACTION_CANCEL: {
                pressedIndex = -1;
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // While folded, releasing on a tag past the kept prefix unfolds the view, and
                // requestLayout reruns layoutItems. Example: with 3 kept names, a press on tag 3
                // unfolds and a press on tag 2 does not. With foldedTags empty, every press
                // qualifies.
                if (pressedIndex >= 0 && folded && pressedIndex > foldedTags.size() - 1) {
                    folded = !folded;
                    requestLayout();
                }
                pressedIndex = -1;
                invalidate();
                break;
            }
        }
        // Consumes every event, including ACTION_DOWN, so this view receives the rest of the
        // gesture.
        return true;
    }

    public void setLikesViaUsers(List<User> userList) {
        // A null list leaves the current names, while an empty list clears them.
        if (userList == null) return;
        nameTags.clear();
        for (User user : userList) {
            nameTags.add(new NameTag(this, user));
        }
        requestLayout();
    }
    public void setTextList(List<String> textList) {
        // Unlike setLikesViaUsers, an empty list is ignored too and the previous names stay.
        if (textList == null || textList.isEmpty()) return;
        nameTags.clear();
        for (String text : textList) {
            nameTags.add(new NameTag(this, text));
        }
        requestLayout();
    }

}
