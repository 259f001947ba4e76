/*
 * Switches between one content view declared in the layout and a loading view that it inflates
 * itself, spinning an icon on the loading view while loading is on. setLoading flips between the
 * two children and starts or ends the animator. Attaching restarts the spin and detaching ends it.
 * scheduleShow posts message 1 to the handler after 2000 ms.
 */
package com.welratra.wallet.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ViewSwitcher;

import com.welratra.wallet.R;

public class NavViewSwitcher extends ViewSwitcher {

    private Handler handler = new NavLoadingHandler(this);
    ObjectAnimator animator;
    boolean loading;

    public NavViewSwitcher(Context context) {
        super(context);
    }

    public NavViewSwitcher(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A ViewSwitcher accepts at most two children, so the layout must supply exactly one and
        // the loading view becomes the second.
        if (getChildCount() != 1) {
            throw new IllegalStateException("must add 1 child view");
        }
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with this switcher as the attached root returns the switcher itself, so
        // findViewById searches both children.
        View view = inflater.inflate(R.layout.view_nav_loading, this);
        animator = ObjectAnimator.ofFloat(view.findViewById(R.id.iv_icon), "rotation",
                0, 360);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(800);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loading && animator != null && !animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.end();
        }
        super.onDetachedFromWindow();
    }

    public void setLoading(boolean loading) {
        if (!loading) {
            // Turning loading off always cancels a pending message 1 from scheduleShow, even when
            // already off.
            handler.removeMessages(1);
        }
        if (loading == this.loading) return;
        this.loading = loading;
        if (this.loading) {
            // showNext moves to the loading child, and showPrevious moves back to the content
            // child.
            showNext();
            animator.start();
        } else {
            animator.end();
            showPrevious();
        }
    }

    public final void scheduleShow() {
        handler.sendEmptyMessageDelayed(1, 2000);
    }
}
