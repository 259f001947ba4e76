package com.o.android.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A page that lives as a child view of an OFragmentFrame. The frame creates it when it is first
 * selected, shows and hides it as the selection moves, and passes on the host activity's start,
 * resume, pause, stop and destroy. The hooks that carry more than one name call the next name by
 * default (onCreate, onCreateView, inflateContent; onShow, onVisible; onDestroy, onDestroyView), so
 * a page overrides the one it uses and calls super.
 */
public class OFragment extends FrameLayout {

    public Context context;
    /**
     * The activity that holds the page (null when the context is not one); hostActivity is the
     * same under another name.
     */
    public Activity activity;
    public Activity hostActivity;
    boolean created;
    boolean resumed;

    public OFragment(Context context) {
        super(context);
        setHost(context);
    }

    public OFragment(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHost(context);
    }

    public OFragment(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHost(context);
    }

    private void setHost(Context context) {
        this.context = context;
        activity = context instanceof Activity ? (Activity) context : null;
        hostActivity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public FragmentManager getSupportFragmentManager() {
        return ((FragmentActivity) activity).getSupportFragmentManager();
    }

    public void startActivity(Intent intent) {
        context.startActivity(intent);
    }

    /**
     * startActivity under another name.
     */
    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    /**
     * Replaces the page's content with the given layout.
     */
    public void setContentView(int layoutId) {
        removeAllViews();
        LayoutInflater.from(context).inflate(layoutId, this, true);
    }

    public View findView(int id) {
        return findViewById(id);
    }

    final void performCreate() {
        if (!created) {
            created = true;
            onCreate();
        }
    }

    final void performResume() {
        if (created && !resumed) {
            resumed = true;
            onResume();
        }
    }

    final void performPause() {
        if (resumed) {
            resumed = false;
            onPause();
        }
    }

    /**
     * A page placed outside an OFragmentFrame has no frame to select it: it is created, shown and
     * resumed once it is attached to its window.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!(getParent() instanceof OFragmentFrame)) {
            performCreate();
            onShow();
            performResume();
        }
    }

    public void onCreate() {
        onCreateView();
    }

    public void onCreateView() {
        inflateContent();
    }

    public void inflateContent() {
    }

    public void onShow() {
        onVisible();
    }

    public void onVisible() {
    }

    public void onHide() {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        onDestroyView();
    }

    public void onDestroyView() {
    }

    /**
     * Called when the tab of the page already shown is chosen again.
     */
    public void onReselected() {
    }
}
