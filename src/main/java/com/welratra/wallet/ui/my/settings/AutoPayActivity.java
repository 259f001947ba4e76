/*
 * Lets a logged-in user switch automatic repayment on or off, confirmed by a payment password.
 * onCreate reads the current flag from the shared AccountConfigSet, and onStart shows the matching
 * tip. A click first checks that a payment password exists. If one does, the password keyboard
 * appears with a listener for the chosen direction. If not, SetPayPasswordActivity runs for a
 * result, and the password and direction it returns reach submitAutoRepay through
 * onActivityResult.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.AccountConfig;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.net.setting.AutoPayPasswordApi;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

public class AutoPayActivity extends LoginStatusActivity implements
		View.OnClickListener {
	/**
	 * Stays false when AccountConfigSet holds no config.
	 */
	private boolean autoRepayEnabled;
	PayPwdInputView payPwdView;
	AccountConfigSet accountConfigSet;
	AccountConfig accountConfig;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_account_my_setting_auto_pay);
		payPwdView = (PayPwdInputView) findViewById(R.id.pwd_view);
		payPwdView.setAlpha(150);
		payPwdView.hideAuthCode();
		payPwdView.hideCashNumber();
		payPwdView.hideBankCard();
		payPwdView.hideAuthCode();
		payPwdView.setLeftButtonText(getString(R.string.common_back));
		payPwdView.setRightButtonText(getString(R.string.common_sure));
		payPwdView.setTitle(getString(R.string.my_setting_auto_pay_select));
		accountConfigSet = AccountConfigSet.getInstance();

		accountConfig = accountConfigSet.getAccountConfig();
		if (accountConfig != null) {
			autoRepayEnabled = accountConfig.getHyqAutoReapyment();
		}
		payPwdView.refreshKeyboard();
		// Both buttons go through onClick, which dispatches by view id.
		int[] arrayOfInt=new int[]{R.id.close_auto_repay, R.id.open_auto_repay};
		for ( int i=0; i<2; i++)
			findViewById(arrayOfInt[i]).setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start and shows exactly one of the two tips, chosen by autoRepayEnabled.
		if (autoRepayEnabled) {
			findViewById(R.id.open_tip).setVisibility(View.VISIBLE);
			findViewById(R.id.close_tip).setVisibility(View.GONE);
		} else {
			findViewById(R.id.open_tip).setVisibility(View.GONE);
			findViewById(R.id.close_tip).setVisibility(View.VISIBLE);
		}
	}

	public void autoRepayOpen(View view) {
		if (ensurePaymentPassword(true)) {
			payPwdView.setVisibility(View.VISIBLE);
			// Clearing first keeps digits from an earlier entry out of the new one.
			payPwdView.clearPassword();
			payPwdView.setIPayListener(new AutoPayKeyboardListener(this));
		}
	}

	public void autoRepayClose(View view) {
		if (ensurePaymentPassword(false)) {
			payPwdView.setVisibility(View.VISIBLE);
			payPwdView.clearPassword();
			payPwdView.setIPayListener(new AutoPayKeyboardCloseListener(this));
		}
	}

	/**
	 * Returns true only when a config exists and its payment password is initialized. Otherwise it
	 * starts password setup with request code 1, passing isOpen so the chosen direction comes back
	 * with the result, and returns false.
	 */
	private boolean ensurePaymentPassword(boolean isOpen) {
		AccountConfigSet accountConfigSet = AccountConfigSet.getInstance();
		AccountConfig accountConfig = accountConfigSet.getAccountConfig();
		if (accountConfig == null
				|| !accountConfig.isPaymentPasswordInitialized()) {
			Intent i = new Intent(this, SetPayPasswordActivity.class);
			i.putExtra("isOpen", isOpen);
			startActivityForResult(i, 1);
			return false;
		}
		return true;
	}

	public final void submitAutoRepay(String pwd, boolean isOpen) {
		// The callback gets isOpen so it knows which direction the request was for.
		new AutoPayPasswordApi(self, pwd, isOpen)
				.execute(new AutoRepaymentCallback(this, isOpen));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 for request 1 carries the "isOpen" and "pwd" extras, which are submitted
		// straight away without showing the keyboard.
		if (requestCode == 1 && resultCode == 2) {
			boolean isOpen = data.getBooleanExtra("isOpen", false);
			String pwd = data.getStringExtra("pwd");
			submitAutoRepay(pwd, isOpen);
		}
	}

	@Override
	public void onClick(View v) {
		int id=v.getId();
		switch(id){
		case R.id.open_auto_repay:
			autoRepayOpen(v);
			break;
		case R.id.close_auto_repay:
			autoRepayClose(v);
			break;
		}
	}

}
