/*
 * Turns each connectivity broadcast into a network check one second later.
 */
package com.o.android.nnet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class NetworkChangeReceiver extends BroadcastReceiver {

	final NetworkManager manager;

	NetworkChangeReceiver(NetworkManager manager) {
		this.manager = manager;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// scheduleNetworkCheck first removes any pending check, so a burst of broadcasts leads to
		// one check 1000 after the last.
		this.manager.scheduleNetworkCheck(1000);
	}
}
