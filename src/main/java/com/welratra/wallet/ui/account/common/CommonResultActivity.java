/*
 * Base activity that closes itself and passes a result with request code 0x01 and RESULT_OK back
 * to its own caller.
 */
package com.welratra.wallet.ui.account.common;

import android.app.Activity;
import android.content.Intent;

import com.welratra.wallet.common.BaseActivity;

public class CommonResultActivity extends BaseActivity {

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (requestCode == 0x01 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data);
            super.finish();
        }
        // The superclass is still called for every result, including the one that just finished
        // this activity.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
