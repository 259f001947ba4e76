/*
 * Listener type for NotificationSync state changes delivered through stateNotifier.
 */
package com.welratra.wallet.common;

import com.o.android.util.EventListener;

public interface SessionEventListener extends EventListener
{
}
