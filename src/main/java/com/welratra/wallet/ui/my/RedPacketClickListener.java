/*
 * Opens RedPacketActivity on click, using the fragment's context field; MyFragment attaches it to
 * the packet entry.
 */
package com.welratra.wallet.ui.my;

import android.content.Intent;
import android.view.View;

import com.welratra.wallet.ui.my.redpacket.RedPacketActivity;

final class RedPacketClickListener implements View.OnClickListener {
	final MyFragment fragment;

	RedPacketClickListener(MyFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View v) {
		fragment.startActivity(new Intent(fragment.context, RedPacketActivity.class));
	}
}
