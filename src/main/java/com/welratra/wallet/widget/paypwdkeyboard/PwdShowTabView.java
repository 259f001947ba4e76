/*
 * Shows password progress as maxLength dots separated by 1-pixel lines. onInput appends a digit
 * and checks the first inputCount dots; onCancel removes the last digit and unchecks the rest.
 * Both methods move content's length and inputCount together.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

import java.util.ArrayList;

public class PwdShowTabView extends LinearLayout implements PwdInputListener {

    private Context context = null;
    // 密码最大长度
    static  int maxLength = 6;
    // 密码输入内容
    StringBuilder content = new StringBuilder(maxLength);
    // 已输入的密码位数
    int inputCount = 0;

    /**
     * maxLength is static and shared by all instances. It fixes the dot count at construction and
     * caps input in onInput, so the two must agree.
     */
    private ArrayList<CircleIndicatorView> dots = new ArrayList<CircleIndicatorView>(maxLength);

    public PwdShowTabView(Context context) {
        this(context, null);
    }

    public PwdShowTabView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdShowTabView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // 初始化密码输入框
        initDots();
    }

    /**
     * 获取密码
     */
    public String getContent() {
        return String.valueOf(content);
    }

    /**
     * 初始化密码输入框
     */
    private void initDots() {
        for (int i = 0; i < maxLength; i++) {
            CircleIndicatorView dot = new CircleIndicatorView(context);
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0F);
            dot.setChecked(false);
            addView(dot, lp);
            dots.add(dot);

            View verticalGreyLine = new View(context);

            LayoutParams layoutParams = new LayoutParams(1, LayoutParams.MATCH_PARENT);

            verticalGreyLine.setBackgroundColor(getContext().getResources().getColor(R.color.mm_backgroud_common));

            addView(verticalGreyLine, layoutParams);
        }

    }

    final void resetDots() {
        for (CircleIndicatorView dot : dots)
            dot.setChecked(false);
    }


    /**
     * 监听键盘的点击事件
     */

    @Override
    public final void onInput(String s) {
        // Digits beyond six are ignored. Example: the third digit makes inputCount 3, and after
        // resetDots the loop checks dots 0 to 2.
        if (inputCount < maxLength) {
            content.append(s);
            inputCount++;
            resetDots();
            for (int i = 0; i <= inputCount - 1; i++) {
                dots.get(i).setChecked(true);
                dots.get(i).invalidate();
            }
        }
    }


    /**
     * 虚拟键盘退格时触发
     */
    @Override
    public final void onCancel() {
        if (inputCount > 0) {
            // Decrementing first turns inputCount into the index of the last digit: 3 becomes 2,
            // and deleteCharAt(2) drops the third digit. With no input, nothing changes.
            inputCount--;
            content.deleteCharAt(inputCount);
            resetDots();
            for (int i = 0; i <= inputCount - 1; i++) {
                dots.get(i).setChecked(true);
                dots.get(i).invalidate();
            }
        }
    }
}
