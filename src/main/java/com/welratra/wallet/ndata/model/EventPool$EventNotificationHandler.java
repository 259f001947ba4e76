package com.welratra.wallet.ndata.model;

import com.welratra.wallet.common.NotificationListener;
import com.welratra.wallet.common.NotificationSync;
import com.welratra.wallet.net.common.MaoAPIBeans;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Listens for notification type 136. The first batch received triggers an EventPool refresh, and
 * then this handler unregisters, so it reacts once per registration.
 */
public class EventPool$EventNotificationHandler implements NotificationListener {
    private static final int NOTIFICATION_TYPE_NEW_FEED = 136;

    private static EventPool$EventNotificationHandler sInstance;

    public static EventPool$EventNotificationHandler getInstance() {
        return sInstance;
    }

    public static EventPool$EventNotificationHandler initInstance() {
        if (sInstance == null) {
            sInstance = new EventPool$EventNotificationHandler();
        }
        return sInstance;
    }

    @Override
    public void onNotificationReceived(List<MaoAPIBeans.Notification> notificationList) {
        EventPool.getInstance().getUpdateTask().executeByTaskManager();
        NotificationSync.currentInstance().unregisterListener(this);
    }

    @Override
    public Map<Integer, Class> getNotificationTypes() {
        Map<Integer, Class> types = new HashMap<>();
        // This type's payload is declared as a plain String.
        types.put(NOTIFICATION_TYPE_NEW_FEED, String.class);
        return types;
    }
}
