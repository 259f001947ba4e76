/*
 * Shows post history in one of two layouts chosen by the "io" extra that launch stores. True,
 * which is also the default when the extra is absent, gives the in layout, false gives the out
 * layout, and the layout's OFragmentFrame then opens on its first fragment.
 */
package com.welratra.wallet.ui.my.loan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welratra.wallet.R;
import com.welratra.wallet.common.LoginStatusActivity;
import com.o.android.ui.OFragmentFrame;

public class PostHistoryActivity extends LoginStatusActivity
{
	public static void launch(Context context, boolean isPost)
	{
		Intent intent = new Intent(context, PostHistoryActivity.class);
		intent.putExtra("io", isPost);
		context.startActivity(intent);
	}
	private OFragmentFrame fragmentFrame;
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(getIntent().getBooleanExtra("io", true) ? R.layout.activity_loan_in_ing_history : R
				.layout.activity_loan_out_ing_history);
		fragmentFrame = (OFragmentFrame) findViewById(R.id.framelayout);
		fragmentFrame.setSelectedIndex(0);
	}
}
