/*
 * A white on-screen digit keypad that builds its 4x3 grid of TextViews on its first layout pass,
 * sizing rows and text from the height it was given. Keys carry Integer tags from keyLayout: 0-9
 * are digits, 10 is a blank filler and 11 is delete. onClick sends a digit to every listener's
 * onInput, or a delete to every listener's onCancel. PayPwdInputView fills the listener list.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welratra.wallet.R;

import java.util.ArrayList;

public class PwdKeyboard extends LinearLayout implements View.OnClickListener {

    private float density;

    public PwdKeyboard(Context context) {
        this(context, null);
    }

    public PwdKeyboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdKeyboard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // This is scaledDensity, so dividing a pixel height by it below gives a size in sp for
        // setTextSize.
        density = metrics.scaledDensity;
        // 给键盘添加背景颜色为白色
        setBackgroundColor(Color.WHITE);
        // 设置竖直对齐
        setOrientation(VERTICAL);
    }

    /**
     * 虚拟键盘的布局
     */
    private int[][] keyLayout = {
            {1, 2, 3},
            {4, 5, 6},
            {7, 8, 9},
            {10, 0, 11},
    };
    // 键盘是否构建完成
    private boolean keysBuilt = false;

    /**
     * Package-visible so PayPwdInputView can replace its contents; clicks are ignored while the
     * list is empty.
     */
    ArrayList<PwdInputListener> listeners = new ArrayList<>(2);

    /**
     * 首次布局时构建键盘
     *
     * @param changed true 代表是布局改变
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // keysBuilt stops later layout passes from adding a second set of rows. As a result, row
        // heights stay those of the first pass even if the keyboard is resized.
        if (!keysBuilt) {
            // 键盘的高度
            int keyboradHeight = bottom - top;
            setOrientation(VERTICAL);

            // 总计4行的横向布局
            for (int i = 0; i < 4; i++) {
                // 表示横向的布局
                LinearLayout row = new LinearLayout(getContext());

                row.setOrientation(HORIZONTAL);
                // 添加到键盘布局，高度为整体的四分之一
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT,
                        keyboradHeight / 4));
                // 创建一个灰色的横线
                View verticalGreyLine = new View(getContext());

                LayoutParams layoutParams = new LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        1);

                // A 1-pixel-high divider follows each row. An 888-pixel keyboard gives rows of 222
                // and passes 222 * 2 / 3 = 148 as the text height, using integer division at each
                // step.
                verticalGreyLine.setBackgroundColor(getResources().getColor(R.color.mm_backgroud_common));
                addView(verticalGreyLine, layoutParams);
                // 给横向布局添加虚拟键盘中的{1,2,3} 等等
                addKeyRow(i, row, keyboradHeight / 4 * 2 / 3);

            }
            // 绑定数字键的点击事件和背景
            setupKeys();
            keysBuilt = true;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void addKeyRow(int row, LinearLayout layout, int height) {
        for (int i = 0; i < 3; i++) {
            // Every value except 11 becomes a labelled key followed by a 1-pixel vertical divider.
            // Key 10 is labelled "10" here and blanked later by setupKeys.
            if (this.keyLayout[row][i] != 11) {
                TextView tikv = new TextView(getContext());
                tikv.setTextColor(getContext().getResources().getColor(R.color.mm_title_color));
                tikv.setGravity(Gravity.CENTER);

                // Example: 148 px at scaledDensity 3.0 gives (int)(49.3 + 0.5) = 49 sp, which is
                // capped at 28. The delete key below is capped at 20.
                int textSizeSp = Math.min((int) (height / this.density + 0.5F), 28);

                tikv.setTextSize(textSizeSp);

                LayoutParams lp = new LayoutParams(0,
                        LayoutParams.MATCH_PARENT, 1.0F);
                tikv.setTag(Integer.valueOf(this.keyLayout[row][i]));
                tikv.setText(String.valueOf(this.keyLayout[row][i]));
                layout.addView(tikv, lp);

                View verticalGreyLine = new View(getContext());
                verticalGreyLine.setBackgroundColor(getResources().getColor(R.color.mm_backgroud_common));

                layout.addView(verticalGreyLine, new LayoutParams(1, -1));
            } else {
                TextView action = new TextView(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,
                        LayoutParams.WRAP_CONTENT, 1.0F);
                // The delete key gets its click listener here because setupKeys only wires tags 0
                // to 9. Its WRAP_CONTENT height combined with the row's CENTER gravity centres it
                // vertically.
                action.setTag(Integer.valueOf(11));
                layout.setGravity(Gravity.CENTER);
                layout.addView(action, lp);

                View verticalGreyLine = new View(getContext());
                verticalGreyLine.setBackgroundColor(getResources().getColor(R.color.mm_backgroud_common));
                layout.addView(verticalGreyLine, new LayoutParams(1, -1));

                action.setOnClickListener(this);

                action.setTextColor(getContext().getResources().getColor(R.color.mm_title_color));
                action.setGravity(Gravity.CENTER);

                int textSizeSp = Math.min(
                        (int) (height / this.density + 0.5F), 20);
                action.setTextSize(textSizeSp);

                action.setText(getResources().getString(R.string.btn_former_pay_pwd_delete));
            }
        }
    }

    private void setupKeys() {
        for (int i = 0; i <= 9; i++) {
            // The int autoboxes to an Integer equal to the stored tag, which is what
            // findViewWithTag matches on. Key 10 gets no listener, only a flat background and
            // empty text.
            TextView keyView = (TextView) findViewWithTag(i);
            keyView.setOnClickListener(this);
            keyView.setBackgroundResource(R.drawable.keyboard_key_bg);
        }
        ((TextView) findViewWithTag(10)).setBackgroundColor(getResources()
                .getColor(R.color.mm_backgroud_key));
        ((TextView) findViewWithTag(10)).setText("");
    }

    /**
     * 虚拟键盘的点击事件：数字键回调onInput，删除键回调onCancel
     */
    @Override
    public void onClick(View view) {

        // Only keys with this listener reach here, so the tag is always 0-9 or 11.
        int id = (Integer) view.getTag();

        if (this.listeners.size() == 0) {
            return;
        }

        if ((id >= 0) && (id <= 9)) {

            for (PwdInputListener listener : this.listeners)
                listener.onInput(String.valueOf(id));
        } else if (id == 11) {
            // Delete is sent to every listener as onCancel, and each listener decides how much to
            // remove.
            for (PwdInputListener listener : this.listeners)
                listener.onCancel();
        }
    }
}
