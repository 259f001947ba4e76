/*
 * First registration step: inflates the phone-step layout, reports the account hint mode and logs
 * a register_begin analytics event through MobclickAgent.
 */
package com.welratra.wallet.ui.account;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.common.CommonResultActivity;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.umeng.analytics.MobclickAgent;

public class RegisterActivity extends CommonResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_step_phone);
    }

    @Override
    public final int getHintMode() {
        return HintCodes.ACCOUNT;
    }

    /**
     * onResume runs each time the screen returns to the foreground, so register_begin is logged on
     * every resume, not once per registration.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(self, "register_begin");
    }
}
