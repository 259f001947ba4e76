/*
 * Defines the stored record of one contribution: its contributor as a nested RawUserMini, with an
 * amount, a creation time and an encrypted id. Static factories open a query or an update on the
 * account's database file. migrateV7 lets encryptedId be null, and loadReference builds a detached
 * copy of a stored record.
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

public class RawCFContributionMini extends RealmObject {

    /**
     * Picks the database file from the account id in the same way as createUpdate, so both act on
     * one account's data; a null account fails before any query exists.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Only encryptedId changes for version 7; the other columns keep their settings.
     */
    public static void migrateV7(RealmSchema schema) {
        schema.get("RawCFContributionMini")
                .setNullable("encryptedId", true);
    }

    /**
     * Null input gives null. Otherwise all five fields are copied into a new object made with new,
     * with the contributor passed through RawUserMini.loadReference. Callers cast the Object
     * result back to this type.
     */
    public static Object loadReference(RawCFContributionMini contribution) {
        RawCFContributionMini result;
        if (contribution == null) {
            result = null;
        } else {
            result = new RawCFContributionMini();
            result.setId(contribution.getId());
            result.setContributor((RawUserMini) RawUserMini.loadReference(contribution.getContributor()));
            result.setAmount(contribution.getAmount());
            result.setCreatedTime(contribution.getCreatedTime());
            result.setEncryptedId(contribution.getEncryptedId());
        }
        return result;
    }

    public RawCFContributionMini() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public RawUserMini getContributor() {
        return contributor;
    }

    public void setContributor(RawUserMini contributor) {
        this.contributor = contributor;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public String getEncryptedId() {
        return encryptedId;
    }

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    private long id;

    private RawUserMini contributor;
    private double amount;
    private long createdTime;

    private String encryptedId;

    /**
     * Both package-private constructors pass a DefaultSchema and 9, the same arguments used by the
     * Query and Update classes of RawBorrow and RawBorrowRequest.
     */
    public static class Query extends RealmQuery<RawCFContributionMini> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawCFContributionMini> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
