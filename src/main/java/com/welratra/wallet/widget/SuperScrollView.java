/*
 * ScrollView that stores a WidgetMarker set through setOnScrollListener; its onScrollChanged only
 * passes the event to the superclass.
 */
package com.welratra.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class SuperScrollView extends ScrollView{
    public SuperScrollView(Context context) {
        super(context);
    }

    public SuperScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * defStyleRes is not passed on; the three-argument superclass constructor is used.
     */
    public SuperScrollView(Context context, AttributeSet attrs, int defStyleAttr,
                           int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

    }
    private WidgetMarker scrollListener;

    public void setOnScrollListener(WidgetMarker listener) {
        scrollListener = listener;
    }


}
