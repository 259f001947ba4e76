/*
 * Stores friend records, each with a tag, two boolean flags, a link value and an update time, in
 * the owner's per-account Realm file. createQuery and createUpdate open that file for reads and
 * writes, loadReference copies a stored row into a plain RawFriend, and migrateV7 makes tag
 * nullable.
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

public class RawFriend extends RealmObject {
    private long id;
    private String tag;
    private boolean canSeeMe;
    private boolean canSeeIt;
    /**
     * link is stored as given; no code here limits its range.
     */
    private int link;
    private long updatedTime;

    /**
     * A null owner throws before any database work, because getId is called on it.
     */
    public static Query createQuery(Context context, Account owner) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    public static Update createUpdate(Context context, Account owner) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(owner.getId()));
    }

    /**
     * Copies each field through its getter, so a field added to the class must also be added here,
     * or the copies will leave it at its default.
     */
    public static Object loadReference(RawFriend refer) {
        if (refer == null)
            return null;
        RawFriend friend = new RawFriend();
        friend.id = refer.getId();
        friend.tag = refer.getTag();
        friend.canSeeMe = refer.getCanSeeMe();
        friend.canSeeIt = refer.getCanSeeIt();
        friend.link = refer.getLink();
        friend.updatedTime = refer.getUpdatedTime();
        return friend;
    }

    /**
     * The string must equal the class name; after this step tag may be null in stored rows.
     */
    public static void migrateV7(RealmSchema realm) {
        realm.get("RawFriend")
                .setNullable("tag", true);
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean getCanSeeMe() {
        return canSeeMe;
    }

    public void setCanSeeMe(boolean canSeeMe) {
        this.canSeeMe = canSeeMe;
    }

    public boolean getCanSeeIt() {
        return canSeeIt;
    }

    public void setCanSeeIt(boolean canSeeIt) {
        this.canSeeIt = canSeeIt;
    }

    public int getLink() {
        return link;
    }

    public void setLink(int link) {
        this.link = link;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Reads from the file named by dbFilename, with the same schema and 9 as Update.
     */
    public static class Query extends RealmQuery<RawFriend> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Writes to the file named by dbFilename, with the same schema and 9 as Query.
     */
    public static class Update extends RealmUpdate<RawFriend> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
