/*
 * Triggers an info reload by sending empty message 0 to the fragment's handler.
 */
package com.welratra.wallet.ui.qzg.confirm;

final class InfoRefreshRunnable implements Runnable {
	final OrderInfoBaseFragment fragment;

	InfoRefreshRunnable(OrderInfoBaseFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		fragment.handler.sendEmptyMessage(0);
	}
}
