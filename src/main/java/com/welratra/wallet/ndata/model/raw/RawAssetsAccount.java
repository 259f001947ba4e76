package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

/**
 * Balance and profit figures for one user, kept in that user's database file chosen by account id.
 */
public class RawAssetsAccount extends RealmObject {
    private long id;

    private double balance;
    private double profitTotal;
    private double profitLatest;

    public RawAssetsAccount() {
    }

    /**
     * The account must be non-null. createUpdate opens the same file for the same account.
     */
    public static RawAssetsAccount$Query createQuery(Context context, Account account) {
        return new RawAssetsAccount$Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static RawAssetsAccount$Update createUpdate(Context context, Account account) {
        return new RawAssetsAccount$Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Returns null for null. Otherwise returns a new copy of id, balance and both profit figures.
     * New fields must be copied here or they stay 0.0.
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
}
