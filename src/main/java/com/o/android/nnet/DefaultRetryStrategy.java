/*
 * Retries a failed request up to three times with a growing delay, and stretches the connect and
 * read timeouts by 20% for each retry already made. The count lives in the strategy instance, so
 * requests sharing one instance share the same three retries.
 */
package com.o.android.nnet;

public final class DefaultRetryStrategy implements com.o.android.nnet.RetryStrategy {

	private int retryCount = 0;

	private int maxRetries = 0;

	private int retryDelayMillis = 0;

	public DefaultRetryStrategy() {
		maxRetries = 3;
		retryDelayMillis = 2000;
	}

	@Override
	public final void handleFailure(NetworkRequest request, Exception exception) {
		if(retryCount < maxRetries) {
			retryCount++;
			if(retryDelayMillis > 0) {
				// The delay grows linearly: 2000, 4000, then 6000 ms for retries one to three.
				request.retryDelayed(retryDelayMillis * retryCount);
			} else {
				request.retry();
			}
		} else {
			request.deliverException(exception);
		}
	}

	@Override
	public final int getConnectTimeout(NetworkRequest request) {
		// For example, a 10000 ms base gives 12000 ms after one retry and 16000 after three.
		return (int) (request.getConnectTimeout() * (1 + 0.2 * retryCount));
	}

	@Override
	public final int getReadTimeout(NetworkRequest request) {
		return (int) (request.getReadTimeout() * (1 + 0.2 * retryCount));
	}

}
