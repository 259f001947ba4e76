/*
 * Runs the manager's network work on its loop thread. Connectivity checks are delegated to the
 * manager. Host queries build and send one HTTP DNS request per host and share per-host caches
 * with ProbeResponseListener. Worker-finished notices disable that worker and schedule a new
 * network check.
 */
package com.o.android.nnet;

import android.os.Handler;
import android.os.Message;

/**
 * {@link ManagerMessageHandler} handles messages posted by message queue in running in NetworkManager thread
 */
final class ManagerMessageHandler extends Handler {
	
	final NetworkManager manager;
	public static final int MSG_CHECK_NETWORK = 0;
	public static final int MSG_QUERY_HOST = 1;
	public static final int MSG_WORKTHREAD_FINISH = 2;
	
	ManagerMessageHandler(NetworkManager manager) {
		this.manager = manager;
	}

	/* (non-Javadoc)
	 * @see android.os.Handler#handleMessage(android.os.Message)
	 */
	@Override
	public final void handleMessage(Message msg) {
		switch (msg.what) {
			case MSG_CHECK_NETWORK:
				this.manager.checkNetworkState();
				break;
			case MSG_QUERY_HOST:
				final String host = (String) msg.obj;
				// Every cache touched here is a plain HashMap, so these steps depend on running
				// only on the loop thread.
				this.manager.checkLoopThread();
				// A host that already has a request in flight is skipped, so repeated queryHost
				// calls for it collapse into one request.
				if (!ProbeResponseListener.inFlightRequests.containsKey(host)) {
					if (!this.manager.parameterCache.containsKey(host)) {
						QueryParameter parameter = new QueryParameter();
						parameter.host = host;
						parameter.version = "1";
						this.manager.parameterCache.put(host, parameter);
					}
					QueryParameter parameter = this.manager.parameterCache.get(host);
					final HttpGetRequest request = new HttpGetRequest();
					// The host is registered as in flight before send, so a query arriving before
					// the response is dropped by the check above.
					ProbeResponseListener.inFlightRequests.put(host, request);
					request.setParameter(parameter);
					request.setRetryStrategy(new DefaultRetryStrategy());
					// One listener is kept per host and reused by later queries, including the
					// delayed re-queries the listener schedules itself.
					if (!this.manager.responseListeners.containsKey(host)) {
						this.manager.responseListeners.put(host, new ProbeResponseListener(host));
					}
					request.setResponseListener(this.manager.responseListeners.get(host));
					request.send();
				}
				break;
			case MSG_WORKTHREAD_FINISH:
				// Mark the finished worker thread as disabled and re-check the network.
				final Thread thread = (Thread)msg.obj;
				this.manager.checkLoopThread();
				for (int i = 0; i < this.manager.workerThreads.length; i++)
					if (this.manager.workerThreads[i] == thread)
					{
						// The slot is found by identity; a thread not in the array changes no
						// slot.
						this.manager.workerIdle[i] = false;
						break;
					}
				// A delay of 0 is raised to 100 by scheduleNetworkCheck, and any pending check is
				// replaced.
				this.manager.scheduleNetworkCheck(0);
				break;
			default:
				break;
		}
	}
}
