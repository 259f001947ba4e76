package com.o.android.nnet;

/**
 * {@link ParameterEncoder} is responsible for encoding the parameters in a way that the server can accept.
 * 
 * @param T
 *            type of the parameter
 */
public interface ParameterEncoder<T> {

	/**
	 * Encode the parameter.
	 * 
	 * @param parameter
	 *            parameter
	 * @return encoded content
	 */
	byte[] encode(T parameter);
}
