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
 * Stored update of a crowdfunding project, keyed by its id and tied to the project by projectId.
 */
public class RawCFProjectUpdate extends RealmObject {
    private long id;
    private String content;
    private long createdTime;
    private long projectId;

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
    public static Object loadReference(RawCFProjectUpdate refer) {
        if (refer == null)
            return null;
        RawCFProjectUpdate cFProjectUpdate = new RawCFProjectUpdate();
        cFProjectUpdate.id = refer.getId();
        cFProjectUpdate.content = refer.getContent();
        cFProjectUpdate.createdTime = refer.getCreatedTime();
        cFProjectUpdate.projectId = refer.getProjectId();
        return cFProjectUpdate;
    }

    /**
     * The strings must match the class and field names. Rename them together.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawCFProjectUpdate")
                .setNullable("content", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getProjectId() {
        return projectId;
    }

    public void setProjectId(long projectId) {
        this.projectId = projectId;
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawCFProjectUpdate> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawCFProjectUpdate> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
