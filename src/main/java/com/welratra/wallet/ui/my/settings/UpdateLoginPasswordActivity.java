/*
 * Changes the login password from the old and new values typed by the user. onCreate wires
 * watchers on both fields, a visibility checkbox, a forgot-password link and the next button.
 * refreshNextButton keeps the button usable only while both fields are long enough.
 * performClickNext checks the values again and sends them to UpdateLoginPasswordApi, whose answer
 * goes to UpdateLoginPasswordCallback.
 */
package com.welratra.wallet.ui.my.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.net.setting.UpdateLoginPasswordApi;
import com.o.android.ui.OEdit;
import com.welratra.wallet.device.CommonUtils;

/**
 * Activity - 修改登录密码
 *
 */
public class UpdateLoginPasswordActivity extends LoginStatusActivity {

    /**
     * Package-private, unlike newPasswordEdit, so classes in the same package can read it
     * directly.
     */
    OEdit oldPasswordEdit;
    private OEdit newPasswordEdit;
    private Button nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_password_update);

        oldPasswordEdit = (OEdit) findViewById(R.id.old_password);
        newPasswordEdit = (OEdit) findViewById(R.id.new_password);
        nextButton = (Button) findViewById(R.id.next);

        oldPasswordEdit.addTextChangedListener(new OldLoginPasswordWatcher(this));
        newPasswordEdit.addTextChangedListener(new NewLoginPasswordWatcher(this));
        CheckBox passwordVisibility = (CheckBox) findViewById(R.id.password_visibility);
        passwordVisibility.setOnCheckedChangeListener(new LoginPasswordVisibilityListener(this));
        passwordVisibility.setChecked(false);
        findViewById(R.id.forget_password).setOnClickListener(new ForgetLoginPasswordClick(this));
        nextButton.setOnClickListener(new LoginPasswordNextClick(this));
    }

    public void performClickNext(View view) {
        // Both values are trimmed and emptiness is tested before length. "" with "abcdef" gives
        // the empty-password toast, "abc" with "abcdef" gives the too-short toast, and only two
        // values of at least six characters reach the API.
        boolean validData = true;
        String oldPassword = oldPasswordEdit.getText().trim();
        String newPassword = newPasswordEdit.getText().trim();

        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            CommonUtils.showToast(this, getString(R.string.str_password_tip_empty));
            validData = false;
        } else if (oldPassword.length() < 6 || newPassword.length() < 6) {
            CommonUtils.showToast(this, getString(R.string.str_password_tip_short));
            validData = false;
        }
        if (validData == true) {
            new UpdateLoginPasswordApi(self, oldPassword, newPassword).execute(new UpdateLoginPasswordCallback(this));
        }
    }

    /**
     * Applies the same six-character rule as performClickNext to the button, so an enabled button
     * and the final check agree.
     */
    final void refreshNextButton() {
        if (oldPasswordEdit.getText().trim().length() >= 6 && newPasswordEdit.getText().trim().length() >= 6) {
            nextButton.setEnabled(true);
            nextButton.setTextColor(getResources().getColor(R.color.h_blue));
        } else {
            nextButton.setEnabled(false);
            nextButton.setTextColor(getResources().getColor(R.color.dark));
        }
    }
}
