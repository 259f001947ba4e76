/*
 * Holds one comment record as a Realm object linking two RawUserCore users with a message and
 * creation time. loadReference builds an unmanaged copy, copying each user through
 * RawUserCore.loadReference, and migrateV7 makes message nullable. No Query or Update helpers are
 * declared here.
 */
package com.welratra.wallet.ndata.model.raw;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawComment extends RealmObject {

    private long id;
    private RawUserCore from;
    private RawUserCore to;
    private String message;
    private long createdTime;

    public static Object loadReference(final RawComment o) {
        RawComment copy = null;

        if (o != null) {
            copy = new RawComment();
            copy.id = o.getId();
            copy.from = (RawUserCore) RawUserCore.loadReference(o.getFrom());
            // to is read first and copied only when non-null, so a comment without a to keeps null
            // there; from is passed to RawUserCore.loadReference unchecked.
            copy.to = o.getTo();
            if (copy.to != null) {
                copy.to = (RawUserCore) RawUserCore.loadReference(copy.to);
            }
            copy.message = o.getMessage();
            copy.createdTime = o.getCreatedTime();
        }

        return copy;
    }

    public static void migrateV7(final RealmSchema schema) {
        schema.get("RawComment")
                .setNullable("message", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RawUserCore getFrom() {
        return from;
    }

    public void setFrom(RawUserCore from) {
        this.from = from;
    }

    public RawUserCore getTo() {
        return to;
    }

    public void setTo(RawUserCore to) {
        this.to = to;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
}
