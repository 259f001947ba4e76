/*
 * Turns a buffered response body into an object of the given class; implementations may throw the
 * listed checked exceptions.
 */
package com.o.android.nnet;

import com.welratra.wallet.net.common.MaoAPIBeans;

public interface ResponseDecoder {

	public <T> T decode(final ByteBuilder response, final Class<T> responseType) throws MaoAPIBeans.Feed.UnknownTypeException, IllegalAccessException, InstantiationException;

}
