package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * OFragment whose hooks are named onPageCreate, onPageShow, onPageHide and onPageDestroy.
 */
public class OPage extends OFragment {

    public OPage(Context context) {
        super(context);
    }

    public OPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OPage(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        onPageCreate();
    }

    @Override
    public void onShow() {
        super.onShow();
        onPageShow();
    }

    @Override
    public void onHide() {
        super.onHide();
        onPageHide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onPageDestroy();
    }

    public void onPageCreate() {
    }

    public void onPageShow() {
    }

    public void onPageHide() {
    }

    public void onPageDestroy() {
    }
}
