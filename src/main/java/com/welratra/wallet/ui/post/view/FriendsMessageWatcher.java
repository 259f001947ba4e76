/*
 * Watches the friends-form message box. After each edit it updates the remaining-characters label
 * from the new length and the owner's maxMsgLength. It then resends the owner's last stored
 * settings values, plus the current message, to the owner's listener if one is set.
 */
package com.welratra.wallet.ui.post.view;

import android.text.Editable;
import android.text.TextWatcher;

final class FriendsMessageWatcher implements TextWatcher {

	final FriendsPostView owner;

	FriendsMessageWatcher(FriendsPostView owner) {
		this.owner = owner;
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
										int after) {
		// Do nothing
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
									int count) {
		// Do nothing
	}

	@Override
	public final void afterTextChanged(Editable s) {
		int count = s.length();
		// The count is the full text length, not the change.
		owner.inputMsgView.setRemainText(count, owner.maxMsgLength);

		if (owner.dataChangeListener != null) {
			owner.dataChangeListener.onFriendsDataChanged(owner.profitRate,
					owner.lifeTimes, owner.deltaRate, owner.minProfit,
					owner.inputMsgView.getInputContent());
		}
	}
}
