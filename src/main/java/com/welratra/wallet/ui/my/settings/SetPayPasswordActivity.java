/*
 * Asks for a six-character payment password and sends it with SetPayPasswordApi, whose result goes
 * to SetPayPasswordCallback. The "isOpen" extra from the caller is kept in openMode. The checkbox
 * has a visibility listener, and the password field has a text watcher.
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
import com.welratra.wallet.net.setting.SetPayPasswordApi;
import com.o.android.ui.OEdit;
import com.welratra.wallet.device.CommonUtils;

public class SetPayPasswordActivity extends LoginStatusActivity {

	OEdit passwordEdit;
	Button nextButton;
	String password;
	boolean openMode;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_account_my_setting_set_pay_password);

		Intent i = getIntent();
		// Defaults to false when the caller passes no extra.
		openMode = i.getBooleanExtra("isOpen", false);

		passwordEdit = (OEdit) findViewById(R.id.pwd);
		nextButton = (Button) findViewById(R.id.next);

		CheckBox checkBox = (CheckBox) findViewById(R.id.CheckBox01);
		checkBox.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		CheckBox checkBox_1 = (CheckBox) findViewById(R.id.CheckBox01);
		checkBox_1.setChecked(false);
		passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
		nextButton.setOnClickListener(new NextButtonClickListener(this));
	}

	public void performClickNext(View v) {
		// Trimming means outer spaces don't count, so " 123456 " becomes "123456" and passes.
		password = passwordEdit.getText().trim();

		boolean valid = true;
		if (TextUtils.isEmpty(password)) {
			valid = false;
			CommonUtils.showToast(this, getString(R.string.account_input_money_paypassword_empty));
		} else if (password.length() != 6) {
			valid = false;
			CommonUtils.showToast(this, getString(R.string.account_input_money_paypassword_error));
		}
		if (valid) {
			// Only valid input reaches the request, which sends the trimmed password.
			SetPayPasswordApi api = new SetPayPasswordApi(this.self, password);
			api.execute(new SetPayPasswordCallback(this));
		}
	}
}
