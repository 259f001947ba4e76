package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

/**
 * Stored personal notification of one account.
 */
public class RawPersonalNotify extends RealmObject {
    private long id;
    private int type;
    private String message;
    private String url;
    private long created_time;

    /**
     * owner must not be null: its id picks the per-account file, the same one createUpdate writes.
     */
    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * Copies every field into a new detached object, or returns null for a null refer.
     */
    public static Object loadReference(RawPersonalNotify refer) {
        if (refer == null)
            return null;
        RawPersonalNotify personalNotify = new RawPersonalNotify();
        personalNotify.id = refer.getId();
        personalNotify.type = refer.getType();
        personalNotify.message = refer.getMessage();
        personalNotify.url = refer.getUrl();
        personalNotify.created_time = refer.getCreated_time();
        return personalNotify;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawPersonalNotify")
                .setNullable("message", true)
                .setNullable("url", true);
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

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawPersonalNotify> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawPersonalNotify> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
