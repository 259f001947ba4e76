/*
 * Single-method contract whose implementers are notified through onComplete.
 */
package com.welratra.wallet.widget;

public interface Callback {
	public void onComplete();

}
