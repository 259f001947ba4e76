/*
 * Text input field kept to one line: after TextInputItem builds the row, the edit view is set to
 * single-line mode.
 */
package com.welratra.wallet.widget.form;

import android.content.Context;

/**
 * 输入限定行数1
 */
public final class SingleLineInputItem extends TextInputItem {
    public SingleLineInputItem(Context context) {
        super(context);
    }

    @Override
    protected void initView(Context context) {
        super.initView(context);
        getHintView().setSingleLine();
    }
}
