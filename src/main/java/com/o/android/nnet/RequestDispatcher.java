/*
 * A worker loop that takes requests from the manager's queue forever and runs form requests
 * through HttpExecutor. Requests that need an activated manager fail at once when it isn't
 * activated. A failed request goes to its retry strategy, or gets the exception if it has none. An
 * interrupt or any other exception escaping the loop ends the run.
 */
package com.o.android.nnet;

public final class RequestDispatcher implements Runnable {

	private static final HttpExecutor executor = new HttpExecutor();

	@Override
	public final void run() {
		try {

			final NetworkManager manager = NetworkManager.instance;
			final RequestQueue queue = manager.getDispatcher();

			while(true) {
				NetworkRequest request = queue.take();

				// The exception is delivered without executing, and the loop moves on to the next
				// request.
				if(manager.state != ManagerState.ACTIVATED && request.canWorkWithActivatedManagerOnly()) {
					request.deliverException(new NotActivatedException());
					continue;
				}

				try {
					// Requests that aren't a FormRequest are taken and dropped with no callback.
					if(request instanceof FormRequest) {
						executor.execute((FormRequest) request);
					}
				} catch (Exception e) {

					getClass().getName();
					e.getClass().getName();

					final RetryStrategy retryStrategy = request.getRetryStrategy();
					if(retryStrategy != null) {
						retryStrategy.handleFailure(request, e);
					} else {
						request.deliverException(e);
					}

					// After a failure this thread posts itself as MSG_WORKTHREAD_FINISH, then waits
					// until notified on itself.
					Thread t = Thread.currentThread();
					manager.messageHandler.sendMessage(manager.messageHandler.obtainMessage(ManagerMessageHandler.MSG_WORKTHREAD_FINISH, t));
					synchronized (t) {
						// While parked, this thread takes no further requests from the queue.
						t.wait();
					}
				}
			}
		} catch (InterruptedException e) {
		} catch (Exception e) {
		}
	}

}
