/*
 * Shows the installed version name and attaches AgreementClickListener to the agreement view.
 */
package com.welratra.wallet.ui.my.settings;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.BaseActivity;

public class AboutActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.activity_setting_about);
		((TextView) (findViewById(R.id.version)))
				.setText(getVersionName(this, getPackageName()));
		findViewById(R.id.agreement).setOnClickListener(
				new AgreementClickListener(this));
	}

	/**
	 * Reads versionName from the PackageManager for the given package. It returns an empty string
	 * when the context is null or the lookup throws, and the exception is only printed.
	 */
	private static String getVersionName(Context context, String PackageName) {
		if (context == null) {
			return "";
		}
		PackageManager packageManager = context.getPackageManager();
		String Version = "";
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					PackageName, 0);
			Version = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Version;
	}
}
