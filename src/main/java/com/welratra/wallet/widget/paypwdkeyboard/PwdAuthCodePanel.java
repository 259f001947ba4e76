/*
 * A LinearLayout that inflates pay_pwd_auth_code_panel into itself. The one- and two-argument
 * constructors chain to the three-argument one, so every path inflates once.
 */
package com.welratra.wallet.widget.paypwdkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welratra.wallet.R;

public class PwdAuthCodePanel extends LinearLayout {
    public PwdAuthCodePanel(Context context) {
        this(context, null);
    }

    public PwdAuthCodePanel(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PwdAuthCodePanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View.inflate(context, R.layout.pay_pwd_auth_code_panel, this);
    }
}
