/*
 * Stores feed notifications in the owner's per-account Realm file and decodes their JSON message
 * only when a row is copied out. Query and Update open that file through createQuery and
 * createUpdate. loadReference builds a plain copy and parses rawMessage into a String, a FeedLike
 * or a FeedComment according to type. migrateV7 makes rawMessage nullable.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.FeedNotificationHandler;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawFeedNotification extends RealmObject {
    private long id;
    private int type;
    /**
     * Only loadReference and setMessage assign this field; its class depends on type.
     */
    private Object message;
    private long create_time;
    private String rawMessage;

    /**
     * The owner's id names the database file, as in RawFeed.createQuery, and a null owner fails
     * before any query runs.
     */
    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * The string must match the class name; after this step rawMessage may be null in stored rows.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawFeedNotification")
                .setNullable("rawMessage", true);
    }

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

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public String getRawMessage() {
        return rawMessage;
    }

    public void setRawMessage(String rawMessage) {
        this.rawMessage = rawMessage;
    }

    /**
     * Returns null for null input; otherwise it builds a new object whose id, type, rawMessage and
     * create_time come from refer.
     */
    public static Object loadReference(RawFeedNotification refer) {
        if (refer == null)
            return null;
        RawFeedNotification notification = new RawFeedNotification();
        notification.id = refer.getId();
        notification.type = refer.getType();
        notification.rawMessage = refer.getRawMessage();
        // Example: type 132 parses rawMessage as a FeedLike and stores it in message; any type
        // other than 131, 132 or 133 leaves message null, while rawMessage is still copied.
        switch (notification.type) {
            case 131:
                notification.message = JSON.parseObject(refer.getRawMessage(), String.class);
                break;
            case 132:
                notification.message = JSON.parseObject(refer.getRawMessage(), FeedNotificationHandler.FeedLike.class);
                break;
            case 133:
                new StringBuilder("refer.getRawMessage() = ").append(refer.getRawMessage());
                notification.message = JSON.parseObject(refer.getRawMessage(), FeedNotificationHandler.FeedComment.class);
                break;
            default:
                break;
        }
        notification.rawMessage = refer.getRawMessage();
        notification.create_time = refer.getCreate_time();
        return notification;
    }

    /**
     * Overrides nothing, unlike RawFeed.Query, so decoding message is left to
     * RawFeedNotification.loadReference.
     */
    public static class Query extends RealmQuery<RawFeedNotification> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Uses the same schema and 9 as Query, for the same file.
     */
    public static class Update extends RealmUpdate<RawFeedNotification> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
