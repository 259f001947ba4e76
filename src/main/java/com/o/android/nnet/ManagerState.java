/*
 * Manager lifecycle stages; setState only allows a step to the next value.
 */
package com.o.android.nnet;

public enum ManagerState {
	CREATED,
	STARTING,
	STARTED,
	ACTIVATED
}
