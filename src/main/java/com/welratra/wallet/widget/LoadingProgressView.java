/*
 * Horizontal loading indicator with a spinner image rotated by an endless animator and an optional
 * text label. Visibility is controlled directly through start and stop, or from elsewhere by local
 * broadcasts whose action is built from the Context class name, so a view receives broadcasts sent
 * with a context of the same class. The receiver is registered on attach and unregistered on
 * detach, and detaching also ends the animation. Subclasses decide whether the label appears by
 * overriding isTextVisible.
 */
package com.welratra.wallet.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

public class LoadingProgressView extends LinearLayout {
    public LoadingProgressView(final Context context) {
        this(context, null);
    }

    public LoadingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        actionName = actionFor(context);
        setOrientation(HORIZONTAL);
        spinner = new ImageView(getContext());
        spinner.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        spinner.setImageResource(R.drawable.nav_loading);
        spinner.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(spinner);
        // Called from the constructor, so an override must not depend on subclass fields, which
        // are not yet initialized at this point.
        if (isTextVisible()) {
            label = new TextView(getContext(), null, R.attr.loadingTextStyle);
            label.setText(2131230879);
            label.setPadding(
                    (int) (getResources().getDimension(R.dimen.spacing_4)), 0, 0,
                    0);
            addView(label);
        }
        // One linear turn from 0 to 360 degrees every 800 ms, repeated until end() is called.
        rotateAnimator = ObjectAnimator.ofFloat(spinner, "rotation", 0, 360);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(800);
    }

    private ImageView spinner;

    private TextView label;

    private ValueAnimator rotateAnimator;

    /**
     * Views and senders share a channel only when their contexts are of the same class, for
     * example the same Activity class.
     */
    private static String actionFor(Context context) {
        return context.getClass().getName() + ".ACTION";
    }

    String actionName;

    boolean animating = true;

    protected boolean isTextVisible() {
        return false;
    }

    BroadcastReceiver receiver = new LoadingStateReceiver(this);

    public static void show(Context context, boolean s) {
        sendVisibility(context, s, false);
    }

    public static void sendVisibility(Context context, boolean s, boolean active) {
        Intent intent = new Intent(actionFor(context));
        intent.putExtra("show", s);
        intent.putExtra("active", active);
        // sendBroadcastSync delivers to the matching registered receivers before it returns, so
        // they have already run when show returns.
        LocalBroadcastManager.getInstance(context).sendBroadcastSync(intent);
    }

    public final void start() {
        // When animating is false, start does nothing and the view keeps its current visibility.
        if (animating) {
            setVisibility(View.VISIBLE);
            rotateAnimator.start();
        }
    }

    public final void stop() {
        rotateAnimator.end();
        setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered on each attach and unregistered on detach.
        IntentFilter intentFilter = new IntentFilter(actionName);
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void onDetachedFromWindow() {
        rotateAnimator.end();
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        super.onDetachedFromWindow();
    }
}
