package com.welratra.wallet.ui.qzg.confirm;

import com.welratra.wallet.widget.ButtonActionListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * The left button shares to QQ and the right button to WeChat. Both go through
 * the fragment's share hook.
 */
final class OrderResultShareListener implements ButtonActionListener {
	final OrderResultFragment fragment;

	OrderResultShareListener(OrderResultFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onLeftClick() {
		fragment.onShareMediaSelected(SHARE_MEDIA.QQ);
	}

	@Override
	public final void onRightClick() {
		fragment.onShareMediaSelected(SHARE_MEDIA.WEIXIN);
	}
}
