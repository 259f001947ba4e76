/*
 * Text input field restricted to numbers: it reuses TextInputItem's row and switches the edit view
 * to numeric input once it is built.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.text.InputType;

/**
 * 数字输入
 */

public final class NumberInputItem extends TextInputItem {
    public NumberInputItem(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        getHintView().setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
