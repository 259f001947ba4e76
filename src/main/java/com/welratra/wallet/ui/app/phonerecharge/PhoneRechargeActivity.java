/*
 * Hosts the phone recharge screen: after LoginStatusActivity's setup, it sets the activity_phone
 * layout as content.
 */
package com.welratra.wallet.ui.app.phonerecharge;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

public class PhoneRechargeActivity extends LoginStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone);
    }
}
