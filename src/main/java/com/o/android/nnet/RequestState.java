/*
 * Lifecycle states of a request; HttpExecutor transfers data only while SENDING.
 */
package com.o.android.nnet;

public enum RequestState {

	CREATED, SENDING, FINISHED, FAILED, CANCELING, CANCELED;

}
