/*
 * Switches the unlock pattern off, or starts pattern setup, using the PatternSettings held by the
 * application object. onStart shows the tip for the current state, and both buttons finish the
 * activity after acting.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.common.OApplication;
import com.welratra.wallet.ui.account.pattern.PatternSetupActivity;
import com.android.ui.pattern.PatternSettings;
import com.welratra.wallet.device.CommonUtils;

public class ScreenPwdMgrActivity extends LoginStatusActivity implements
		View.OnClickListener {

	private PatternSettings patternSettings;

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_account_my_setting_screen_pwd_mgr);
		// This cached reference serves onStart and the enable check. The disable path reads the
		// settings through the application again.
		patternSettings = OApplication.getApplication().patternSettings;

		findViewById(R.id.pattern_disable).setOnClickListener(this);
		findViewById(R.id.pattern_enable).setOnClickListener(this);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, so the tip matches the current pattern state.
		if (patternSettings.isEnabled()) {
			findViewById(R.id.tip_close).setVisibility(View.GONE);
			findViewById(R.id.tip_open).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tip_open).setVisibility(View.GONE);
			findViewById(R.id.tip_close).setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.pattern_disable) {
			try {
				OApplication application = OApplication.getApplication();
				application.patternSettings.setEnabled(false);
				// The change is saved through the application. If disabling or saving throws, the
				// screen still finishes.
				application.patternSettings.save(application);
				finish();
			} catch (Exception ignore) {
				finish();
			}
		} else if (v.getId() == R.id.pattern_enable) {
			// An already-enabled pattern only gets a toast. Otherwise setup starts, and the screen
			// finishes in both cases.
			if (patternSettings.isEnabled()) {
				CommonUtils.showToast(self, getString(R.string.pattern_already_inited));
			} else {
				Intent i = new Intent(this, PatternSetupActivity.class);
				startActivity(i);
			}
			finish();
		}
	}

}
