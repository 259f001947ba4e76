/*
 * Manages two switches: paying without a password, and paying without the second verification
 * step. onCreate reads both flags from the shared AccountConfigSet, draws each toggle as checked
 * or unchecked and attaches their click listeners. The static helpers build the dialogs on this
 * activity's fields: a secret code dialog, a reusable confirm dialog and message dialogs.
 * requestTwiceMessage and requestPaymentWithoutPassword send the switch requests, and each
 * callback is told which state was requested.
 */
package com.welratra.wallet.ui.my.settings;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.ndata.model.AccountConfig;
import com.welratra.wallet.ndata.model.AccountConfigSet;
import com.welratra.wallet.net.setting.PennyPaymentWithoutPasswordApi;
import com.welratra.wallet.net.setting.PennyTwiceMessageApi;
import com.welratra.wallet.ui.account.common.SecretCodeView;
import com.welratra.wallet.widget.MessageDialogFragment;
import com.welratra.wallet.widget.paypwdkeyboard.PayPwdInputView;

public class PennyVerifyActivity extends LoginStatusActivity {

	boolean payWithoutPasswordEnabled;
	boolean payWithoutVerifyEnabled;
	TextView withoutPasswordToggle;
	TextView withoutVerifyToggle;
	PayPwdInputView payPwdView;
	AccountConfigSet accountConfigSet;
	AccountConfig accountConfig;

	Dialog verifyDialog;
	View verifyDialogView;
	SecretCodeView secretCodeView;

	Dialog confirmDialog;
	View confirmDialogView;

	// Builds and shows a new rounded dialog with the secret code input.
	static void showVerifyCodeDialog(PennyVerifyActivity activity) {
		// Each call replaces verifyDialog and verifyDialogView, so the listeners and the code
		// field belong to the newest dialog only.
		activity.verifyDialog = new Dialog(activity);
		Window window = activity.verifyDialog.getWindow();
		// The title feature has to be requested before the content view is set, which happens at
		// the end of this method.
		window.requestFeature(Window.FEATURE_NO_TITLE);
		// A transparent window lets the rounded GradientDrawable on the content view show its
		// corners.
		window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		activity.verifyDialogView = activity.getLayoutInflater().inflate(
				R.layout.view_settting_secretcode, null);
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(-1184275);
		drawable.setCornerRadius(15.0F);
		activity.verifyDialogView.setBackgroundDrawable(drawable);
		// The same code field goes to both the send-code listener and the confirm listener, so
		// both read what was typed in this dialog.
		EditText codeEdit = (EditText) activity.verifyDialogView
				.findViewById(R.id.secretcode);
		activity.secretCodeView = (SecretCodeView) activity.verifyDialogView
				.findViewById(R.id.send_secret_code);
		activity.secretCodeView.setOnClickListener(new SendSecretCodeClick(
				activity, codeEdit));
		activity.verifyDialogView.findViewById(R.id.setting_cancle).setOnClickListener(
				new PennyVerifyCancelClick(activity));
		activity.verifyDialogView.findViewById(R.id.setting_ok).setOnClickListener(
				new PennyVerifyClickListener(activity, codeEdit));
		activity.verifyDialog.setContentView(activity.verifyDialogView);
		activity.verifyDialog.show();
	}

	static void showMessageDialog(PennyVerifyActivity activity,
			String message, boolean success) {
		// Each call creates a new fragment carrying the message and the success flag.
		MessageDialogFragment dialogFragment = new MessageDialogFragment();
		dialogFragment.success = success;
		dialogFragment.setMessage(message);
		dialogFragment.show(activity.getSupportFragmentManager(), null);
	}

	// The confirm dialog is created once and reused.
	static void showConfirmDialog(PennyVerifyActivity activity) {
		if (activity.confirmDialog == null) {
			activity.confirmDialog = new Dialog(activity);
			Window window = activity.confirmDialog.getWindow();
			window.requestFeature(Window.FEATURE_NO_TITLE);
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			activity.confirmDialogView = activity.getLayoutInflater().inflate(
					R.layout.view_ok_cancel, null);
			GradientDrawable drawable = new GradientDrawable();
			drawable.setColor(-1184275);
			drawable.setCornerRadius(15.0F);
			activity.confirmDialogView.setBackgroundDrawable(drawable);
		}
		// Listeners are attached again on every show, replacing the earlier ones on the reused
		// view.
		activity.confirmDialogView.findViewById(R.id.setting_cancle).setOnClickListener(
				new PennyVerifyDismissClick(activity));
		activity.confirmDialogView.findViewById(R.id.setting_ok).setOnClickListener(
				new PennyVerifySetPasswordClick(activity));
		activity.confirmDialog.setContentView(activity.confirmDialogView);
		activity.confirmDialog.show();
	}

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_account_my_setting_penny_verify);
		payPwdView = (PayPwdInputView) findViewById(R.id.pwd_view);
		payPwdView.setAlpha(150);
		payPwdView.hideAuthCode();
		payPwdView.hideCashNumber();
		payPwdView.hideBankCard();
		payPwdView.hideAuthCode();
		payPwdView.setLeftButtonText(getString(R.string.common_back));
		payPwdView.setRightButtonText(getString(R.string.common_sure));
		payPwdView.setTitle(getString(R.string.my_setting_auto_pay_select));
		payPwdView.refreshKeyboard();
		withoutPasswordToggle = (TextView) findViewById(R.id.toggle_without_password);
		withoutVerifyToggle = (TextView) findViewById(R.id.toggle_without_verify);

		// With no config, both flags stay false and the toggles get no click listeners.
		accountConfigSet = AccountConfigSet.getInstance();
		if (accountConfigSet != null) {
			accountConfig = accountConfigSet.getAccountConfig();
			if (accountConfig != null) {
				payWithoutPasswordEnabled = accountConfig
						.getPayWithoutPassword();
				payWithoutVerifyEnabled = accountConfig
						.getPayWithoutTwoStepVerification();
				// The checked state is shown only through the background image, pic_checktrue or
				// pic_checkfalse.
				if (payWithoutVerifyEnabled) {
					withoutVerifyToggle.setBackgroundResource(R.drawable.pic_checktrue);
				} else {
					withoutVerifyToggle.setBackgroundResource(R.drawable.pic_checkfalse);
				}

				if (payWithoutPasswordEnabled) {
					withoutPasswordToggle
							.setBackgroundResource(R.drawable.pic_checktrue);
				} else {
					withoutPasswordToggle
							.setBackgroundResource(R.drawable.pic_checkfalse);
				}
				withoutVerifyToggle
						.setOnClickListener(new PennyVerifyToggleClick(this));
				withoutPasswordToggle
						.setOnClickListener(new PennyVerifyPaymentClick(this));
			}
		}
	}

	/**
	 * The callback gets the requested state so it can apply it once the server answers.
	 */
	public final void requestTwiceMessage(boolean open, String pwd) {
		PennyTwiceMessageApi api = new PennyTwiceMessageApi(this.self, open,
				pwd);
		api.execute(new PennyVerifySwitchCallback(this, open));
	}

	public final void requestPaymentWithoutPassword(boolean open, String pwd) {
		PennyPaymentWithoutPasswordApi api = new PennyPaymentWithoutPasswordApi(
				this.self, open, pwd);
		// Sends the no-password switch request with the given password, and the callback gets the
		// requested state.
		api.execute(new PennyVerifyToggleCallback(this, open));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result code 2 for request 0 carries a new password in "pwd". That password is used to
		// switch paying without a password on, always with true.
		if (requestCode == 0 && resultCode == 2) {
			String password = data.getStringExtra("pwd");
			requestPaymentWithoutPassword(true, password);
		}
	}

}
