/*
 * Holds one lend record as a Realm object: persisted fields with getters and setters, factories
 * that open read and write helpers on the account's database file, a copy builder, and two schema
 * migration steps. loadReference turns a stored record into a detached one, copying each field and
 * copying the nested user through RawUserRealMini.loadReference. The recipient list has two forms:
 * toRaw, the JSON text that is stored, and to, a list decoded from it on demand by getTo or
 * supplied through setTo. Query and Update both open DefaultSchema at version 9, and migrateV6
 * must run before migrateV7.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.Account;
import com.welratra.wallet.ndata.model.DefaultSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;
import io.realm.RealmSchema;

import java.util.List;

public class RawLend extends RealmObject {

    /**
     * The fields from id to updatedTime are the stored columns, and loadReference copies each of
     * them by hand, so a field added here must also be added there.
     */
    private long id;
    private String encryptedId;
    private int version;
    /**
     * Link to the lending user; fromId beside it holds that user's id as a plain number.
     */
    private RawUserRealMini from;
    private long fromId;
    private int loanType;
    private int toType;
    /**
     * JSON array text of the recipient strings, added as a String column by migrateV6; getTo
     * parses it into the to list on first use.
     */
    private String toRaw;
    private double amount;
    private double interestRate;
    private int lifetime;
    private int repaymentType;
    private boolean imageSigned;
    private boolean videoSigned;
    private boolean requireVideoSignFromBorrower;
    private double minCanBorrow;
    private double maxCanBorrow;
    private long feedId;
    private String message;
    private String image;
    private int visibility;
    private boolean anonymous;
    private long createdTime;
    private long expireTime;
    private int status;
    private int repaymentStatus;
    private double filled;
    private int borrowerCount;
    private String reasonForRefusing;
    private long updateId;
    private long updatedTime;

    /**
     * Opens a RawLend query on the database file named from this account's id, so each account
     * reads its own file; the Query constructor is package-private, so code outside the package
     * gets a Query only through this factory.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Same file choice as createQuery, but for writes; both sides open DefaultSchema at version 9,
     * so a record written here can be read back through createQuery for the same account.
     */
    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    //MARK: - 提取关联关系

    public static Object loadReference(RawLend lend) {
        // A null input gives null, not an empty copy.
        if (lend == null) {
            return null;
        }
        // A RealmObject built with new is unmanaged, so changes to the copy are not written to any
        // realm.
        RawLend target = new RawLend();
        target.setId(lend.getId());
        target.setEncryptedId(lend.getEncryptedId());
        target.setVersion(lend.getVersion());
        // RawUserRealMini.loadReference returns Object, hence the cast; the nested user goes
        // through its own copy step as well.
        RawUserRealMini from = (RawUserRealMini) RawUserRealMini.loadReference(lend.getFrom());
        target.setFrom(from);
        // fromId is taken from the copied user's id, not from lend.getFromId(), so in the copy it
        // always matches from.
        target.setFromId(from.getId());
        target.setLoanType(lend.getLoanType());
        target.setToType(lend.getToType());
        // Only toRaw is copied; the to cache stays null in the copy, and getTo rebuilds it from
        // this text on the first call.
        target.setToRaw(lend.getToRaw());
        target.setAmount(lend.getAmount());
        target.setInterestRate(lend.getInterestRate());
        target.setLifetime(lend.getLifetime());
        target.setRepaymentType(lend.getRepaymentType());
        target.setImageSigned(lend.isImageSigned());
        target.setVideoSigned(lend.isVideoSigned());
        target.setRequireVideoSignFromBorrower(lend.isRequireVideoSignFromBorrower());
        target.setMinCanBorrow(lend.getMinCanBorrow());
        target.setMaxCanBorrow(lend.getMaxCanBorrow());
        target.setFeedId(lend.getFeedId());
        target.setMessage(lend.getMessage());
        target.setImage(lend.getImage());
        target.setVisibility(lend.getVisibility());
        target.setAnonymous(lend.isAnonymous());
        target.setCreatedTime(lend.getCreatedTime());
        target.setExpireTime(lend.getExpireTime());
        target.setStatus(lend.getStatus());
        target.setFilled(lend.getFilled());
        target.setBorrowerCount(lend.getBorrowerCount());
        target.setReasonForRefusing(lend.getReasonForRefusing());
        target.setUpdateId(lend.getUpdateId());
        target.setRepaymentStatus(lend.getRepaymentStatus());
        target.setUpdatedTime(lend.getUpdatedTime());
        return target;
    }

    //MARK: - 数据库升级

    public static void migrateV7(RealmSchema schema) {
        // Makes five String columns nullable so stored rows and new writes may hold null in them;
        // toRaw exists only after migrateV6 adds it, so migrateV6 has to be applied first.
        schema.get("RawLend")
                .setNullable("encryptedId", true)
                .setNullable("toRaw", true)
                .setNullable("message", true)
                .setNullable("image", true)
                .setNullable("reasonForRefusing", true);
    }

    public static void migrateV6(RealmSchema schema) {
        // Adds the int column toType and the String column toRaw to the stored RawLend table.
        schema.get("RawLend")
                .addField("toType", int.class)
                .addField("toRaw", String.class);
    }

    //****** 以下是Getter Setter *******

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

    public int getLoanType() {
        return loanType;
    }

    public void setLoanType(int loanType) {
        this.loanType = loanType;
    }

    public int getToType() {
        return toType;
    }

    public void setToType(int toType) {
        this.toType = toType;
    }

    /**
     * Decoded view of toRaw, filled lazily by getTo or set directly by setTo; loadReference does
     * not copy it.
     */
    private List<String> to;

    public List<String> getTo() {
        // Parses only when nothing is cached and toRaw has text, so a null or empty toRaw makes
        // the method return null. Example: toRaw ["a","b"] gives a two-element list, and later
        // calls return that same list without parsing again, even after setToRaw changes the text.
        if (to == null && (!TextUtils.isEmpty(toRaw))) {
            to = JSON.parseArray(toRaw, String.class);
        }
        return to;
    }

    public void setTo(List<String> to) {
        this.to = to;
        // toRaw is written only while it is still null. On a fresh object, setTo with the list [x]
        // sets toRaw to ["x"]; if toRaw already holds text, that text is kept and only the cache
        // changes. Passing null clears the cache and leaves toRaw as it is.
        if (toRaw == null && this.to != null) {
            this.toRaw = JSON.toJSONString(this.to);
        }
    }

    public String getToRaw() {
        return toRaw;
    }

    public void setToRaw(String toRaw) {
        this.toRaw = toRaw;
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

    public boolean isRequireVideoSignFromBorrower() {
        return requireVideoSignFromBorrower;
    }

    public void setRequireVideoSignFromBorrower(boolean requireVideoSignFromBorrower) {
        this.requireVideoSignFromBorrower = requireVideoSignFromBorrower;
    }

    public double getMinCanBorrow() {
        return minCanBorrow;
    }

    public void setMinCanBorrow(double minCanBorrow) {
        this.minCanBorrow = minCanBorrow;
    }

    public double getMaxCanBorrow() {
        return maxCanBorrow;
    }

    public void setMaxCanBorrow(double maxCanBorrow) {
        this.maxCanBorrow = maxCanBorrow;
    }

    public long getFeedId() {
        return feedId;
    }

    public void setFeedId(long feedId) {
        this.feedId = feedId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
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

    public int getRepaymentStatus() {
        return repaymentStatus;
    }

    public void setRepaymentStatus(int repaymentStatus) {
        this.repaymentStatus = repaymentStatus;
    }

    public double getFilled() {
        return filled;
    }

    public void setFilled(double filled) {
        this.filled = filled;
    }

    public int getBorrowerCount() {
        return borrowerCount;
    }

    public void setBorrowerCount(int borrowerCount) {
        this.borrowerCount = borrowerCount;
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

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Read helper typed to RawLend; code outside the package reaches its package-private
     * constructor through createQuery.
     */
    public static class Query extends RealmQuery<RawLend> {
        Query(Context context, String dbFilename) {
            // Uses DefaultSchema at version 9, the same pair as Update.
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    /**
     * Write helper typed to RawLend; RawLoan's Update uses the same file naming and schema
     * version, so for one account both record types live in the same database file.
     */
    public static class Update extends RealmUpdate<RawLend> {
        Update(Context context, String dbFilename) {
            // Uses DefaultSchema at version 9, matching Query. Keep both in step.
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
