/*
 * Realm-persisted account summary holding an id, a balance, total profit, and latest profit as
 * doubles. It is stored in the per-user default database file chosen from the Account's id, like
 * RawAssets, and its Query and Update helpers pass DefaultSchema and 9. loadReference turns a
 * stored object into a detached copy.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawAssetsAccount extends RealmObject {
    private long id;

    private double balance;
    private double profitTotal;
    private double profitLatest;

    public RawAssetsAccount() {
    }

    /**
     * Reading account.getId() means a null account throws before any file is opened.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Null yields null; otherwise id, balance, profitTotal and profitLatest are copied into a
     * fresh instance returned as Object.
     */
    public static Object loadReference(RawAssetsAccount object) {
        RawAssetsAccount result;
        if(object == null) {
            result = null;
        } else {
            result = new RawAssetsAccount();

            result.setId(object.getId());
            result.setBalance(object.getBalance());
            result.setProfitTotal(object.getProfitTotal());
            result.setProfitLatest(object.getProfitLatest());
        }
        return result;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public double getProfitTotal() {
        return profitTotal;
    }

    public void setProfitTotal(double profitTotal) {
        this.profitTotal = profitTotal;
    }

    public double getProfitLatest() {
        return profitLatest;
    }

    public void setProfitLatest(double profitLatest) {
        this.profitLatest = profitLatest;
    }

    /**
     * The constructor is package-private, so outside code obtains instances only through
     * createQuery.
     */
    public static class Query extends RealmQuery<RawAssetsAccount> {

        Query(Context context, String filename) {
            // Default schema with 9, matching Update; keep both the same.
            super(context, filename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawAssetsAccount> {

        Update(Context context, String filename) {
            // Same schema and number as Query; change both together.
            super(context, filename, new DefaultSchema(), 9);
        }
    }
}
