/*
 * Builds a payment sheet with a password row, an auth code row, amount and bank card areas, and a
 * digit keyboard pinned to the bottom at 37% of the screen height. The constructor inflates the
 * layout, looks up the children and attaches the click, focus, text and editor listeners. It also
 * makes pwdShowTab the keyboard's only input listener, so keypad digits fill the password dots
 * while the auth code goes through its edit. notifyPayComplete hands both values to payListener,
 * and the setters show or hide the optional areas.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

import java.util.ArrayList;

public class PayPwdInputView extends RelativeLayout {
    private float scaledDensity;
    private float density;
    private int width; // PayPwdInputView宽度
    private int height; // PayPwdInputView高度

    public PwdKeyboard keyboard;

    private PwdAuthCodePanel authCodePanel; // 输入验证码布局
    public PwdAuthCodeTabView authCodeTab; // 验证码View 输入验证码
    public PwdShowTabView pwdShowTab; // 密码View 输入密码

    // 支付回调接口
    PayListener payListener = null;

    boolean authCodeRequested = false;

    /**
     * 将输入的密码和验证码回调给支付监听
     */
    static void notifyPayComplete(PayPwdInputView view) {
        // The password and the auth code text are read at call time. With no listener set, nothing
        // happens.
        if (view.payListener != null) {
            view.payListener.onComplete(view.pwdShowTab.getContent(), view.authCodeTab.getEdit().getText().toString());
        }
    }

    /**
     * 通知支付监听已取消
     */
    static void notifyPayCancel(PayPwdInputView view) {
        if (view.payListener != null) {
            view.payListener.onCancel();
        }
    }

    static boolean markAuthCodeRequested(PayPwdInputView view) {
        // Only sets the flag and always returns true; nothing in this class clears it.
        view.authCodeRequested = true;
        return true;
    }

    public PayPwdInputView(Context context) {
        this(context, null);
    }

    public PayPwdInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    private TextView cashText; // 钱
    private TextView bankCardText; // 银行卡号
    private View bankCardContainer; // 银行卡容器
    private View cashContainer; // 钱容器

    private TextView leftButton; // 左侧button
    private TextView rightButton; // 右侧button

    private TextView tipsText; // 提示
    private View tipsContainer; // 提示容器
    private TextView warnText; // 警告
    private View warnContainer; // 警告容器

    private boolean initialized = false;

    public PayPwdInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DisplayMetrics metrics = context.getResources().getDisplayMetrics(); // 获取屏幕信息
        scaledDensity = metrics.scaledDensity;
        density = metrics.density;

        initialized = true;

        // Inflating must come first, because every findViewById below looks in the inflated
        // children.
        View.inflate(getContext(), R.layout.pay_pwd_input_view, this);

        keyboard = (PwdKeyboard) findViewById(R.id.pwdKeyboard);

        authCodePanel = (PwdAuthCodePanel) findViewById(R.id.auth_code_panel);
        // The context must be an Activity, or this cast throws ClassCastException.
        final Activity activity = (Activity) getContext();
        DisplayMetrics metrics1 = activity.getResources().getDisplayMetrics();

        // 手机屏幕宽度、高度
        int w = metrics1.widthPixels;
        int h = metrics1.heightPixels;
        // 键盘高度为屏幕高度的37%
        int keyboardHeight = (int) (0.37 * h);
        // Example: a 2400-pixel-high screen gives an 888-pixel keyboard, which PwdKeyboard later
        // splits into four rows.
        RelativeLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, keyboardHeight);
        // 设置布局沉在底部
        params.addRule(ALIGN_PARENT_BOTTOM);
        // 给键盘布局设置参数
        keyboard.setLayoutParams(params);

        // 设置点击事件监听器
        ShowKeyboardClickListener keyboardClickListener = new ShowKeyboardClickListener(this);
        this.setOnClickListener(keyboardClickListener);
        // 右侧button
        KeyClickListener keyClickListener = new KeyClickListener(this);
        findViewById(R.id.btnRight).setOnClickListener(keyClickListener);
        // 左侧button
        CloseClickListener closeClickListener = new CloseClickListener(this);
        findViewById(R.id.btnLeft).setOnClickListener(closeClickListener);


        // 初始化发验证码的tab
        authCodeTab = (PwdAuthCodeTabView) findViewById(R.id.sms_auth_code_input);

        // 输入密码的tab
        pwdShowTab = (PwdShowTabView) findViewById(R.id.pwd_input);

        pwdShowTab.setOnClickListener(new ResetClickListener(this));

        PwdEditText authEdit = authCodeTab.getEdit();
        // 设置该控件是否可以获得焦点
        authEdit.setFocusableInTouchMode(true);

        KeyboardLayoutChangeListener keyboardLayoutChangeListener = new KeyboardLayoutChangeListener(this);
        // The same KeyboardLayoutChangeListener instance is passed into the focus listener rather
        // than being registered on its own here.
        InputFocusChangeListener focusChangeListener = new InputFocusChangeListener(this, keyboardLayoutChangeListener);

        // 监听输入验证码的焦点
        authEdit.setOnFocusChangeListener(focusChangeListener);
        // 监听输入验证码的过程
        authEdit.addTextChangedListener(new InputTextWatcher(this));

        // 点击虚拟键盘键盘确认键监听器
        authEdit.setOnEditorActionListener(new DoneActionListener(this));

        // 设置下方验证码区域的点击事件,并给tab设置焦点
        authCodeTab.setFocusable(true);
        // The tab itself takes focus and touches, so taps on the row reach AuthCodeClickListener
        // and TouchShowKeyboardListener.
        authCodeTab.setFocusableInTouchMode(true);

        // 整体区域的点击事件
        AuthCodeClickListener authCodeClickListener = new AuthCodeClickListener(this);
        authCodeTab.setOnClickListener(authCodeClickListener);
        authCodeTab.setOnTouchListener(new TouchShowKeyboardListener(this));


        // 初始化钱、银行卡的显示区域
        cashText = (TextView) findViewById(R.id.transfer_money);
        bankCardText = (TextView) findViewById(R.id.bank_card_number);
        bankCardContainer = findViewById(R.id.bank_card_area);
        cashContainer = findViewById(R.id.transfer_cash_area);

        // 左右button
        leftButton = (TextView) findViewById(R.id.btnLeft);
        rightButton = (TextView) findViewById(R.id.btnRight);

        // 提示区域
        tipsText = (TextView) findViewById(R.id.tips);
        tipsContainer = findViewById(R.id.tips_area);
        // 警告区域
        warnText = (TextView) findViewById(R.id.warn);
        warnContainer = findViewById(R.id.warn_area);

        // Tips start hidden. setTips also does nothing when the layout lacks these views.
        if (tipsText != null && tipsContainer != null) {
            tipsText.setVisibility(GONE);
            tipsContainer.setVisibility(GONE);
        }

        // 刷新键盘
        refreshKeyboard();
        PwdKeyboard pwdKeyboard = keyboard;
        PwdShowTabView showTabView = pwdShowTab;
        // The keyboard's listener list is emptied and given only pwdShowTab, so digit and delete
        // keys reach the password row. authCodeTab also implements PwdInputListener but is not
        // added here. For example, pressing 5 calls pwdShowTab.onInput("5").
        if (null != showTabView) { // 初始化PwdShowTabView成功
            if (pwdKeyboard.listeners == null) {
                pwdKeyboard.listeners = new ArrayList<>(2);
            } else {
                pwdKeyboard.listeners.clear();
            }
            pwdKeyboard.listeners.add(showTabView);
        }

        hideSoftInput();

    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.tip_title)).setText(title);
    }

    /**
     * 设置支付回调
     *
     * @param listener 支付监听
     */
    public void setIPayListener(PayListener listener) {
        this.payListener = listener;
    }

    /**
     * 设置短信回调接口
     */
    public void setSendAuthCodeListener(SendAuthCodeListener listener) {
        authCodeTab.setSendAuthCodeListener(listener);
    }

    /**
     * 设置验证码
     */
    public void setAuthCode(String code) {
        PwdEditText editText = authCodeTab.getEdit();
        // setText also runs the InputTextWatcher added in the constructor, just as typing would.
        editText.setText(code);
    }

    /**
     * 隐藏验证码输入
     */
    public final void hideAuthCode() {
        findViewById(R.id.auth_code_desc_text).setVisibility(GONE);
        authCodeTab.setVisibility(GONE);
        // Also asks the input method to hide its keyboard for this window.
        hideSoftInput();

    }

    /**
     * Hides the note on paying without a password, for payments that ask for the password.
     */
    public final void hideFree() {
        View free = findViewById(R.id.free_area);
        if (free != null) {
            free.setVisibility(GONE);
        }
    }

    /**
     * Starts the auth code countdown: total time and tick interval in milliseconds.
     */
    public final void setTimeCount(long millisInFuture, long countDownInterval) {
        // Arguments of 60000 and 1000 match PwdAuthCodeTabView's defaults and let it reuse its
        // timer. Any other values create a new timer on each call.
        authCodeTab.startCountDown(millisInFuture, countDownInterval);
    }

    /**
     * 隐藏金额
     */
    public final void hideCashNumber() {
        // setCashNumber makes both views visible again.
        cashText.setVisibility(GONE);
        cashContainer.setVisibility(GONE);
    }

    /**
     * 设置右侧button文字
     */
    public void setRightButtonText(String text) {

        rightButton.setText(text);
    }

    /**
     * 设置左侧button 文字
     */
    public void setLeftButtonText(String text) {
        leftButton.setText(text);
    }

    /**
     * 先将键盘隐藏再显示,然后请求布局和重绘
     */
    public final void refreshKeyboard() {
        if (null != keyboard) {
            // Toggling GONE then VISIBLE leaves the keyboard shown. With no keyboard, the method
            // returns before requesting layout.
            keyboard.setVisibility(GONE);
        } else {
            return;
        }
        // 键盘显示,然后通知重绘
        keyboard.setVisibility(VISIBLE);

        requestLayout();
        postInvalidate();

    }

    public final void refreshLayout() {
        if (null != keyboard) {
            // Unlike refreshKeyboard, this leaves the keyboard GONE. It then requests layout and a
            // redraw for this view and for the auth code panel.
            keyboard.setVisibility(GONE);
        }

        this.requestLayout();
        this.postInvalidate();

        PwdAuthCodePanel codePanel = authCodePanel;
        if (null != codePanel) {
            codePanel.requestLayout();
            codePanel.postInvalidate();
        }
    }


    /**
     * 设置密码输入View的黑色背景的透明度
     * <p/>
     * 背景是Drawable的
     */
    public void setAlpha(int alpha) {
        // This int overload puts a 0-255 alpha on a new black background that replaces any earlier
        // one; for example, 128 gives half-transparent black. A float argument calls
        // View.setAlpha(float) instead, which fades the whole view and its children.
        int bgColor = getResources().getColor(android.R.color.black);
        Drawable background = new ColorDrawable(bgColor);
        background.setAlpha(alpha);

        setBackgroundDrawable(background);
    }

    /**
     * 设置充值、提现等的金额
     */
    public void setCashNumber(String number) {
        cashText.setVisibility(VISIBLE);
        cashContainer.setVisibility(VISIBLE);
        cashText.setText(number);
    }

    /**
     * 设置银行卡号
     */
    public void setBankCard(String card) {
        bankCardContainer.setVisibility(VISIBLE);
        bankCardText.setVisibility(VISIBLE);
        bankCardText.setText(card);
    }

    /**
     * 隐藏银行卡号显示区域
     */
    public final void hideBankCard() {
        bankCardText.setVisibility(GONE);
        bankCardContainer.setVisibility(GONE);
    }


    /**
     * 设置银行卡号的点击事件，以选择支付方式
     */
    public void setPayPatternSelectListener(PayPatternListener payPatternListener) {
        final TextView card = (TextView) findViewById(R.id.bank_card_number);
        // setBounds is needed because setCompoundDrawables draws the arrow using the drawable's
        // own bounds, which are empty by default. A null listener removes the arrow but leaves any
        // click listener that was set before.
        if (null != payPatternListener) {
            card.setOnClickListener(new ConfirmClickListener(this, payPatternListener));
            Resources resources = getResources();
            Drawable drawable = resources.getDrawable(R.drawable.arrow);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            card.setCompoundDrawables(null, null, drawable, null);
        } else {
            card.setCompoundDrawables(null, null, null, null);
        }
    }


    /**
     * 输入密码或者验证码区域的提示信息
     */
    public void setTips(CharSequence tips) {
        if (tipsText == null || tipsContainer == null) {
            return;
        }
        // Null or empty text hides both the text and its container. Whether tips end up visible
        // here decides what setWarn does, so call setTips first.
        if (tips == null || tips.length() == 0) {
            tipsText.setVisibility(GONE);
            tipsContainer.setVisibility(GONE);
        } else {
            tipsText.setVisibility(VISIBLE);
            tipsText.setText(tips);
            tipsContainer.setVisibility(VISIBLE);
        }
    }

    /**
     * 警告区域
     * <p/>
     * 提示可见时才显示警告容器
     */
    public void setWarn(CharSequence warn) {
        if (warnText == null || (warnContainer == null)) {
            return;
        }
        // Example: with tips visible, "x" shows the warning and its container. With tips hidden,
        // the text is set but the container stays GONE. Null or empty hides both.
        if (warn == null || warn.length() == 0) {
            warnText.setVisibility(GONE);
        } else {
            warnText.setVisibility(VISIBLE);
            warnText.setText(warn);
            if (tipsText.getVisibility() == VISIBLE) {
                warnContainer.setVisibility(VISIBLE);
                return;
            }
        }
        warnContainer.setVisibility(GONE);

    }

    @Override
    protected void onLayout(boolean changed, final int l, final int t, final int r, final int b) {
        super.onLayout(changed, l, t, r, b);

        height = b - t;
        width = r - l;
    }

    /**
     * 隐藏系统键盘
     */
    final void hideSoftInput() {

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /**
     * 清空密码
     */
    public final void clearPassword() {
        PwdShowTabView showTabView = pwdShowTab;
        // content and inputCount must be reset together. PwdShowTabView checks dots and deletes
        // from content by inputCount, so inputCount must equal the buffer's length.
        showTabView.resetDots();
        StringBuilder sb = new StringBuilder(PwdShowTabView.maxLength);
        showTabView.content = sb;
        showTabView.inputCount = 0;
    }

}
