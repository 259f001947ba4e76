/*
 * Draws a page indicator for a ViewPager: either one ImageView per page whose image switches
 * between a dot's normal and selected drawables, or, in text mode, one TextView showing
 * "current/total". setDots must be called before setViewPager, which installs an internal page
 * listener and builds the children through refreshDots. In loop mode the adapter's two edge pages
 * are left out of the count and positions are mapped back to real indices.
 */
package com.welratra.wallet.ui.guide;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

public class PagerIndictor extends LinearLayout {
    private IndictorPageListener pageListener = new IndictorPageListener(this);
    OnPageChangeListener pageChangeListener;
    ViewPager viewPager;
    int currentIndex;
    private List<IndicatorDot> dots;
    float dotSpacing;
    int selectedPosition = 0;
    private boolean equalWeight = true;
    /**
     * Horizontal padding in pixels on each side of every dot image.
     */
    private int tabPadding = 24;
    private int dotSize = 52;
    int pageCount;
    private int mode = IndicatorMode.DOTS;
    boolean loop;
    private LayoutParams wrapParams, weightParams;

    // In loop mode the adapter has an extra page on each end; maps an adapter position to a dot index.
    int toRealPosition(int position) {
        if (loop && pageCount > 1) {
            // Trace for 3 real pages (adapter count 5): position 0 maps to 2, positions 1 to 3 map
            // to 0 to 2, and position 4 maps to 0.
            if (position <= 0) {
                position = pageCount - 1;
            } else if (position > pageCount) {
                position = 0;
            } else {
                position--;
            }
        }
        return position;
    }

    public PagerIndictor(Context context) {
        this(context, null);
    }

    public PagerIndictor(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PagerIndictor(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setGravity(Gravity.CENTER);
        // Both layout params are created once and shared by every dot; with equalWeight set, the
        // weighted one is used so the dots split the width evenly.
        wrapParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        weightParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
    }

    public void setDots(List<IndicatorDot> dots) {
        this.dots = dots;
    }

    private void updateCounter(final TextView tv) {
        // Shows a 1-based counter, e.g. index 0 of 4 pages reads "1/4".
        tv.setText(currentIndex + 1 + "/" + pageCount);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        } else if (dots == null) {
            throw new IllegalStateException("Indicator dots does not init,please call setDots()");
        } else {
            // Replaces any page-change listener the pager already had.
            viewPager.setOnPageChangeListener(pageListener);
            refreshDots();
        }
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setTabPadding(int padding) {
        tabPadding = padding;
    }

    @Override
    public View getChildAt(int index) {
        return super.getChildAt(index);
    }

    public void setMode(int mode) {
        if (mode != this.mode) {
            this.mode = mode;
            mode = IndicatorMode.TEXT;
        }
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public final void refreshDots() {
        removeAllViews();
        // Count and current item are read fresh from the pager on every rebuild.
        pageCount = viewPager.getAdapter().getCount();
        currentIndex = viewPager.getCurrentItem();
        if (loop && pageCount > 1) {
            // Drops the two wrap-around pages, e.g. an adapter of 6 gives 4 dots.
            pageCount -= 2;
        }
        currentIndex = toRealPosition(currentIndex);
        if (mode == IndicatorMode.DOTS) {
            for (int i = 0; i < pageCount; i++) {
                // dots must hold at least pageCount entries, or get throws.
                final IndicatorDot iconResId = dots.get(i);
                ImageView img = new ImageView(getContext());
                img.setImageResource(iconResId.normalRes);
                final int position = i;
                img.setFocusable(true);
                img.setOnClickListener(new IndictorClickListener(this, position));
                img.setPadding(tabPadding, 0, tabPadding, 0);
                addView(img, position, equalWeight ? weightParams : wrapParams);
            }
        } else if (mode == IndicatorMode.TEXT) {
            TextView tv = new TextView(getContext());
            addView(tv);
            updateCounter(tv);
        }
        updateSelection();
    }

    final void updateSelection() {
        // A count that no longer matches the dot list triggers a full rebuild first, and
        // refreshDots calls back here when done.
        if (pageCount != dots.size()) {
            refreshDots();
            return;
        }
        for (int i = 0; i < pageCount; i++) {
            View ivSelected = getChildAt(i);
            IndicatorDot dot = dots.get(i);
            if (ivSelected instanceof ImageView) {
                // Only the dot at currentIndex gets its selected drawable and the rest are reset
                // to normal, so an old selection clears on each pass.
                if (currentIndex == i) {
                    ((ImageView) ivSelected).setImageResource(dot.selectedRes);
                } else {
                    ((ImageView) ivSelected).setImageResource(dot.normalRes);
                }
            } else if (ivSelected instanceof TextView && mode == IndicatorMode.TEXT) {
                updateCounter((TextView) ivSelected);
            }
        }
    }
}
