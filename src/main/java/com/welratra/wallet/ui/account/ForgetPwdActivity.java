/*
 * Screen that only inflates the forgotten-password layout after CommonResultActivity's setup; no
 * views are wired in this class.
 */
package com.welratra.wallet.ui.account;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.common.CommonResultActivity;

public class ForgetPwdActivity extends CommonResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
    }

}
