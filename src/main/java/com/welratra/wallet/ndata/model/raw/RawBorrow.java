/*
 * Defines the stored record of a borrow posting and the helpers around it. Static factories open a
 * query or an update bound to one account's database file, and migrateV6 and migrateV7 change the
 * stored columns for those schema versions. loadReference builds a detached copy of a stored
 * record. The recipient list is kept in two forms: toRaw is the JSON text, and to is a list that
 * getTo parses from that text on demand and that setTo writes back into toRaw when toRaw is still
 * empty.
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

/**
 * As a RealmObject subclass, an instance is either bound to an open Realm or a detached object
 * made with new, which is the kind loadReference returns.
 */
public class RawBorrow extends RealmObject {

    /**
     * The database file name comes from the account's id, so each account reads its own file; a
     * null account fails on getId before any query is built.
     */
    public static Query createQuery(Context context, Account account) {
        return new Query(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Uses the same file choice as createQuery, so a query and an update made for one account act
     * on the same data.
     */
    public static Update createUpdate(Context context, Account account) {
        return new Update(context, Model.getDefaultDbFilenameByUserId(account.getId()));
    }

    /**
     * Lets encryptedId, toRaw, message, image and reasonForRefusing hold null in files upgraded to
     * version 7. toRaw exists only once migrateV6 has added it, so for an older file this step
     * must run after migrateV6.
     */
    public static void migrateV7(RealmSchema schema) {
        schema.get("RawBorrow")
                .setNullable("encryptedId", true)
                .setNullable("toRaw", true)
                .setNullable("message", true)
                .setNullable("image", true)
                .setNullable("reasonForRefusing", true);
    }

    /**
     * Adds the int column behind toType and the String column behind toRaw for files moving to
     * version 6; migrateV7 later makes toRaw nullable.
     */
    public static void migrateV6(RealmSchema schema) {
        schema.get("RawBorrow")
                .addField("toType", int.class)
                .addField("toRaw", String.class);
    }

    /**
     * Returns null for null input, otherwise a new detached RawBorrow filled field by field. The
     * sender is copied through RawUserRealMini.loadReference, and fromId is then read from that
     * copy rather than from the source. Only toRaw is copied, not the list to, so the copy
     * rebuilds its list from toRaw on its first getTo call. The return type is Object, so callers
     * cast it back.
     */
    public static Object loadReference(RawBorrow borrow) {
        RawBorrow result;
        if (borrow == null) {
            result = null;
        } else {
            result = new RawBorrow();
            result.setId(borrow.getId());
            result.setEncryptedId(borrow.getEncryptedId());
            result.setVersion(borrow.getVersion());
            result.setFrom((RawUserRealMini) RawUserRealMini.loadReference(borrow.getFrom()));
            result.setFromId(result.from.getId());
            result.setLoanType(borrow.getLoanType());
            result.setToType(borrow.getToType());
            result.setToRaw(borrow.getToRaw());
            result.setAmount(borrow.getAmount());
            result.setInterestRate(borrow.getInterestRate());
            result.setLifetime(borrow.getLifetime());
            result.setRepaymentType(borrow.getRepaymentType());
            result.setImageSigned(borrow.isImageSigned());
            result.setVideoSigned(borrow.isVideoSigned());
            result.setMinCanLend(borrow.getMinCanLend());
            result.setMaxCanLend(borrow.getMaxCanLend());
            result.setFeedId(borrow.getFeedId());
            result.setImage(borrow.getImage());
            result.setMessage(borrow.getMessage());
            result.setVisibility(borrow.getVisibility());
            result.setAnonymous(borrow.isAnonymous());
            result.setCreatedTime(borrow.getCreatedTime());
            result.setExpireTime(borrow.getExpireTime());
            result.setStatus(borrow.getStatus());
            result.setRepaymentStatus(borrow.getRepaymentStatus());
            result.setFilled(borrow.getFilled());
            result.setLenderCount(borrow.getLenderCount());
            result.setReasonForRefusing(borrow.getReasonForRefusing());
            result.setUpdateId(borrow.getUpdateId());
            result.setUpdatedTime(borrow.getUpdatedTime());
        }
        return result;
    }

    public RawBorrow() {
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
     * Parses toRaw on first use and caches the list in to. While to stays null, each call parses
     * again, and a null or empty toRaw gives null. Example: toRaw ["7","9"] yields a two-element
     * list. A later setToRaw does not clear the cached list, so getTo keeps returning the old one.
     */
    public List<String> getTo() {
        if (to == null && !TextUtils.isEmpty(toRaw)) {
            to = JSON.parseArray(toRaw, String.class);
        }
        return to;
    }

    /**
     * Stores the list and writes its JSON into toRaw only when toRaw is null, so an existing toRaw
     * is kept. Passing null clears to but leaves toRaw as it was.
     */
    public void setTo(List<String> to) {
        this.to = to;
        if (toRaw == null && this.to != null) {
            toRaw = JSON.toJSONString(this.to);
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

    public double getMinCanLend() {
        return minCanLend;
    }

    public void setMinCanLend(double minCanLend) {
        this.minCanLend = minCanLend;
    }

    public double getMaxCanLend() {
        return maxCanLend;
    }

    public void setMaxCanLend(double maxCanLend) {
        this.maxCanLend = maxCanLend;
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

    public int getLenderCount() {
        return lenderCount;
    }

    public void setLenderCount(int lenderCount) {
        this.lenderCount = lenderCount;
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

    private long id;

    private String encryptedId;

    private int version;

    /**
     * loadReference sets this from the copied sender's id.
     */
    private long fromId;
    private RawUserRealMini from;

    private int loanType;

    private int toType;
    /**
     * JSON array of recipient strings, the form that getTo reads back.
     */
    private String toRaw;
    /**
     * Parsed form of toRaw, filled lazily by getTo or directly by setTo.
     */
    private List<String> to;

    private double amount;
    private double interestRate;
    private int lifetime;
    private int repaymentType;
    private boolean imageSigned;
    private boolean videoSigned;
    private double minCanLend;
    private double maxCanLend;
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
    private int lenderCount;
    private String reasonForRefusing;
    private long updateId;
    private long updatedTime;

    /**
     * The constructors of Query and Update are package-private, so code outside this package gets
     * them through createQuery and createUpdate. Both pass a DefaultSchema and the same number 9
     * to their base classes, which keeps the two in step.
     */
    public static class Query extends RealmQuery<RawBorrow> {
        Query(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }

    public static class Update extends RealmUpdate<RawBorrow> {
        Update(Context context, String dbFilename) {
            super(context, dbFilename, new DefaultSchema(), 9);
        }
    }
}
