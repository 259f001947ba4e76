/*
 * Lets the user enter a contribution amount for a crowdfunding project and submit it. start packs
 * the min, max, feed id, project id and encrypted id. onCreate reads them, defaulting min to 0 and
 * max to Double.MAX_VALUE, sets a hint showing either the range or the single allowed amount, and
 * starts with submit disabled while amountWatcher watches the input. onClick checks the amount
 * against the range and either shows an error hint or sends a contribution request with the
 * encrypted id.
 */
package com.welratra.wallet.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.welratra.wallet.device.NumberFormatter;
import com.welratra.wallet.net.homepage.CFContributeApi;

public class CrowdFundingSupportActivity extends LoginStatusActivity implements View.OnClickListener{
	private double minAmount;
	private double maxAmount;
	private String amountRange;
	private long projectId;
	long feedId;
	private String encryptedId;
	private EditText amountInput;
	private TextView hintText;
	Button submitButton;
	
	/**
	 * Built at field initialisation with this activity and attached to the amount input in
	 * onCreate.
	 */
	TextWatcher amountWatcher = new SupportAmountWatcher(this);
	
	
	public static void start(Context context, double min, double max, long feedId, long projectId, String encryptedId) {
		Intent intent = new Intent();
		intent.setClass(context, CrowdFundingSupportActivity.class);
		intent.putExtra("min", min);
		intent.putExtra("max", max);
		intent.putExtra("feedId", feedId);
		intent.putExtra("projectId", projectId);
		intent.putExtra("encrypted_id", encryptedId);
		context.startActivity(intent);		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cf_support_activity);

		minAmount = getIntent().getDoubleExtra("min", 0);
		maxAmount = getIntent().getDoubleExtra("max", Double.MAX_VALUE);
		feedId = getIntent().getLongExtra("feedId", 0);
		projectId = getIntent().getLongExtra("projectId", 0);
		encryptedId = getIntent().getStringExtra("encrypted_id");
		amountInput = (EditText) findViewById(R.id.support_amount_edit_text);
		hintText = (TextView) findViewById(R.id.amount_hint_text);
		submitButton = (Button) findViewById(R.id.support_submit);
		
		amountInput.addTextChangedListener(amountWatcher);

		amountRange = NumberFormatter.formatShortDecimal(minAmount) + "-" + NumberFormatter.formatShortDecimal(maxAmount);
		// A min and max less than 0.001 apart count as one fixed amount. For example, min 50 and
		// max 50 show the "only 50" hint.
		if (maxAmount - minAmount < 0.001) {
			amountInput.setHint(getString(R.string.crowdfunding_support_hint_only, NumberFormatter.formatShortDecimal(maxAmount)));
		} else {
			amountInput.setHint(getString(R.string.crowdfunding_support_hint, amountRange));
		}
		
		submitButton.setEnabled(false);
		submitButton.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.support_submit:
			// Double.valueOf throws NumberFormatException on empty or non-numeric text. Example:
			// with a range of 10-100, entering 5 shows the wrong-range hint, and entering 20 hides
			// it and sends 20.
			double amount = Double.valueOf(amountInput.getText().toString());
			if (amount < minAmount || amount > maxAmount) {
				hintText.setVisibility(View.VISIBLE);
				if (maxAmount - minAmount < 0.001) {
					hintText.setText(getString(R.string.crowdfunding_support_hint_only, NumberFormatter.formatShortDecimal(maxAmount)));
				} else {
					hintText.setText(getString(R.string.crowdfunding_support_hint_wrong, amountRange));
				}
			} else {
				hintText.setVisibility(View.INVISIBLE);
				CFContributeApi contributeApi = new CFContributeApi(self, encryptedId, amount);
				contributeApi.execute(new SupportPaymentCallback(this, amount));
				break;
			}
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back finishes only this screen.
		finish();
	}

}
