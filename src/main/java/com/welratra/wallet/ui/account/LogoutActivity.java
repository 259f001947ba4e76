/*
 * Screen for the last logged-in account that signs it in again; its layout and actions depend on
 * that account's login type. For type 0 the user retypes the password, LogoutPasswordWatcher gates
 * the button and LogoutSubmitListener sends it. Types 2 and 3 hide the password section and use QQ
 * or WeChat oauth instead. The links to password recovery, registration and login are wired for
 * every type.
 */
package com.welratra.wallet.ui.account;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.AccountSet;
import com.welratra.wallet.ndata.model.UserSet;
import com.welratra.wallet.net.common.MaoAPIRequest;
import com.welratra.wallet.ui.account.common.CommonResultActivity;
import com.welratra.wallet.ui.account.share.SoftInputPaddingHelper;
import com.welratra.wallet.widget.UserPictureView;
import com.o.android.ui.OEdit;

public class LogoutActivity extends CommonResultActivity {

    OEdit passwordInput;
    CheckBox agreeCheckBox;
    Button confirmButton;

    /**
     * Set when the password is submitted, so onDestroy can cancel a request that is still running.
     */
    MaoAPIRequest request;
    /**
     * The last login account, read once in onCreate; LogoutSubmitListener takes its country code
     * and phone from here.
     */
    Account account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout);

        passwordInput = (OEdit) findViewById(R.id.login_input_password);
        agreeCheckBox = (CheckBox) findViewById(R.id.logout_agree_new_license);
        confirmButton = (Button) findViewById(R.id.login_button_login);
        ViewGroup root = (ViewGroup) findViewById(R.id.login_fields);

        SoftInputPaddingHelper softInputPaddingHelper =
                SoftInputPaddingHelper.create(self);
        softInputPaddingHelper.attach(root, confirmButton);

        UserPictureView userPictureView = (UserPictureView) findViewById(R.id.logout_user);
        TextView nicknameText = (TextView) findViewById(R.id.logout_user_name);

        // account is used without a null check, so this screen expects a last login account to
        // exist.
        account = AccountSet.getInstance().getLastLoginAccount();
        userPictureView.setUser(UserSet.getInstance().getAndUpdate(account));
        int loginType = account.getLoginType();
        // 0: phone and password login; 2 and 3: QQ and WeChat login
        if (loginType == 0) {
            nicknameText.setText(account.getNickname());

            // Starts disabled; LogoutPasswordWatcher enables it once at least 6 characters are
            // typed.
            confirmButton.setEnabled(false);

            LogoutPasswordWatcher watcher = new LogoutPasswordWatcher(this);
            passwordInput.addTextWatcher(watcher);

            confirmButton.setOnClickListener(new LogoutSubmitListener(this));
        } else {
            findViewById(R.id.logout_verify_password).setVisibility(View.GONE);
            findViewById(R.id.logout_agree_alert).setVisibility(View.GONE);

            // Any other login type hides the password section but sets no nickname text and leaves
            // the confirm button without a click listener.
            switch (loginType) {
                case 2:
                    nicknameText.setText(R.string.text_share_qq);
                    confirmButton.setOnClickListener(new LogoutQqShareListener(this));
                    break;
                case 3:
                    nicknameText.setText(R.string.text_share_weixin);
                    confirmButton.setOnClickListener(new LogoutWeixinShareListener(this));
                    break;
            }
        }

        findViewById(R.id.login_forget_pwd).setOnClickListener(new LogoutOpenForgetPwdListener(this));
        findViewById(R.id.login_guide_register).setOnClickListener(new OpenRegisterListener(this));
        findViewById(R.id.logout_login).setOnClickListener(new OpenLoginListener(this));
    }

    @Override
    public void onDestroy() {
        if (request != null) {
            request.cancelSync();
        }
        super.onDestroy();
    }
}
