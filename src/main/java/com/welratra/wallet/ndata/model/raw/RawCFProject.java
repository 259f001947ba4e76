/*
 * Holds one project record as a Realm object and gives three ways to work with it: a detached
 * copy, a schema migration step, and query and update helpers. loadReference reads every field of
 * a source record through its getters into a new unmanaged instance, copying the nested
 * RawUserRealMini through that class's own loadReference. migrateV7 makes five string columns
 * nullable. createQuery and createUpdate turn an account id into a database filename and open
 * Query or Update on it with DefaultSchema and 9, the same pair in both constructors.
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

/**
 * Persisted project record. Queries and updates go through Query and
 * Update on the database file derived from the account id.
 */
public class RawCFProject extends RealmObject {

    private long id;
    private String encryptedId;
    private int version;
    /**
     * Linked user record; fromId is a separate long kept alongside it, and loadReference copies
     * both independently, so nothing in this class keeps them in step.
     */
    private RawUserRealMini from;
    private long fromId;
    private long feedId;
    private String feedTitle;
    private String feedMessage;
    /**
     * amount, minContribution, maxContribution and amountFunded are doubles with no range checks
     * in this class; loadReference copies them unchanged.
     */
    private double amount;
    private double minContribution;
    private double maxContribution;
    private String benefits;
    private double amountFunded;
    private int contributorCount;
    private long createdTime;
    private long expireTime;
    private int status;
    private int contributionStatus;
    private String reasonForRefusing;
    private long updateId;
    /**
     * Boolean field whose accessors are isContributedByMe and setIsContributedByMe.
     */
    private boolean isContributedByMe;

    /**
     * Returns a new instance made with plain new, so it is not attached to any Realm and can be
     * used apart from the Realm it was read from; null in gives null out. The return type is
     * Object, so callers cast, as this method does for from.
     */
    public static Object loadReference(final RawCFProject o) {
        RawCFProject copy = null;

        if (o != null) {
            copy = new RawCFProject();
            // Values come from o's getters rather than its fields, because on a managed Realm
            // proxy the accessors read the stored row; copy is unmanaged, so writing its fields
            // directly is enough.
            copy.id = o.getId();
            copy.encryptedId = o.getEncryptedId();
            copy.version = o.getVersion();
            // from is handed over even when null, unlike RawComment, which checks its to link
            // before copying it.
            copy.from = (RawUserRealMini) RawUserRealMini.loadReference(o.getFrom());
            copy.fromId = o.getFromId();
            copy.feedId = o.getFeedId();
            copy.feedTitle = o.getFeedTitle();
            copy.feedMessage = o.getFeedMessage();
            copy.amount = o.getAmount();
            copy.minContribution = o.getMinContribution();
            copy.maxContribution = o.getMaxContribution();
            copy.benefits = o.getBenefits();
            copy.amountFunded = o.getAmountFunded();
            copy.contributorCount = o.getContributorCount();
            copy.createdTime = o.getCreatedTime();
            copy.expireTime = o.getExpireTime();
            copy.status = o.getStatus();
            copy.contributionStatus = o.getContributionStatus();
            copy.reasonForRefusing = o.getReasonForRefusing();
            copy.updateId = o.getUpdateId();
            copy.isContributedByMe = o.isContributedByMe();
        }

        return copy;
    }

    /**
     * Called with the schema during a migration. Each setNullable(name, true) lets that string
     * column hold null; the numeric and boolean columns and the from link are left as they are.
     */
    public static void migrateV7(final RealmSchema schema) {
        schema.get("RawCFProject")
                .setNullable("encryptedId", true)
                .setNullable("feedTitle", true)
                .setNullable("feedMessage", true)
                .setNullable("benefits", true)
                .setNullable("reasonForRefusing", true)
        ;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getEncryptedId() {
        return encryptedId;
    }

    public void setEncryptedId(String encryptedId) {
        this.encryptedId = encryptedId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public RawUserRealMini getFrom() {
        return from;
    }

    public void setFrom(RawUserRealMini from) {
        this.from = from;
    }

    public long getFromId() {
        return fromId;
    }

    public void setFromId(long fromId) {
        this.fromId = fromId;
    }

    public long getFeedId() {
        return feedId;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public String getFeedTitle() {
        return feedTitle;
    }

    public void setFeedTitle(String feedTitle) {
        this.feedTitle = feedTitle;
    }

    public String getFeedMessage() {
        return feedMessage;
    }

    public void setFeedMessage(String feedMessage) {
        this.feedMessage = feedMessage;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getMinContribution() {
        return minContribution;
    }

    public void setMinContribution(double minContribution) {
        this.minContribution = minContribution;
    }

    public double getMaxContribution() {
        return maxContribution;
    }

    public void setMaxContribution(double maxContribution) {
        this.maxContribution = maxContribution;
    }

    public String getBenefits() {
        return benefits;
    }

    public void setBenefits(String benefits) {
        this.benefits = benefits;
    }

    public double getAmountFunded() {
        return amountFunded;
    }

    public void setAmountFunded(double amountFunded) {
        this.amountFunded = amountFunded;
    }

    public int getContributorCount() {
        return contributorCount;
    }

    public void setContributorCount(int contributorCount) {
        this.contributorCount = contributorCount;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getContributionStatus() {
        return contributionStatus;
    }

    public void setContributionStatus(int contributionStatus) {
        this.contributionStatus = contributionStatus;
    }

    public String getReasonForRefusing() {
        return reasonForRefusing;
    }

    public void setReasonForRefusing(String reasonForRefusing) {
        this.reasonForRefusing = reasonForRefusing;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public boolean isContributedByMe() {
        return isContributedByMe;
    }

    public void setIsContributedByMe(boolean isContributedByMe) {
        this.isContributedByMe = isContributedByMe;
    }

    /**
     * account is dereferenced at once, so a null account throws NullPointerException; a Query and
     * an Update built for the same account resolve to the same filename.
     */
    public static Query createQuery(final Context context, final Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    public static Update createUpdate(final Context context, final Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Read helper typed to RawCFProject; it only fixes the schema and 9 passed to RealmQuery.
     */
    public static class Query
            extends RealmQuery<RawCFProject>
    {

        /**
         * Package-private, so other packages reach it through RawCFProject.createQuery. DefaultSchema
         * and 9 match Update.
         */
        Query(
                final Context context,
                final String dbFilename)
        {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }

    /**
     * Write helper typed to RawCFProject; its constructor is package-private like Query's, so
     * outside code obtains it through createUpdate.
     */
    public static class Update
            extends RealmUpdate<RawCFProject>
    {

        Update(final Context context, final String dbFilename) {
            super(
                    context,
                    dbFilename,
                    new DefaultSchema(),
                    9
            );
        }


    }
}
