/*
 * Hosts the deposit flow, starting at the amount input fragment. It closes itself when the shared
 * request bus holds a true flag under this class, checked on each start, or when a result with
 * request code 0 comes back OK.
 */
package com.welratra.wallet.ui.app.rechargewithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ui.app.rechargewithdrawal.flow.AmountInputFragment;
import com.welratra.wallet.ui.common.FragmentHelper;
import com.welratra.wallet.ui.my.loan.b.RequestBus;

public class DepositActivity extends LoginStatusActivity {
    public static void start(final Context aContext) {
        Intent starter = new Intent(aContext, DepositActivity.class);
        aContext.startActivity(starter);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AmountInputFragment fragment = new AmountInputFragment();
        FragmentHelper.getInstance().showFragment(this, fragment, false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // 只要有设置成功的记录，本Activity就finish
        Object result = RequestBus.getInstance().getService(DepositActivity.class);
        // The flag is removed before finishing so a later launch does not close at once; the
        // unboxing cast expects a Boolean stored under this class key.
        if (result != null && (Boolean) result == true) {
            // 清除结果
            RequestBus.getInstance().services.remove(DepositActivity.class);

            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with RESULT_OK ends the activity; every other result goes to the
        // default handling.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
