/*
 * Marker type for listeners on TaskManager.stateChanged, notified after each manager transition.
 */
package com.welratra.wallet.task;

import com.o.android.util.EventListener;

public interface TaskManagerListener extends EventListener {
}
