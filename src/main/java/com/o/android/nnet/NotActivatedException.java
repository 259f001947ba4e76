package com.o.android.nnet;

/**
 * {@link NotActivatedException} is thrown when the caller tries to make a request while the network manager is not activated.
 */
public final class NotActivatedException extends Exception {

	public NotActivatedException() {
		super("NetworkManager is not activated!");
	}

}
