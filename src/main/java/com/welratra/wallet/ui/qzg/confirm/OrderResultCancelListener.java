/*
 * The right button shares the order by SMS; the left button does nothing.
 */
package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.widget.ButtonActionListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

final class OrderResultCancelListener implements ButtonActionListener {
	final OrderResultFragment fragment;

	OrderResultCancelListener(OrderResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLeftClick() {

	}

	@Override
	public final void onRightClick() {
		// The fragment installs this listener only when it has a draft, so args is non-null here.
		// Both paths end in ShareHelper.shareQzgItem with SMS, and only the tagged path checks for
		// an attached activity first.
		if (fragment.args.tags != null && !fragment.args.tags.isEmpty()) {
			SHARE_MEDIA mediaType = SHARE_MEDIA.SMS;
			if (fragment.getActivity() != null) {
				ShareHelper.shareQzgItem(fragment.getActivity(), mediaType, fragment.args);
			}
		} else {
			fragment.onShareMediaSelected(SHARE_MEDIA.SMS);
		}
	}
}
