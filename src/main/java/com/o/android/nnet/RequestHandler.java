package com.o.android.nnet;

import android.os.Handler;
import android.os.Message;

/**
 * {@link RequestHandler} delivers results posted by other threads back to the thread of the request
 */
final class RequestHandler extends Handler {
	
	final NetworkRequest request;
	
	RequestHandler(NetworkRequest request) {
		this.request = request;
	}
	
	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		// deliver data to listener only if the request is still of SENDING status (i.e. the state can be
		// changed)
		switch (this.request.mState) {
			case SENDING:
				switch (msg.what) {
					case NetworkRequest.MSG_ON_RESPONSE:
						this.request.onResponse(msg.obj);
						break;
					case NetworkRequest.MSG_ON_EXCEPTION:
						this.request.onException((Exception) msg.obj);
						break;
					case NetworkRequest.MSG_ON_PROGRESS:
						this.request.onProgress(msg.arg1);
						break;
				}
				break;
			case CANCELING:
				this.request.onCancelled();
				break;
			default:
				break;
		}
	}
}
