/*
 * Decides what a failed request does next, and which connect and read timeouts it uses.
 */
package com.o.android.nnet;

public interface RetryStrategy {

	void handleFailure(NetworkRequest request, Exception exception);

	int getConnectTimeout(NetworkRequest request);

	int getReadTimeout(NetworkRequest request);

}
