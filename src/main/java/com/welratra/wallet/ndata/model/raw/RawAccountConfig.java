/*
 * Realm-persisted set of payment-security switches tied to an id: whether a payment password is
 * initialized, two-step verification, and whether paying without a password or without two-step
 * verification is allowed, plus an auto-repayment flag. Like RawAccount, it lives in the common
 * database file, and its Query and Update helpers both pass CommonSchema and 6. loadReference
 * makes a detached copy. Five of the six accessor pairs read booleans through get-prefixed
 * getters; hyqAutoRepayment uses is-, and loadReference calls each by its exact name.
 */
package com.welratra.wallet.ndata.model.raw;

import android.content.Context;

import com.welratra.wallet.ndata.RealmQuery;
import com.welratra.wallet.ndata.RealmUpdate;
import com.welratra.wallet.ndata.model.CommonSchema;
import com.welratra.wallet.ndata.model.Model;

import io.realm.RealmObject;

public class RawAccountConfig extends RealmObject {
    private long id;

    private boolean paymentPasswordInitialized;
    private boolean twoStepVerification;
    private boolean payWithoutPassword;
    private boolean payWithoutTwoStepVerification;
    private boolean hyqAutoRepayment;

    public RawAccountConfig() {
    }

    /**
     * Common database file, shared across users, chosen without any Account.
     */
    public static Query createQuery(Context context) {
        return new Query(context, Model.getCommonDbFilename());
    }

    public static Update createUpdate(Context context) {
        return new Update(context, Model.getCommonDbFilename());
    }

    /**
     * Null in gives null out; otherwise all six fields are copied through setters into a new
     * standalone instance, returned as Object.
     */
    public static Object loadReference(RawAccountConfig object) {
        RawAccountConfig result;
        if(object == null) {
            result = null;
        } else {
            result = new RawAccountConfig();
            result.setId(object.getId());
            result.setPaymentPasswordInitialized(object.getPaymentPasswordInitialized());
            result.setTwoStepVerification(object.getTwoStepVerification());
            result.setPayWithoutPassword(object.getPayWithoutPassword());
            result.setPayWithoutTwoStepVerification(object.getPayWithoutTwoStepVerification());
            result.setHyqAutoRepayment(object.isHyqAutoRepayment());
        }

        return result;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Boolean getter named with get rather than is; the getters for the other payment flags follow
     * the same pattern.
     */
    public boolean getPaymentPasswordInitialized() {
        return paymentPasswordInitialized;
    }

    public void setPaymentPasswordInitialized(boolean paymentPasswordInitialized) {
        this.paymentPasswordInitialized = paymentPasswordInitialized;
    }

    public boolean getTwoStepVerification() {
        return twoStepVerification;
    }

    public void setTwoStepVerification(boolean twoStepVerification) {
        this.twoStepVerification = twoStepVerification;
    }

    public boolean getPayWithoutPassword() {
        return payWithoutPassword;
    }

    public void setPayWithoutPassword(boolean payWithoutPassword) {
        this.payWithoutPassword = payWithoutPassword;
    }

    public boolean getPayWithoutTwoStepVerification() {
        return payWithoutTwoStepVerification;
    }

    public void setPayWithoutTwoStepVerification(boolean payWithoutTwoStepVerification) {
        this.payWithoutTwoStepVerification = payWithoutTwoStepVerification;
    }

    public boolean isHyqAutoRepayment() {
        return hyqAutoRepayment;
    }

    public void setHyqAutoRepayment(boolean hyqAutoRepayment) {
        this.hyqAutoRepayment = hyqAutoRepayment;
    }

    /**
     * The constructor is package-private, so outside code obtains instances only through
     * createQuery.
     */
    public static class Query extends RealmQuery<RawAccountConfig> {

        Query(Context context, String filename) {
            // Common schema with 6, matching Update; keep both the same.
            super(context, filename, new CommonSchema(), 6);
        }
    }

    public static class Update extends RealmUpdate<RawAccountConfig> {

        Update(Context context, String filename) {
            // Same schema and number as Query; change both together.
            super(context, filename, new CommonSchema(), 6);
        }
    }
}
