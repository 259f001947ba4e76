/*
 * Stores a two-field Realm record of id and accountId in the common database rather than a
 * per-account one. loadReference gives an unmanaged copy of both fields, or null for null.
 * createQuery and createUpdate take only a Context and open Model.getCommonDbFilename with
 * CommonSchema and 6, a different pair from the DefaultSchema and 9 used by the per-account
 * models.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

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
     * No Account is needed, since the filename does not depend on any account id.
     */
    public static Query createQuery(final Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    public static Update createUpdate(final Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    public static class Query
            extends RealmQuery<RawCurrentAccount>
    {

        /**
         * Package-private; code in other packages goes through createQuery.
         */
        Query(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new CommonSchema(),
                    6
            );
        }


    }

    public static class Update
            extends RealmUpdate<RawCurrentAccount>
    {

        /**
         * Same CommonSchema and 6 as Query; change both together.
         */
        Update(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new CommonSchema(),
                    6
            );
        }


    }
}
