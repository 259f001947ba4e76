package com.o.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * OFragment under its short names: q_2 is the context, a(id) finds a view, b_() builds the page,
 * c() runs on resume and f() on pause.
 */
public class af extends OFragment {

    protected Context q_2;

    public af(Context context) {
        super(context);
        q_2 = context;
    }

    public af(Context context, AttributeSet attrs) {
        super(context, attrs);
        q_2 = context;
    }

    public af(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        q_2 = context;
    }

    public View a(int id) {
        return findViewById(id);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        b_();
    }

    @Override
    public void onResume() {
        super.onResume();
        c();
    }

    @Override
    public void onPause() {
        super.onPause();
        f();
    }

    public void b_() {
    }

    public void c() {
    }

    public void f() {
    }
}
