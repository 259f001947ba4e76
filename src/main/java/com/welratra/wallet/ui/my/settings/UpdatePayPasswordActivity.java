/*
 * Changes the payment password from the old and new values the user types. Watchers on both fields
 * and the static refreshNextButton keep the next button usable only while both hold at least six
 * characters. performClickNext repeats the checks and sends the pair to UpdatePayPasswordApi with
 * UpdatePayPasswordCallback. The forgot-password link goes through ResetPayTypeClick, and a
 * RESULT_OK returned to this activity switches to SetPayPasswordActivity.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.net.setting.UpdatePayPasswordApi;
import com.o.android.ui.OEdit;
import com.welratra.wallet.device.CommonUtils;

/**
 * Activity - 修改支付密码
 *
 */
public class UpdatePayPasswordActivity extends LoginStatusActivity {
    /**
     * Package-private so the same-package listeners and the static refreshNextButton can reach
     * them.
     */
    Button nextButton;
    OEdit oldPayPasswordEdit, newPayPasswordEdit;

    // 两个密码都不少于 6 位时才能点击下一步
    static void refreshNextButton(UpdatePayPasswordActivity activity) {
        // Unlike the login password screen, this also toggles clickable. Lengths are counted after
        // trimming, so "123456" passes and " 12345 " does not.
        if (activity.oldPayPasswordEdit.getText().trim().length() >= 6
                && activity.newPayPasswordEdit.getText().trim().length() >= 6) {
            activity.nextButton.setEnabled(true);
            activity.nextButton.setClickable(true);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.h_blue));
        } else {
            activity.nextButton.setEnabled(false);
            activity.nextButton.setClickable(false);
            activity.nextButton.setTextColor(activity.getResources().getColor(R.color.dark));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_password_update);

        oldPayPasswordEdit = (OEdit) findViewById(R.id.old_password);
        newPayPasswordEdit = (OEdit) findViewById(R.id.new_password);
        nextButton = (Button) findViewById(R.id.next);

        oldPayPasswordEdit.addTextChangedListener(new OldPayPasswordWatcher(this));
        newPayPasswordEdit.addTextChangedListener(new NewPayPasswordWatcher(this));
        CheckBox passwordVisibility = (CheckBox) findViewById(R.id.password_visibility);
        passwordVisibility.setOnCheckedChangeListener(new PayPasswordVisibilityListener(this));
        passwordVisibility.setChecked(false);

        findViewById(R.id.forget_password).setOnClickListener(new ResetPayTypeClick(this));
        nextButton.setOnClickListener(new PayPasswordNextClick(this));
    }

    public void performClickNext(View view) {
        boolean validData = true;
        String oldPassword = oldPayPasswordEdit.getText().trim();
        String newPassword = newPayPasswordEdit.getText().trim();
        // Emptiness is checked before length, so an empty field always gives the empty-password
        // toast even when the other field is short. Only a pair of trimmed values with six or more
        // characters each is sent.
        if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword)) {
            CommonUtils.showToast(this, getString(R.string.str_password_tip_empty));
            validData = false;
        } else if (oldPassword.length() < 6 || newPassword.length() < 6) {
            CommonUtils.showToast(this, getString(R.string.str_password_tip_short));
            validData = false;
        }
        if (validData == true) {
            new UpdatePayPasswordApi(self, oldPassword, newPassword).execute(new UpdatePayPasswordCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result of RESULT_OK, whatever the requestCode, replaces this screen with
        // SetPayPasswordActivity, and finish() keeps it off the back stack; all other results are
        // ignored.
        if (resultCode == RESULT_OK) {
            startActivity(new Intent(self, SetPayPasswordActivity.class));
            finish();
        }
    }

}
