/*
 * Holds a notification's id and creation time. It is built from a database row or from an API
 * bean, and can be turned back into a row. Only these two fields are carried across.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawNotification;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class Notification {

    private long mId;
    private long mCreatedTime;

    public Notification() {
    }

    public long getId() {
        return mId;
    }

    public long getCreatedTime() {
        return mCreatedTime;
    }

    public static Notification valueOf(RawNotification raWNotification) {
        Notification notification = new Notification();
        notification.mId = raWNotification.getId();
        notification.mCreatedTime = raWNotification.getCreatedTime();

        return notification;
    }

    public static Notification valueOf(MaoAPIBeans.Notification maoNotification) {
        Notification deviceNotification = new Notification();
        // Takes the bean's id and created_time fields directly.
        deviceNotification.mId = maoNotification.id;
        deviceNotification.mCreatedTime = maoNotification.created_time;

        return deviceNotification;
    }

    public RawNotification toRawNotification() {
        RawNotification raWNotification = new RawNotification();
        raWNotification.setId(this.mId);
        raWNotification.setCreatedTime(this.mCreatedTime);
        return raWNotification;
    }
}
