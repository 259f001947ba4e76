/*
 * Auth code row: a numeric edit taking three quarters of the width, and a countdown label taking
 * the rest that also acts as the send button. startCountDown shows the seconds, switches the
 * label's background and runs a CountDownTimer. countingDown stays true until resetCountDownStatus
 * clears it. As a PwdInputListener, the row copies keypad digits from inputBuffer into the edit.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.device.DensityUtil;

public class PwdAuthCodeTabView extends LinearLayout implements PwdInputListener {

    TextView countDownText; // 文字
    private StringBuilder inputBuffer = new StringBuilder();
    PwdEditText edit; // 输入框

    SendAuthCodeListener sendAuthCodeListener;
    private CountDownTimer countDownTimer = null;
    /**
     * These defaults decide whether startCountDown may reuse the existing timer; startCountDown
     * never changes them.
     */
    long totalMillis = 60000;
    long intervalMillis = 1000;
    /** True from startCountDown until the countdown finishes; a new code can't be asked for meanwhile. */
    boolean countingDown;

    /**
     * 恢复倒计时文字的未计时背景
     */
    static void resetCountDownStatus(PwdAuthCodeTabView view) {
        // Clears the counting flag and restores the idle background; the label text is left
        // unchanged.
        view.countingDown = false;
        view.setTxtTimeCountDownStatusColor(false);
    }

    public PwdAuthCodeTabView(Context context) {
        this(context, null);
    }

    public PwdAuthCodeTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdAuthCodeTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    /**
     * The four-argument LinearLayout constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PwdAuthCodeTabView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * 返回输入框
     */
    public PwdEditText getEdit() {
        return edit;
    }

    public void setSendAuthCodeListener(SendAuthCodeListener listener) {
        sendAuthCodeListener = listener;
    }


    /**
     * 启动倒计时
     */
    public final void startCountDown(long millisUntilFinished, long countDownInterval) {

        // Seconds are whole numbers: 60000 ms shows "60" followed by the seconds string, and 1500
        // ms would show 1.
        long time = millisUntilFinished / 1000;

        String secondStr = getResources().getString(R.string.seconds);

        countDownText.setText(String.valueOf(time) + secondStr);

        setTxtTimeCountDownStatusColor(true);
        countingDown = true;

        // 未初始化过倒计时或参数不等于默认值时：首次创建，否则取消上次的倒计时
        if (countDownTimer == null || millisUntilFinished != totalMillis || countDownInterval != intervalMillis) {

            // A timer is reused only when one exists and both arguments equal 60000 and 1000.
            // Otherwise the old timer is cancelled first, so two timers never drive the same
            // label. Calling start() on a reused timer counts again from its full duration.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownTimer = new AuthCodeCountDownTimer(this, millisUntilFinished, countDownInterval, secondStr);
        }
        countDownTimer.start();

    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops ticks once the view leaves the window. The timer is null if no countdown was ever
        // started.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 监听PwdKeyboard点击事件,向输入框添加内容
     */
    @Override
    public final void onInput(String s) {

        // The edit's text is rebuilt from inputBuffer alone, so only keypad input accumulates
        // here.
        inputBuffer.append(String.valueOf(s));
        edit.setText(inputBuffer);

    }

    /**
     * 监听PwdKeyboard点击事件,清空输入内容
     */
    @Override
    public final void onCancel() {
        // Deletes every character, not just the last one, and refreshes the edit after each
        // removal.
        while (inputBuffer.length() > 0) {
            inputBuffer.deleteCharAt(inputBuffer.length() - 1);
            edit.setText(inputBuffer);
        }
    }


    /**
     * 初始化验证码输入框
     */
    private void initViews() {
        // 设置为横向排列 -> 输入框和发送验证码按钮
        setOrientation(LinearLayout.HORIZONTAL);

        edit = new PwdEditText(getContext());
        edit.setBackgroundResource(android.R.color.transparent);
        // 设置输入数字
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The left padding is 8 dp converted to pixels, while the right padding is a raw 8 pixels.
        // setTextSize(16) means 16 sp.
        edit.setPadding(DensityUtil.dpToPx(getContext(), 8f), 0, 8, 0);
        edit.setTextSize(16);
        edit.setHint(getContext().getString(R.string.pay_pwd_hint_enter_auth_code));

        countDownText = new TextView(getContext());
        countDownText.setGravity(android.view.Gravity.CENTER);
        countDownText.setTextColor(getResources().getColor(R.color.ma_fengcai));
        countDownText.setTextSize(16);

        // Weights 3 and 1 split the width 3:1; for example, a 400-pixel row gives the edit 300 and
        // the label 100.
        LayoutParams editLayoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 3);
        addView(edit, editLayoutParams);

        LayoutParams countDownTextParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);

        addView(countDownText, countDownTextParams);

        countDownText.setText(getContext().getString(R.string.send));
        setTxtTimeCountDownStatusColor(false);
        countDownText.setOnClickListener(new SendAuthCodeClickListener(this));

    }

    final void setTxtTimeCountDownStatusColor(boolean flag) {
        if (countDownText == null) {
            return;
        }
        // true (counting) uses the normal background, and false (idle) uses the pressed one.
        if (flag) {
            countDownText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.txt_time_count_down_normal_bg));
        } else {
            countDownText.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.txt_time_count_down_pressed_bg));
        }
    }


}
