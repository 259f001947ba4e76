/*
 * Password input field: after TextInputItem builds the row, the edit view is switched to password
 * text so typed characters are masked.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;
import android.text.InputType;

/**
 * 密码输入
 */

public final class PasswordInputItem extends TextInputItem {
    public PasswordInputItem(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        getHintView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
