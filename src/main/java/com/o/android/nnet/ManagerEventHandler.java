/*
 * Applies messages posted from the manager's loop thread on this handler's own thread. A start-up
 * notice moves the manager to STARTED, and a network type change notifies the manager's listeners.
 */
package com.o.android.nnet;

import android.os.Handler;
import android.os.Message;

/**
 * {@link ManagerEventHandler} handles events posted by other thread
 */
public final class ManagerEventHandler extends Handler {
	
	final NetworkManager manager;
	public static final int MSG_STATE_CHANGED = 0;
	public static final int MSG_NETWORK_TYPE = 1;
	
	public ManagerEventHandler(NetworkManager mgr) {
		this.manager = mgr;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what){
			case MSG_STATE_CHANGED:
				// setState checks for the creator thread and allows this step only from STARTING,
				// so a second start-up notice throws IllegalArgumentException.
				this.manager.setState(ManagerState.STARTED);
				break;
			case MSG_NETWORK_TYPE:
				this.manager.listeners.notifyListeners();
				break;
			default:
				break;
		}
	}
}
