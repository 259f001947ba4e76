package com.o.android.nnet;

import com.o.android.util.EventListener;

/**
 * Listener notified when the network manager is activated or its network type changes.
 */
public interface ManagerListener extends EventListener {
}
