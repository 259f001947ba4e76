/*
 * Stores unread-notification display flags for one module type in the current account's database
 * file: the booleans showBadgeNumber, markRead and showNum beside an id and a moduleType int.
 * createQuery and createUpdate open Query and Update helpers on the file named from
 * account.getId(), both with DefaultSchema and 9. loadReference returns null for null input, or
 * else a new unmanaged copy of all five fields.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawUnReadMyNotify extends RealmObject {

    private long id;

    private boolean showBadgeNumber;//显示未读

    private int moduleType;

    private boolean markRead;//已读标记
    private boolean showNum;//是否显示小红点Num

    /**
     * Reads account.getId(), so account must not be null; createUpdate has the same requirement.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Copies all five stored fields; the class has no other fields, so the copy is complete.
     */
    public static Object loadReference(RawUnReadMyNotify old) {
        RawUnReadMyNotify rawUserMini = null;
        if (old == null) {
            rawUserMini = null;
        } else {
            rawUserMini = new RawUnReadMyNotify();
            rawUserMini.id = old.getId();
            rawUserMini.showBadgeNumber = old.isShowBadgeNumber();
            rawUserMini.moduleType = old.getModuleType();
            rawUserMini.markRead = old.isMarkRead();
            rawUserMini.showNum = old.isShowNum();
        }
        return rawUserMini;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isShowBadgeNumber() {
        return showBadgeNumber;
    }

    public void setShowBadgeNumber(boolean showBadgeNumber) {
        this.showBadgeNumber = showBadgeNumber;
    }

    public int getModuleType() {
        return moduleType;
    }

    public void setModuleType(int moduleType) {
        this.moduleType = moduleType;
    }

    public boolean isMarkRead() {
        return markRead;
    }

    public void setMarkRead(boolean markRead) {
        this.markRead = markRead;
    }

    public boolean isShowNum() {
        return showNum;
    }

    public void setShowNum(boolean showNum) {
        this.showNum = showNum;
    }

    public static class Query extends RealmQuery<RawUnReadMyNotify> {

        Query(Context context, String fileName) {
            // Uses the same DefaultSchema and 9 as the other per-account models here, and Update
            // passes the same pair.
            super(context, fileName, new DefaultSchema(), 9);
        }

    }

    public static class Update extends RealmUpdate<RawUnReadMyNotify> {

        Update(Context context, String fileName) {
            super(context, fileName, new DefaultSchema(), 9);
        }

    }
}
