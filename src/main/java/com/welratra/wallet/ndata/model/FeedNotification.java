/*
 * Carries one feed notification and converts it from a server notification bean, from its stored
 * RawFeedNotification, and back to a raw record. The decoded payload is held as an Object whose
 * class depends on the type code, alongside the undecoded rawMessage text. FeedNotificationHandler
 * supplies the type codes and the payload classes.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawFeedNotification;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class FeedNotification {

    private long id;
    private int type;
    /**
     * Holds a String for FEED_NEW_ITEM, a FeedLike for FEED_NEW_LIKE and a FeedComment for
     * FEED_NEW_COMMENT.
     */
    private Object message;
    private String rawMessage;
    private long create_time;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public Object getMessage() {
        return message;
    }

    public void setMessage(Object message) {
        this.message = message;
    }


    public String getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public static FeedNotification valueOf(MaoAPIBeans.Notification notification) {
        FeedNotification dst = new FeedNotification();
        dst.id = notification.id;
        dst.type = notification.type;

        // Only the three feed types copy the payload. For any other type, message stays null while
        // rawMessage is still copied. Each cast throws ClassCastException if the bean's message is
        // not the class paired with its type.
        switch (dst.type) {
            case FeedNotificationHandler.FEED_NEW_ITEM:
                dst.message = (String) notification.message;
                break;

            case FeedNotificationHandler.FEED_NEW_LIKE:
                dst.message = (FeedNotificationHandler.FeedLike) notification.message;
                break;

            case FeedNotificationHandler.FEED_NEW_COMMENT:
                dst.message = (FeedNotificationHandler.FeedComment) notification.message;
                break;
        }
        dst.rawMessage = notification.rawMessage;
        dst.create_time = notification.created_time;
        return dst;
    }

    /**
     * Copies the stored payload object as it is, without checking it against the type.
     */
    public static FeedNotification valueOf(RawFeedNotification rawNotification) {
        FeedNotification dst = new FeedNotification();
        dst.id = rawNotification.getId();
        dst.type = rawNotification.getType();
        dst.message = rawNotification.getMessage();
        dst.create_time = rawNotification.getCreate_time();
        dst.rawMessage = rawNotification.getRawMessage();
        return dst;
    }


    /**
     * Writes all five fields into a new raw record.
     */
    public RawFeedNotification toRawFeedNotification() {
        RawFeedNotification rawNotification = new RawFeedNotification();
        rawNotification.setId(id);
        rawNotification.setType(type);
        rawNotification.setRawMessage(rawMessage);
        rawNotification.setMessage(message);
        rawNotification.setCreate_time(create_time);

        return rawNotification;
    }


}
