package com.o.android.nnet;

final class HttpGetRequest extends FormRequest<QueryParameter, String> {

	@Override
	public final String getMethod() {
		return "GET";
	}

	@Override
	public final String getURL() {
		// The HTTP DNS service; the system property nnet.httpdns points runs and tests at another one.
		return System.getProperty("nnet.httpdns", "http://119.29.29.29/d");
	}

	@Override
	public final boolean canWorkWithActivatedManagerOnly() {
		return false;
	}

}
