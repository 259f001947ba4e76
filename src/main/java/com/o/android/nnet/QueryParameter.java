/*
 * Holds the host and version that are cached per host and attached to each HTTP DNS query.
 */
package com.o.android.nnet;

public final class QueryParameter {

	public String host;

	public String version;
}
