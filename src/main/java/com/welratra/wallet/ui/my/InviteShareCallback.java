package com.welratra.wallet.ui.my;

import com.welratra.wallet.device.ShareHelper;
import com.welratra.wallet.ui.account.share.ShareSelectionCallback;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Runs after a platform is picked in the share dialog and shares the friend invite on that
 * platform, using the fragment's activity through the parent listener.
 */
final class InviteShareCallback implements ShareSelectionCallback {
	final ShareDialogClickListener parent;

	InviteShareCallback(ShareDialogClickListener parent) {
		this.parent = parent;
	}

	@Override
	public final void onShareSelected(SHARE_MEDIA platform) {
		ShareHelper.shareInviteFriend(platform, parent.fragment.activity);
	}
}
