/*
 * Implemented by an activity so that a successful payment can trigger a data reload.
 */
package com.welratra.wallet.ui.my.loan.b;

public interface PaymentRefreshable {
	
	public void reloadData();
}
