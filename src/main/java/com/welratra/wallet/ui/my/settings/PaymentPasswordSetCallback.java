/*
 * Runs when the success dialog from SetPayPasswordCallback is dismissed. It marks the payment
 * password as initialized in the account config, returns openMode and the password to the caller
 * with result code 2, then closes SetPayPasswordActivity.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;

import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.widget.DismissCallback;

final class PaymentPasswordSetCallback implements DismissCallback {

    final SetPayPasswordCallback parent;

    PaymentPasswordSetCallback(SetPayPasswordCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onDismissed() {
        AccountConfigSet.getInstance().getAccountConfig().setPaymentPasswordInitialized(true);
        Intent intent = new Intent();
        intent.putExtra("isOpen", parent.activity.openMode);
        intent.putExtra("pwd", parent.activity.password);
        parent.activity.setResult(2, intent);
        parent.activity.finish();
    }
}
