/*
 * Opens MyCrowdfundingActivity on click; MyFragment attaches it to the crowdfunding entry.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.crowdfunding.MyCrowdfundingActivity;

final class CrowdfundingClickListener implements View.OnClickListener {
	final MyFragment fragment;

	CrowdfundingClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.getContext(), MyCrowdfundingActivity.class));
	}
}
