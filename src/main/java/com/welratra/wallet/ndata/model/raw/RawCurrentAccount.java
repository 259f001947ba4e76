package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

/**
 * Records which account is current. It lives in the common database file rather than a per-account
 * file, so it can be read before any Account is at hand.
 */
public class RawCurrentAccount extends RealmObject {

    private long id;
    private long accountId;

    public static Object loadReference(final RawCurrentAccount o) {
        RawCurrentAccount copy = null;

        if (o != null) {
            copy = new RawCurrentAccount();
            copy.id = o.getId();
            copy.accountId = o.getAccountId();
        }

        return copy;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    /**
     * Takes no Account, so every caller uses the single common file.
     */
    public static RawCurrentAccount$Query createQuery(final Context context) {
        return new RawCurrentAccount$Query(context, Model.getCommonDbFilename());
    }

    public static RawCurrentAccount$Update createUpdate(final Context context) {
        return new RawCurrentAccount$Update(context, Model.getCommonDbFilename());
    }

}
