/*
 * Called when the overlay hint is removed or does not need showing.
 */
package com.welratra.wallet.ui.common.hint;

public interface DismissCallback {
	void onDismiss();
}
