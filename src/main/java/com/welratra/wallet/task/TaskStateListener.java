/*
 * Marker type for listeners on Task.StateChanged, told of every accepted task state change.
 */
package com.welratra.wallet.task;

import com.o.android.util.EventListener;

public interface TaskStateListener extends EventListener {
}
