package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

/**
 * Stored state of one file upload of an account, keyed by the file id.
 */
public class RawUploadInfo extends RealmObject {
    private String fileId;
    private String path;
    private int status;
    private int group;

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
    public static Object loadReference(RawUploadInfo refer) {
        if (refer == null)
            return null;
        RawUploadInfo uploadInfo = new RawUploadInfo();
        uploadInfo.fileId = refer.getFileId();
        uploadInfo.path = refer.getPath();
        uploadInfo.status = refer.getStatus();
        uploadInfo.group = refer.getGroup();
        return uploadInfo;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawUploadInfo> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Works on the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawUploadInfo> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
