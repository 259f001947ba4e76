/*
 * Holds one loan record as a Realm object, with links to two users, a numeric lend id and
 * repayment figures. createQuery and createUpdate open helpers on the account's database file, the
 * same file and DefaultSchema version 9 that RawLend uses. loadReference builds a detached copy:
 * it sends both user links through RawUserRealMini.loadReference and copies the plain values,
 * except that fromId, toId and opFlags are not copied and stay 0 in the copy.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawLoan extends RealmObject {

    private long id;
    private int version;
    /**
     * from and to link to user objects; each has a numeric id field beside it that is set only
     * through its own setter.
     */
    private RawUserRealMini from;
    private long fromId;
    private RawUserRealMini to;
    private long toId;
    /**
     * Id of the lend record, kept as a long rather than as an object link to RawLend.
     */
    private long lendId;
    private double amount;
    private double interestRate;
    private int lifetime;
    private int repaymentType;
    private long createdTime;
    private int status;
    private int opFlags;
    private long updateId;
    private boolean hideLender;
    private boolean hideBorrower;
    private double principalRepaid;
    private double interestRepaid;
    private double interestOwing;
    private double shouldPay;
    /**
     * These repayment values are stored as given, and the class computes none of them, so overdue
     * and daysOverdue hold whatever was last written.
     */
    private int repayTerm;
    private long repayDate;
    private long lastRepayDate;
    private int daysOverdue;
    private boolean overdue;

    /**
     * Opens a RawLoan query on the per-account file named from the account's id, the same file
     * RawLend uses; the constructor is package-private, so callers outside the package come
     * through here.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Write side of createQuery, on the same file with the same schema and version 9.
     */
    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    //MARK: - 提取关联关系

    public static Object loadReference(RawLoan loan) {
        // A null loan gives null.
        if (loan == null) {
            return null;
        }
        // Built with new, the copy is unmanaged and separate from the realm that holds loan.
        RawLoan target = new RawLoan();
        target.setId(loan.getId());
        target.setVersion(loan.getVersion());
        // Both user links go through RawUserRealMini.loadReference and are cast back from Object.
        RawUserRealMini from = (RawUserRealMini) RawUserRealMini.loadReference(loan.getFrom());
        target.setFrom(from);
        RawUserRealMini to = (RawUserRealMini) RawUserRealMini.loadReference(loan.getTo());
        target.setTo(to);
        target.setLendId(loan.getLendId());
        target.setAmount(loan.getAmount());
        target.setInterestRate(loan.getInterestRate());
        target.setLifetime(loan.getLifetime());
        target.setRepaymentType(loan.getRepaymentType());
        target.setCreatedTime(loan.getCreatedTime());
        target.setStatus(loan.getStatus());
        target.setUpdateId(loan.getUpdateId());
        target.setHideBorrower(loan.isHideBorrower());
        target.setHideLender(loan.isHideLender());
        target.setPrincipalRepaid(loan.getPrincipalRepaid());
        target.setInterestRepaid(loan.getInterestRepaid());
        target.setInterestOwing(loan.getInterestOwing());
        target.setShouldPay(loan.getShouldPay());
        target.setRepayTerm(loan.getRepayTerm());
        target.setRepayDate(loan.getRepayDate());
        target.setLastRepayDate(loan.getLastRepayDate());
        target.setDaysOverdue(loan.getDaysOverdue());
        target.setOverdue(loan.isOverdue());
        return target;
    }

    //****** 以下是Getter Setter *******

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

    public int getOpFlags() {
        return opFlags;
    }

    public void setOpFlags(int opFlags) {
        this.opFlags = opFlags;
    }

    public long getUpdateId() {
        return updateId;
    }

    public void setUpdateId(long updateId) {
        this.updateId = updateId;
    }

    public boolean isHideLender() {
        return hideLender;
    }

    public void setHideLender(boolean hideLender) {
        this.hideLender = hideLender;
    }

    public boolean isHideBorrower() {
        return hideBorrower;
    }

    public void setHideBorrower(boolean hideBorrower) {
        this.hideBorrower = hideBorrower;
    }

    public double getPrincipalRepaid() {
        return principalRepaid;
    }

    public void setPrincipalRepaid(double principalRepaid) {
        this.principalRepaid = principalRepaid;
    }

    public double getInterestRepaid() {
        return interestRepaid;
    }

    public void setInterestRepaid(double interestRepaid) {
        this.interestRepaid = interestRepaid;
    }

    public double getInterestOwing() {
        return interestOwing;
    }

    public void setInterestOwing(double interestOwing) {
        this.interestOwing = interestOwing;
    }

    public double getShouldPay() {
        return shouldPay;
    }

    public void setShouldPay(double shouldPay) {
        this.shouldPay = shouldPay;
    }

    public int getRepayTerm() {
        return repayTerm;
    }

    public void setRepayTerm(int repayTerm) {
        this.repayTerm = repayTerm;
    }

    public long getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(long repayDate) {
        this.repayDate = repayDate;
    }

    public long getLastRepayDate() {
        return lastRepayDate;
    }

    public void setLastRepayDate(long lastRepayDate) {
        this.lastRepayDate = lastRepayDate;
    }

    public int getDaysOverdue() {
        return daysOverdue;
    }

    public void setDaysOverdue(int daysOverdue) {
        this.daysOverdue = daysOverdue;
    }

    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
    }

    /**
     * Read helper typed to RawLoan; code outside the package reaches it through createQuery.
     */
    public static class Query extends RealmQuery<RawLoan> {
        Query(Context context, String dbFilename) {
            // Uses DefaultSchema at version 9, the same pair as Update.
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Write helper typed to RawLoan, opened on the same file and schema version as Query.
     */
    public static class Update extends RealmUpdate<RawLoan> {
        Update(Context context, String dbFilename) {
            // Uses DefaultSchema at version 9, matching Query.
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
