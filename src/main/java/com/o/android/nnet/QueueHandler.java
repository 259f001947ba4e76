/*
 * Passes requests posted as message 0 to its owner queue's enqueue on the thread whose Looper the
 * handler was built on. Other message codes are ignored.
 */
package com.o.android.nnet;

import android.os.Handler;
import android.os.Message;

final class QueueHandler extends Handler {

	final RequestQueue owner;

	QueueHandler(final RequestQueue owner) {
		super();
		this.owner = owner;
	}

	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			owner.enqueue((NetworkRequest) msg.obj);
			break;

		default:
			break;
		}
	}

}
