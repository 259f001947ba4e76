/*
 * Stores indexed string settings in the owner's per-account Realm file, each row pairing an int
 * index with text content. createQuery and createUpdate open that file, loadReference copies a
 * row, and migrateV7 makes content nullable.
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

public class RawFriendConfig extends RealmObject {
    /**
     * Public index constants; nothing in this class checks that index holds one of them.
     */
    public static final int CONTACT_AUTH = 1;
    public static final int FRIEND_NOTIFY_REQUEST = 2;

    private int index;
    private String content;

    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * Returns null for null input, otherwise a new copy with the same index and content.
     */
    public static Object loadReference(RawFriendConfig refer) {
        if (refer == null)
            return null;
        RawFriendConfig config = new RawFriendConfig();
        config.index = refer.getIndex();
        config.content = refer.getContent();
        return config;
    }

    public static void migrateV7(RealmSchema realm) {
        realm.get("RawFriendConfig")
                .setNullable("content", true);
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static class Query extends RealmQuery<RawFriendConfig> {
        /**
         * Unlike the Query and Update of the other raw models here, both constructors are public,
         * so outside code can open them on any filename without going through createQuery or
         * createUpdate.
         */
        public Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawFriendConfig> {
        public Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
