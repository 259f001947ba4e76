/*
 * Defines the stored record of a borrow request between two users. The sender and the receiver are
 * each held as a nested RawUserRealMini, alongside lend and loan ids, loan terms and the amounts
 * to pay. Static factories give a query or an update on the account's database file, and migrateV5
 * adds the two payment columns. loadReference turns a stored record into a detached copy, field by
 * field.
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
 * As a RealmObject subclass, an instance is either bound to an open Realm or a detached object
 * made with new, which is what loadReference returns.
 */
public class RawBorrowRequest extends RealmObject {

    /**
     * The file name is derived from the account id, so one account's requests stay in that
     * account's file; a null account fails before any query is built.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Uses the same file as createQuery for the same account, so writes made here are seen by
     * queries from that factory.
     */
    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Adds shouldPay and shouldPayPeriod as double columns for files moving to version 5. The name
     * string must match the class name as Realm stores it, or the lookup finds no class schema.
     */
    public static void migrateV5(RealmSchema schema) {
        schema.get("RawBorrowRequest")
                .addField("shouldPay", double.class)
                .addField("shouldPayPeriod", double.class);
    }

    /**
     * Returns null for null input, otherwise a new detached object. Both nested users go through
     * RawUserRealMini.loadReference. Only the fields set below are copied; any other field keeps
     * its Java default in the copy.
     */
    public static Object loadReference(RawBorrowRequest borrowRequest) {
        RawBorrowRequest result;
        if (borrowRequest == null) {
            result = null;
        } else {
            result = new RawBorrowRequest();
            result.setId(borrowRequest.getId());
            result.setVersion(borrowRequest.getVersion());

            result.setFrom((RawUserRealMini) RawUserRealMini.loadReference(borrowRequest.getFrom()));
            result.setTo((RawUserRealMini) RawUserRealMini.loadReference(borrowRequest.getTo()));

            result.setLendId(borrowRequest.getLendId());
            result.setLoanId(borrowRequest.getLoanId());

            result.setHideBorrower(borrowRequest.isHideBorrower());
            result.setHideLender(borrowRequest.isHideLender());

            result.setAmount(borrowRequest.getAmount());
            result.setInterestRate(borrowRequest.getInterestRate());
            result.setLifetime(borrowRequest.getLifetime());
            result.setRepaymentType(borrowRequest.getRepaymentType());
            result.setImageSigned(borrowRequest.isImageSigned());
            result.setVideoSigned(borrowRequest.isVideoSigned());
            result.setCreatedTime(borrowRequest.getCreatedTime());
            result.setStatus(borrowRequest.getStatus());
            result.setUpdateId(borrowRequest.getUpdateId());

            // These two values exist only in files that migrateV5 or a later step has run on.
            result.setShouldPay(borrowRequest.getShouldPay());
            result.setShouldPayPeriod(borrowRequest.getShouldPayPeriod());
        }
        return result;
    }

    public RawBorrowRequest() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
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

    public RawUserRealMini getTo() {
        return to;
    }

    public void setTo(RawUserRealMini to) {
        this.to = to;
    }

    public long getToId() {
        return toId;
    }

    public void setToId(long toId) {
        this.toId = toId;
    }

    public long getLendId() {
        return lendId;
    }

    public void setLendId(long lendId) {
        this.lendId = lendId;
    }

    public long getLoanId() {
        return loanId;
    }

    public void setLoanId(long loanId) {
        this.loanId = loanId;
    }

    public boolean isHideBorrower() {
        return hideBorrower;
    }

    public void setHideBorrower(boolean hideBorrower) {
        this.hideBorrower = hideBorrower;
    }

    public boolean isHideLender() {
        return hideLender;
    }

    public void setHideLender(boolean hideLender) {
        this.hideLender = hideLender;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(double interestRate) {
        this.interestRate = interestRate;
    }

    public int getLifetime() {
        return lifetime;
    }

    public void setLifetime(int lifetime) {
        this.lifetime = lifetime;
    }

    public int getRepaymentType() {
        return repaymentType;
    }

    public void setRepaymentType(int repaymentType) {
        this.repaymentType = repaymentType;
    }

    public boolean isImageSigned() {
        return imageSigned;
    }

    public void setImageSigned(boolean imageSigned) {
        this.imageSigned = imageSigned;
    }

    public boolean isVideoSigned() {
        return videoSigned;
    }

    public void setVideoSigned(boolean videoSigned) {
        this.videoSigned = videoSigned;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public double getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(double shouldPay) {
        this.shouldPay = shouldPay;
    }

    public double getShouldPayPeriod() {
        return shouldPayPeriod;
    }

    public void setShouldPayPeriod(double shouldPayPeriod) {
        this.shouldPayPeriod = shouldPayPeriod;
    }

    private long id;

    private int version;

    /**
     * Ids of the two users held next to the nested objects; loadReference sets only the nested
     * from and to.
     */
    private long fromId;
    private RawUserRealMini from;

    private long toId;
    private RawUserRealMini to;

    /**
     * lendId and loanId are stored as plain numbers, and no related object is loaded for them
     * here.
     */
    private long lendId;
    private long loanId;
    private boolean hideBorrower;
    private boolean hideLender;

    private double amount;
    private double interestRate;
    private int lifetime;
    private int repaymentType;
    private boolean imageSigned;
    private boolean videoSigned;
    private long createdTime;
    private int status;
    private long updateId;

    private double shouldPay;
    private double shouldPayPeriod;

    /**
     * Both constructors are package-private, so outside this package instances come only from
     * createQuery and createUpdate. Each hands a DefaultSchema and the number 9 to its base class,
     * the same values the Update below uses.
     */
    public static class Query extends RealmQuery<RawBorrowRequest> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawBorrowRequest> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
