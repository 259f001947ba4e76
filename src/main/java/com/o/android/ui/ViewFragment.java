package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * OFragment that knows its host context from construction on and builds its views in onInitViews.
 */
public class ViewFragment extends OFragment {

    protected Context hostContext;

    public ViewFragment(Context context) {
        super(context);
        hostContext = context;
    }

    public ViewFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        hostContext = context;
    }

    public ViewFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        hostContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onInitViews();
    }

    public void onInitViews() {
    }
}
