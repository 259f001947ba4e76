package com.welratra.wallet.common;

import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.List;
import java.util.Map;

/**
 * Receives server notifications, but only for the type ids returned by getNotificationTypes().
 */
public interface NotificationListener {
    /**
     * Tells which types of notifications the listener is registered for.
     * Notifications of these types are forwarded to the listener.
     *
     * @return the registered notification types, each mapped to a class
     */
    Map<Integer, Class> getNotificationTypes();

    /**
     * This method is called when notifications of registered types are received
     */
    void onNotificationReceived(List<MaoAPIBeans.Notification> notifications);
}
