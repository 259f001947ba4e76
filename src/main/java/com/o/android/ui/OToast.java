/*
 * A text view that shows messages in place with a 300 ms fade-in and hides them with a fade-out or
 * at once. Every show or hide first cancels whatever is pending on the three handlers. A show on
 * an enabled view then sets the text, starts the fade-in and, for a positive duration, posts the
 * hide runnable on the timer handler. The animation listeners and runnables are built here around
 * this view.
 */
package com.o.android.ui;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public class OToast extends TextView {

    protected Handler mainHandler;
    protected Handler timerHandler;
    protected Handler animationHandler;
    protected Animation fadeInAnimation;
    protected Animation fadeOutAnimation;
    protected int displayDuration;
    protected CharSequence text;

    protected Runnable showRunnable;
    protected Runnable hideRunnable;

    protected boolean shown;

    public OToast(Context context) {
        super(context);
        initialize();
    }

    public OToast(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public OToast(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

	private void initialize() {
        // Starts invisible, and the hide methods act only once visibility has become VISIBLE.
        setVisibility(View.INVISIBLE);

        fadeInAnimation = new AlphaAnimation(0f, 1f);
        fadeInAnimation.setDuration(300);
        fadeInAnimation.setAnimationListener(new ListItemClickListener(this));

        fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(300);
        fadeOutAnimation.setAnimationListener(new FadeOutListener(this));

        mainHandler = new Handler();
        animationHandler = new Handler();
        timerHandler = new Handler();
        showRunnable = new ShowRunnable(this);
        hideRunnable = new CommentDialogCallback(this);
    }

    private void showInternal(CharSequence text, int duration) {
        shown = true;
        // Cancelling first means a new message restarts the hide timer rather than letting an
        // older timer hide it early.
        cancelPendingCallbacks();
        // A disabled view still sets shown and cancels pending callbacks, but displays nothing.
        if (isEnabled()) {
            setText(text);
            startAnimation(fadeInAnimation);
            // A duration of 0 or less keeps the text up until a hide call; showText(text) passes
            // 0.
            if (duration>0) {
            	timerHandler.postDelayed(hideRunnable, duration);
			}
        }
    }

    public final void showText(CharSequence text,int showTime) {
        showInternal(text,showTime);
    }

    public final void showText(CharSequence text) {
        showInternal(text,0);
    }

    public final void showTextResource(int textResourceId) {
    	showInternal(getContext().getString(textResourceId),0);
    }

    public final void hideWithAnimation() {
        // shown stays true here; only hideImmediately sets it to false.
        shown = true;
        cancelPendingCallbacks();
        // Hiding a toast that isn't visible only cancels pending callbacks.
        if (getVisibility()==View.VISIBLE) {
        	startAnimation(fadeOutAnimation);
		}
        
    }

    public final void hideImmediately() {
        shown = false;
        cancelPendingCallbacks();
        if (getVisibility()==View.VISIBLE) {
        	clearAnimation();
        	setVisibility(View.INVISIBLE);
		}
    }

    /**
     * Clears everything posted to all three handlers, including a pending hideRunnable.
     */
    private void cancelPendingCallbacks() {
    	mainHandler.removeCallbacksAndMessages(null);
    	timerHandler.removeCallbacksAndMessages(null);
        animationHandler.removeCallbacksAndMessages(null);
    }
}
