package com.o.android.nnet;

import com.o.android.util.EventListener;

/**
 * Listener on state change of the network manager.
 */
public interface ManagerStateListener extends EventListener {
}
