/*
 * Shows one shared spinner overlay window for a set of outstanding LoadingRequests, fading it in
 * when the first request arrives and out when the last one is hidden. The window is added through
 * WindowManager, full screen while any request is modal and wrap-content otherwise. It is re-added
 * with the other layout when the modal mix changes. requests, modalShown and the two animators
 * together decide each transition. Views and animators are touched directly, so calls belong on
 * the UI thread.
 */
package com.welratra.wallet.common.loading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.welratra.wallet.R;

import java.util.HashSet;
import java.util.Set;

public final class LoadingManager {

    Context context;

    WindowManager windowManager;

    protected ViewGroup overlay;

    protected ValueAnimator fadeIn;

    protected ValueAnimator fadeOut;

    protected WindowManager.LayoutParams fullScreenParams;

    protected WindowManager.LayoutParams centeredParams;

    /**
     * A HashSet keyed by identity, since LoadingRequest does not override equals: showing the same
     * request twice counts once, and one hide removes it.
     */
    protected Set<LoadingRequest> requests = new HashSet<>();

    /**
     * True while the attached window uses fullScreenParams; dismiss resets it whenever the overlay
     * is removed.
     */
    protected boolean modalShown;


    public LoadingManager(Context context) {
        this.context = context;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        FrameLayout frameLayout = new FrameLayout(context);
        ImageView image = new ImageView(context);
        // animated loading drawable
        image.setImageResource(R.drawable.anim_waiting);
        AnimationDrawable animationDrawable = (AnimationDrawable) image.getDrawable();
        animationDrawable.start();
        frameLayout.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        overlay = frameLayout;

        fadeIn = ObjectAnimator.ofFloat(overlay, "alpha", 0, 1);
        fadeIn.setDuration(300);
        fadeOut = ObjectAnimator.ofFloat(overlay, "alpha", 1, 0);
        fadeOut.setDuration(300);
        fadeOut.addListener(new LoadingAnimatorListener(this));

        // Width and height -1 mean MATCH_PARENT and -2 WRAP_CONTENT, so only the size differs
        // between the two parameter sets; neither window takes focus, and both keep the screen on.
        fullScreenParams = new WindowManager.LayoutParams(-1, -1, 2, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, -2);

        centeredParams = new WindowManager.LayoutParams(-2, -2, 2, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, -2);
    }

    public static LoadingManager forContext(Context context) {
        // The manager comes from the context itself; any context that is not a LoadingOwner is
        // rejected.
        if (context instanceof LoadingOwner) return ((LoadingOwner) context).getLoadingManager();
        else throw new IllegalArgumentException("context must implements IWaitingViewOwner!");
    }

    private boolean hasModalRequest() {
        for (LoadingRequest request : requests) {
            if (request.isModal()) return true;
        }
        return false;
    }

    public final void showWithDelay(LoadingRequest request, long delay) {
        fadeIn.setStartDelay(delay);
        // Alpha is reset to 0 when the overlay is hidden or mid-fade, so the window stays
        // invisible during the delay instead of appearing at full alpha.
        if (!overlay.isShown() || fadeIn.isStarted() || fadeOut.isStarted()) overlay.setAlpha(0);
        display(request);
    }

    public final void show(LoadingRequest request) {
        // The delay is stored on the shared animator, so it is cleared here or an earlier
        // showWithDelay value would carry over.
        fadeIn.setStartDelay(0);
        display(request);
    }

    public final void display(LoadingRequest request) {
        // The loop exists because a running fade is cancelled and the window dismissed first, and
        // the next pass then re-adds it fresh. Adding the request again on that pass is harmless
        // because requests is a set.
        while (true) {
            requests.add(request);
            boolean hasModal = hasModalRequest();
            if (!overlay.isShown()) {
                overlay.setBackgroundColor(Color.TRANSPARENT);
                // The layout is chosen from all outstanding requests, so one modal request
                // anywhere makes the window full screen.
                addOverlay(overlay, hasModal ? fullScreenParams : centeredParams);
                fadeIn.start();
                modalShown = hasModal;
                break;
            } else if (fadeIn.isStarted()) {
                fadeIn.cancel();
                dismiss();
            } else if (fadeOut.isStarted()) {
                fadeOut.cancel();
                dismiss();
            } else {
                // Visible and idle: the window only grows from centered to full screen here; a
                // non-modal request never shrinks it.
                if (hasModal && !modalShown) {
                    removeOverlay(overlay);
                    overlay.setBackgroundColor(Color.TRANSPARENT);
                    addOverlay(overlay, fullScreenParams);
                    modalShown = true;
                }
                break;
            }
        }
    }

    public final void hide(LoadingRequest request) {
        requests.remove(request);
        if (overlay.isShown()) {
            // Last request gone: a running fade-in is cut and the window removed at once.
            // Otherwise the fade-out starts, and LoadingAnimatorListener removes the window when
            // it ends; a fade-out that is already running is left alone.
            if (requests.size() == 0) {
                if (fadeIn.isStarted()) {
                    fadeIn.cancel();
                    dismiss();
                } else if (!fadeOut.isStarted()) {
                    fadeOut.start();
                }
            } else if (!hasModalRequest() && modalShown) {
                removeOverlay(overlay);
                overlay.setBackgroundColor(Color.TRANSPARENT);
                addOverlay(overlay, centeredParams);
                modalShown = false;
            }
        }
    }

    private void addOverlay(View v, ViewGroup.LayoutParams params) {
        Context context = v.getContext();
        // Nothing is added when the view's context is not an Activity or the Activity is
        // finishing; the view then stays detached, and isShown stays false.
        if (context instanceof Activity && !((Activity) context).isFinishing())
            windowManager.addView(v, params);
    }

    private void removeOverlay(View v) {
        // Only a view attached to a window has a parent here, which keeps a view that was never
        // added from being removed.
        if (v != null && v.getParent() != null) {
            windowManager.removeViewImmediate(v);
        }
    }


    public final void dismiss() {
        // The isShown guard makes a second call a no-op. For example, fadeOut.cancel in display
        // already dismisses through the listener, so the explicit dismiss that follows does
        // nothing.
        if (overlay.isShown()) {
            if (fadeIn.isStarted()) {
                fadeIn.cancel();
            }
            removeOverlay(overlay);
            modalShown = false;
        }
    }
}
