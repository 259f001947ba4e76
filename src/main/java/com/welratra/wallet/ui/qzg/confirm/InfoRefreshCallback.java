/*
 * Reloads the fragment's info for any message, whatever its what code, and reports the message as
 * handled.
 */
package com.welratra.wallet.ui.qzg.confirm;

import android.os.Handler;
import android.os.Message;

final class InfoRefreshCallback implements Handler.Callback {
	final OrderInfoBaseFragment fragment;

	InfoRefreshCallback(OrderInfoBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final boolean handleMessage(Message message) {
		fragment.requestInfo();
		return true;
	}
}
