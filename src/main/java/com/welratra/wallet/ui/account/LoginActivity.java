/*
 * Phone-and-password login screen. onCreate binds the fields and wires region picking, submission,
 * navigation and the QQ or WeChat oauth buttons. It also attaches watchers so the submit button
 * tracks whether the input is valid. Each submit stores a MaoAPIRequest in request, which
 * onDestroy cancels if one was sent.
 */
package com.welratra.wallet.ui.account;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.CommonResultActivity;
import com.welratra.wallet.ui.account.share.SoftInputPaddingHelper;
import com.welratra.wallet.ui.common.hint.HintCodes;
import com.o.android.ui.OEdit;

public class LoginActivity extends CommonResultActivity {

    /**
     * Holds the country code sent with the login; LoginRegionPickListener reads it and
     * LoginRegionSelectedListener rewrites it.
     */
    TextView countryCodeText;
    TextView regionNameText;
    OEdit phoneInput;
    OEdit passwordInput;
    Button submitButton;
    /**
     * Set by LoginSubmitListener on each submit, replacing any earlier request; null until the
     * first submit.
     */
    MaoAPIRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        findViewById(R.id.login_share_weixin).setOnClickListener(new LoginWeixinShareListener(this));
        findViewById(R.id.login_share_qq).setOnClickListener(new LoginQqShareListener(this));

        regionNameText = (TextView) findViewById(R.id.btn_login_region);
        countryCodeText = (TextView) findViewById(R.id.login_input_region_code);
        phoneInput = (OEdit) findViewById(R.id.login_input_phone);
        passwordInput = (OEdit) findViewById(R.id.login_input_password);
        submitButton = (Button) findViewById(R.id.login_button_login);
        ViewGroup root = (ViewGroup) findViewById(R.id.login_fields);

        SoftInputPaddingHelper softInputPaddingHelper =
                SoftInputPaddingHelper.create(self);
        softInputPaddingHelper.attach(root, submitButton);

        regionNameText.setOnClickListener(new LoginRegionPickListener(this));
        submitButton.setOnClickListener(new LoginSubmitListener(this));
        findViewById(R.id.login_register).setOnClickListener(new LoginOpenRegisterListener(this));
        findViewById(R.id.login_forget_pwd).setOnClickListener(new LoginOpenForgetPwdListener(this));

        // Both fields feed one rule, so each watcher re-runs updateSubmitState, and a change in
        // either field rechecks both lengths.
        LoginPhoneWatcher phoneWatcher = new LoginPhoneWatcher(this);
        phoneInput.addTextWatcher(phoneWatcher);
        LoginPasswordWatcher pwdWatcher = new LoginPasswordWatcher(this);
        passwordInput.addTextWatcher(pwdWatcher);
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.cancelSync();
        }
        super.onDestroy();
    }

    /**
     * Enables submit only for a phone of exactly 11 characters and a password of at least 6; for
     * example, 10 phone digits or a 5-character password keep it disabled. Until the first edit
     * the button keeps whatever state the layout gives it.
     */
    final void updateSubmitState() {
        if (phoneInput.getText().length() == 11 &&
                passwordInput.getText().length() >= 6) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public final int getHintMode() {
        return HintCodes.ACCOUNT;
    }
}
