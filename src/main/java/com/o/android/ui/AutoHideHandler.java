package com.o.android.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Full-screen panel laid over its activity's window, such as the pattern lock. While shown it
 * takes every touch; hide takes it off again.
 */
public class AutoHideHandler extends FrameLayout {

    public OToast toast;

    public AutoHideHandler(Context context) {
        super(context);
        setClickable(true);
    }

    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layoutId, this, true);
    }

    public boolean isShowing() {
        return getParent() != null;
    }

    public void show() {
        if (!isShowing()) {
            ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        bringToFront();
    }

    public void hide() {
        if (isShowing()) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
