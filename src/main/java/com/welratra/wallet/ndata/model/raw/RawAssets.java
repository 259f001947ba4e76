/*
 * Realm-persisted summary of money lent and borrowed, with five doubles on each side: principal,
 * yesterday's interest, total interest, overdue, and total. Unlike the account records,
 * createQuery and createUpdate take an Account and open
 * Model.getDefaultDbFilenameByUserId(account.getId()), so each user's figures sit in that user's
 * own database file. The Query and Update helpers both pass DefaultSchema and 9. loadReference
 * turns a stored object into a detached copy. No total is computed from its parts here; each
 * amount is stored and returned exactly as set.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawAssets extends RealmObject {
    private long id;

    /**
     * Lent-side amounts. totalLent is an independent stored value, not derived from the principal
     * and interest fields.
     */
    private double principalLent;
    private double yesterdayInterestLent;
    private double totalInterestLent;
    private double overdueLent;
    private double totalLent;

    /**
     * Borrowed-side amounts, matching the lent group field for field.
     */
    private double principalBorrowed;
    private double yesterdayInterestBorrowed;
    private double totalInterestBorrowed;
    private double overdueBorrowed;
    private double totalBorrowed;

    public RawAssets() {
    }

    /**
     * The account must be non-null, because its id is read at once. Two accounts with different
     * ids read different database files.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Writes go to the same per-user file that createQuery reads for that account.
     */
    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Returns null for null input; otherwise copies id and all ten amounts, lent group then
     * borrowed group, into a new instance that is not attached to a Realm.
     */
    public static Object loadReference(RawAssets object) {

        RawAssets result;
        if(object == null) {
            result = null;
        } else {
            result = new RawAssets();

            result.setId(object.getId());
            result.setPrincipalLent(object.getPrincipalLent());
            result.setYesterdayInterestLent(object.getYesterdayInterestLent());
            result.setTotalInterestLent(object.getTotalInterestLent());
            result.setOverdueLent(object.getOverdueLent());
            result.setTotalLent(object.getTotalLent());

            result.setPrincipalBorrowed(object.getPrincipalBorrowed());
            result.setYesterdayInterestBorrowed(object.getYesterdayInterestBorrowed());
            result.setTotalInterestBorrowed(object.getTotalInterestBorrowed());
            result.setOverdueBorrowed(object.getOverdueBorrowed());
            result.setTotalBorrowed(object.getTotalBorrowed());
        }
        return result;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getPrincipalLent() {
        return principalLent;
    }

    public void setPrincipalLent(double principalLent) {
        this.principalLent = principalLent;
    }

    public double getYesterdayInterestLent() {
        return yesterdayInterestLent;
    }

    public void setYesterdayInterestLent(double yesterdayInterestLent) {
        this.yesterdayInterestLent = yesterdayInterestLent;
    }

    public double getTotalInterestLent() {
        return totalInterestLent;
    }

    public void setTotalInterestLent(double totalInterestLent) {
        this.totalInterestLent = totalInterestLent;
    }

    public double getOverdueLent() {
        return overdueLent;
    }

    public void setOverdueLent(double overdueLent) {
        this.overdueLent = overdueLent;
    }

    public double getTotalLent() {
        return totalLent;
    }

    public void setTotalLent(double totalLent) {
        this.totalLent = totalLent;
    }

    public double getPrincipalBorrowed() {
        return principalBorrowed;
    }

    public void setPrincipalBorrowed(double principalBorrowed) {
        this.principalBorrowed = principalBorrowed;
    }

    public double getYesterdayInterestBorrowed() {
        return yesterdayInterestBorrowed;
    }

    public void setYesterdayInterestBorrowed(double yesterdayInterestBorrowed) {
        this.yesterdayInterestBorrowed = yesterdayInterestBorrowed;
    }

    public double getTotalInterestBorrowed() {
        return totalInterestBorrowed;
    }

    public void setTotalInterestBorrowed(double totalInterestBorrowed) {
        this.totalInterestBorrowed = totalInterestBorrowed;
    }

    public double getOverdueBorrowed() {
        return overdueBorrowed;
    }

    public void setOverdueBorrowed(double overdueBorrowed) {
        this.overdueBorrowed = overdueBorrowed;
    }

    public double getTotalBorrowed() {
        return totalBorrowed;
    }

    public void setTotalBorrowed(double totalBorrowed) {
        this.totalBorrowed = totalBorrowed;
    }

    /**
     * The constructor is package-private, so outside code obtains instances only through
     * createQuery.
     */
    public static class Query extends RealmQuery<RawAssets> {

        Query(Context context, String filename) {
            // Default schema with 9, the same pair Update passes.
            super(context, filename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawAssets> {

        Update(Context context, String filename) {
            // Same schema and number as Query; change both together.
            super(context, filename, new DefaultSchema(), 9);
        }
    }
}
