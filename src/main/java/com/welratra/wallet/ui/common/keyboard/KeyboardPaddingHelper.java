/*
 * Base for helpers that pull a target view upward with a negative top padding when the soft
 * keyboard covers its bottom. The constructor registers the helper on the activity's content view
 * for layout and global-layout callbacks, and onLayoutChange stores the latest bottom and old
 * bottom for the subclass's onGlobalLayout. scheduleAdjust posts this Runnable, whose run sends a
 * message that KeyboardAdjustCallback turns into adjustPadding, so the measuring happens two
 * message-loop turns later. restorePadding undoes the shift.
 */
package com.welratra.wallet.ui.common.keyboard;

import android.graphics.Rect;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;

/**
 * Keyboard Helper
 * <p/>
 *
 */
public abstract class KeyboardPaddingHelper
        implements View.OnLayoutChangeListener,
        ViewTreeObserver.OnGlobalLayoutListener, Runnable {

    protected View rootView;
    protected FragmentActivity activity;
    protected View targetView;
    /**
     * Set once a negative padding is applied; while it is true, adjustPadding changes nothing
     * until restorePadding clears it.
     */
    protected volatile boolean paddingApplied = false;

    protected View.OnFocusChangeListener[] focusListeners;

    private Handler handler;
    volatile int bottom;
    volatile int oldBottom;

    public KeyboardPaddingHelper(FragmentActivity activity) {
        this.activity = activity;
        // The content view only receives the listeners here; the rootView field used for measuring
        // is set later by bindViews.
        final View rootView = activity.getWindow().findViewById(android.R.id.content);
        rootView.addOnLayoutChangeListener(this);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);

    }

    public void bindViews(final View rootView, final View targetView, final EditText... views) {
        this.targetView = targetView;
        this.rootView = rootView;

    }

    public final void setFocusListeners(final View.OnFocusChangeListener... listeners) {
        this.focusListeners = listeners;
    }

    public final void scheduleAdjust() {
        if (handler == null) {
            // Created lazily on the first schedule, so it binds to the calling thread's Looper;
            // run does nothing before then.
            handler = new Handler(new KeyboardAdjustCallback(this));
        }
        handler.post(this);
    }

    @Override
    public void run() {
        if (handler != null) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    public void onLayoutChange(View v,
                               int left,
                               int top,
                               int right,
                               int bottom,
                               int oldLeft,
                               int oldTop,
                               int oldRight,
                               int oldBottom) {
        this.bottom = bottom;
        this.oldBottom = oldBottom;
    }

    protected final synchronized void adjustPadding() {
        if (targetView == null || rootView == null) {
            return;
        }
        int[] windowPosition = new int[2];
        rootView.getLocationOnScreen(windowPosition);
        int[] viewPos = new int[2];
        targetView.getLocationOnScreen(viewPos);
        Rect visibleBound = new Rect();
        targetView.getGlobalVisibleRect(visibleBound);
        // Distance from the root's bottom edge to the target's visible bottom: with the root at y
        // 50, height 800 and the target visible down to 780, 780 - 50 - 800 = -70 becomes the top
        // padding.
        int bottomOffset = visibleBound.bottom - windowPosition[1] - rootView.getHeight();
        if (bottomOffset <= 0 && !paddingApplied) {
            // An offset of exactly zero writes zero padding but leaves the flag clear, so a later
            // call can still shift the view.
            if (bottomOffset < 0) {
                paddingApplied = true;
            }
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    bottomOffset,
                    targetView.getPaddingRight(),
                    targetView.getPaddingBottom());
        }
    }

    /** This method should be called when the keyboard or soft-IME is hidden */
    public final void restorePadding() {
        if (targetView != null) {
            targetView.setPadding(
                    targetView.getPaddingLeft(),
                    0,
                    targetView.getPaddingRight(),
                    targetView.getPaddingBottom());
            paddingApplied = false;
        }
    }

}
