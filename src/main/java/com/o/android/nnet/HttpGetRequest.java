package com.o.android.nnet;

final class HttpGetRequest extends FormRequest<QueryParameter, String> {

	@Override
	public final String getMethod() {
		return "GET";
	}

	@Override
	public final String getURL() {
		return "http://119.29.29.29/d";
	}

	@Override
	public final boolean canWorkWithActivatedManagerOnly() {
		return false;
	}

}
