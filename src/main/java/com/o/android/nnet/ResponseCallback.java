/*
 * Result callback with one method each for a response, an exception and cancellation.
 */
package com.o.android.nnet;

public interface ResponseCallback<Response> {

	void onResponse(Response response);

	void onException(Exception exception);
	
	void onCancelled();

}
