/*
 * Entry screen before login. Two buttons open registration or login for a result with request code
 * 1, and two start ShareManager's oauth flow for WeChat or QQ; each uses a small listener class
 * holding this activity.
 */
package com.welratra.wallet.ui.account;

import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.ui.account.common.CommonResultActivity;

public class LoginGuideActivity extends CommonResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_guide);
        findViewById(R.id.login_guide_register).setOnClickListener(new LoginGuideOpenRegisterListener(this));
        findViewById(R.id.login_guide_share_weixin).setOnClickListener(new LoginGuideWeixinShareListener(this));
        findViewById(R.id.login_guide_share_qq).setOnClickListener(new LoginGuideQqShareListener(this));
        findViewById(R.id.login_guide_login).setOnClickListener(new LoginGuideOpenLoginListener(this));
    }
}
