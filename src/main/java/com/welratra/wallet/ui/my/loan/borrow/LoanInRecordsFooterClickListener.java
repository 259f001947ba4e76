/*
 * Footer click handler for the loan records list; it opens the post screen with type 3 and a null
 * argument, from the fragment's activity.
 */
package com.welratra.wallet.ui.my.loan.borrow;

import android.view.View;

import com.welratra.wallet.ui.post.PostNavigator;

final class LoanInRecordsFooterClickListener implements View.OnClickListener {
	final LoanInRecordsFragment fragment;
	LoanInRecordsFooterClickListener(LoanInRecordsFragment arg0) {fragment = arg0;}
	@Override
	public final void onClick(View v) {
		PostNavigator.openPostByType(fragment.activity, 3, null);
	}
}
