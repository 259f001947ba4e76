/*
 * Watches the location-form message box. After each edit it updates the remaining-characters label
 * from the text length and owner.maxMsgLength. It then resends the owner's stored amount,
 * lifeTimes, profitRate, deltaRate and location, with the current message, to the owner's listener
 * if one is set.
 */
package com.welratra.wallet.ui.post.view;

import android.text.Editable;
import android.text.TextWatcher;

final class LocationMessageWatcher implements TextWatcher {

	final LocationPostView owner;

	LocationMessageWatcher(LocationPostView owner) {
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
		// The count is the whole text length, compared against maxMsgLength (50 by default).
		owner.inputMsgView.setRemainText(count, owner.maxMsgLength);

		if (owner.dataChangeListener != null) {
			owner.dataChangeListener.onLocationDataChanged(owner.amount,
					owner.lifeTimes, owner.profitRate, owner.deltaRate,
					owner.inputMsgView.getInputContent(), owner.location);
		}
	}
}
