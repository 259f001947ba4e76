package com.o.android.nnet;

/**
 * {@link ManagerNotReadyException} is thrown when the caller tries to make a request while the network manager is not ready.
 */
public final class ManagerNotReadyException extends IllegalStateException {

}
