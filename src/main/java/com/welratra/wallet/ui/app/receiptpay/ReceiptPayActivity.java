/*
 * Activity that only inflates its layout; the fragments in this package share state through its
 * intent extras, such as the pay type, the target and the result.
 */
package com.welratra.wallet.ui.app.receiptpay;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;

public class ReceiptPayActivity extends LoginStatusActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_receiptpay_activity);
    }
}
