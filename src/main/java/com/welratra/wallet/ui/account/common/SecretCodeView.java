/*
 * TextView that acts as a send-code button: it disables itself and counts down 60 seconds before
 * it can be pressed again. startCountdown sets the counter and posts CountdownRunnable on this
 * view's Handler. The runnable reads countdown, countdownFormat, handler and the text resources
 * directly from these package-private fields, and posts itself again each second. Detaching the
 * view removes pending callbacks, so the tick loop stops.
 */
package com.welratra.wallet.ui.account.common;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

import com.welratra.wallet.R;

public class SecretCodeView extends TextView {
    final int initialTextRes = R.string.account_input_code_btn;
    final int resetTextRes = R.string.account_input_code_reset_text;
    /**
     * Read once at construction and passed to String.format with the remaining seconds as its
     * single argument.
     */
    final String countdownFormat = getResources().getString(R.string.account_input_code_countdown);

    Handler handler = new Handler();
    Runnable countdownTask = new CountdownRunnable(this);
    int countdown;

    public SecretCodeView(final Context context) {
        super(context);
        setText(initialTextRes);
    }

    public SecretCodeView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setText(initialTextRes);
    }

    public SecretCodeView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(initialTextRes);
    }

    public final void startCountdown() {
        setEnabled(false);
        countdown = 60;
        // Posted instead of run directly, so the first label update happens on the handler's loop
        // after this call returns.
        handler.post(countdownTask);
    }

    @Override
    public void postInvalidate() {
        super.postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Clears pending ticks so the runnable does not keep reposting after the view leaves the
        // window.
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }

}
