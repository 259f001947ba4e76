/*
 * State and window helpers for a toast that slides in from above and back out. Its fields are
 * shared with ShowToastRunnable, which slides it in, and with the animator listeners, which clear
 * the animating flags; dismiss drops queued handler work and slides it out. createLayoutParams
 * turns positionMode into a vertical offset, and updateLayout applies it to the attached layout.
 */
package com.welratra.wallet.ui.common.hint;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.o.android.ui.OToast;

public class SlideToast {
    private static final String TAG = SlideToast.class.getSimpleName();
    /**
     * Special positionMode values; 1 to 4094 are taken as a raw pixel offset instead.
     */
    public static final int BOTTOM = 8192;
    public static final int CENTER = 12288;
    boolean isHideAnimating;
    boolean isShowAnimating;
    public LinearLayout layout;

    public final Context context;
    public OToast toast;
    public boolean isVisible = false;
    public boolean canShow = true;
    public Handler handler = new Handler(Looper.getMainLooper());
    public WindowManager windowManager;
    public int toastHeight;
    public int positionMode;

    private SlideToast(Context context) {
        this.context = context;
        this.windowManager = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
    }

    public static SlideToast create(Context context) {
        return new SlideToast(context);
    }

    /**
     * Gravity ends as TOP, so y counts from the top. CENTER at density 2 with top 10 gives y = 2 *
     * (48 + 10) = 116 px; BOTTOM gives 0; 200 gives 200; any other value keeps y at 0. The window
     * takes no touches or focus.
     */
    public final WindowManager.LayoutParams createLayoutParams(int top) {
        WindowManager.LayoutParams parm = new WindowManager.LayoutParams();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenHeight = dm.heightPixels;
        parm.width = WindowManager.LayoutParams.MATCH_PARENT;
        parm.gravity = Gravity.BOTTOM;
        parm.format = PixelFormat.TRANSLUCENT;
        parm.height = this.toastHeight;
        new StringBuilder("windowManger.parm type--->").append(parm.type);
        if (this.positionMode == CENTER) {
            parm.y = (int) (context.getResources().getDisplayMetrics().density * (48 + top));
        } else if (this.positionMode == BOTTOM) {
            parm.y = 0;
        } else if (this.positionMode > 0 && this.positionMode < 4095) {
            parm.y = this.positionMode;
        }
        parm.gravity = Gravity.TOP;
        parm.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        parm.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        return parm;
    }

    /**
     * Skipped while a hide runs, so repeated calls don't stack slides.
     */
    public final void animateOut(View view, int duration) {
        if (!this.isHideAnimating) {
            ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "translationY", new float[]{0, -this.toastHeight}).setDuration(duration);
            animatorY.setStartDelay(0);
            animatorY.addListener(new HideAnimatorListener(this));
            animatorY.start();
            this.isHideAnimating = true;
        }
    }

    /**
     * Moves the toast view offset pixels down from its resting place; 0 puts it back there.
     */
    public final void setToastOffset(View view, int offset) {
        view.setTranslationY(offset);
    }

    public final void updateLayout(int posY) {
        WindowManager.LayoutParams parms = createLayoutParams(posY);
        this.windowManager.updateViewLayout(this.layout, parms);
    }

    /**
     * isVisible drops at once, before the 300 ms slide ends, so a new show is not blocked by it.
     */
    public final void dismiss() {
        if (canShow && isVisible) {
            this.handler.removeCallbacksAndMessages(null);
            animateOut(this.toast, 300);
            isVisible = false;
        }
    }
}
