/*
 * Marker extension of EventListener that declares no methods of its own.
 */
package com.o.android.nnet;

import com.o.android.util.EventListener;

public interface ResponseListener extends EventListener {
	
}
