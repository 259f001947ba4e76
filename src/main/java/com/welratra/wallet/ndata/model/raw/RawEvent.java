/*
 * Holds one event record as a Realm object with a nested RawUserRealNano user, text fields, status
 * and read and shown flags. loadReference produces an unmanaged copy of all eleven fields, copying
 * the user through RawUserRealNano.loadReference, and migrateV7 makes message and url nullable.
 * createQuery and createUpdate derive the database filename from the account id and open it with
 * DefaultSchema and 9, the same pair the RawCFProject and RawContact helpers use, so for one
 * account all three models open the same file with the same schema setup.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

public class RawEvent extends RealmObject {

    private long id;
    private RawUserRealNano user;
    private int type;
    private String message;
    private String url;
    private long createdTime;
    private int status;
    private long updateId;
    /**
     * The flags use isRead and isShown getters with setRead and setShown setters, unlike the setIs
     * prefix in RawCFProject and RawContact.
     */
    private boolean read;
    private boolean shown;
    /**
     * An int, while id and updateId are long, so objectId holds only int-range values.
     */
    private int objectId;

    /**
     * Null gives null; otherwise all eleven fields are copied through o's getters into a new
     * unmanaged RawEvent.
     */
    public static Object loadReference(final RawEvent o) {
        RawEvent copy = null;

        if (o != null) {
            copy = new RawEvent();
            copy.id = o.getId();
            // user goes to RawUserRealNano.loadReference without a null check, as RawCFProject
            // does for from.
            copy.user = (RawUserRealNano) RawUserRealNano.loadReference(o.getUser());
            copy.type = o.getType();
            copy.message = o.getMessage();
            copy.url = o.getUrl();
            copy.createdTime = o.getCreatedTime();
            copy.status = o.getStatus();
            copy.updateId = o.getUpdateId();
            copy.read = o.isRead();
            copy.shown = o.isShown();
            copy.objectId = o.getObjectId();
        }

        return copy;
    }

    /**
     * Only message and url change to nullable; the user link and primitive columns stay as stored.
     */
    public static void migrateV7(final RealmSchema schema) {
        schema.get("RawEvent")
                .setNullable("message", true)
                .setNullable("url", true)
        ;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RawUserRealNano getUser() {
        return user;
    }

    public void setUser(RawUserRealNano user) {
        this.user = user;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isShown() {
        return shown;
    }

    public void setShown(boolean shown) {
        this.shown = shown;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    /**
     * account.getId() is read at once, so a null account throws before any Query is made.
     */
    public static Query createQuery(final Context context, final Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(final Context context, final Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static class Query
            extends RealmQuery<RawEvent>
    {

        /**
         * Package-private and reached through RawEvent.createQuery. It uses DefaultSchema and 9, like
         * Update.
         */
        Query(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }

    public static class Update
            extends RealmUpdate<RawEvent>
    {

        /**
         * Package-private and reached through RawEvent.createUpdate. It matches the DefaultSchema and
         * 9 of Query.
         */
        Update(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }
}
