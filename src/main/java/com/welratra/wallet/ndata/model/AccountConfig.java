/*
 * Holds an account's payment-security flags: payment password initialized, two-step verification,
 * paying without a password or without two-step verification, and an auto-repayment flag. It
 * converts from an API bean and from a stored RawAccountConfig, and back to RawAccountConfig. The
 * id is handled differently on each path. The API conversion leaves mId at 0, the raw conversion
 * copies it, and toRawAccountConfig takes the id from AccountSet's current account instead of mId.
 */
package com.welratra.wallet.ndata.model;

import com.welratra.wallet.ndata.model.raw.RawAccountConfig;
import com.welratra.wallet.net.common.MaoAPIBeans;

public class AccountConfig {

    /**
     * Stays 0 for objects built from the API bean unless setId is called.
     */
    private long mId;
    private boolean mPaymentPasswordInitialized;
    private boolean mTwoStepVerification;
    private boolean mPayWithoutPassword;
    private boolean mPayWithoutTwoStepVerification;
    private boolean hyqAutoRepayment;

    public long getId() {
        return this.mId;
    }

    public void setId(long mId) {
        this.mId = mId;
    }

    public boolean isPaymentPasswordInitialized() {
        return this.mPaymentPasswordInitialized;
    }

    public void setPaymentPasswordInitialized(boolean paymentPasswordInitialized) {
        this.mPaymentPasswordInitialized = paymentPasswordInitialized;
    }

    public boolean getTwoStepVerification() {
        return this.mTwoStepVerification;
    }

    public void setTwoStepVerification(boolean hasTwoStepVerification) {
        this.mTwoStepVerification = hasTwoStepVerification;
    }

    public boolean getPayWithoutPassword() {
        return this.mPayWithoutPassword;
    }

    public void setPayWithoutPassword(boolean payWithoutPassword) {
        this.mPayWithoutPassword = payWithoutPassword;
    }

    public boolean getPayWithoutTwoStepVerification() {
        return this.mPayWithoutTwoStepVerification;
    }

    public void setPayWithoutTwoStepVerification(boolean payWithoutTwoStepVerification) {
        this.mPayWithoutTwoStepVerification = payWithoutTwoStepVerification;
    }

    /**
     * Returns the auto-repayment flag, the same field that setHyqAutoRepayment writes.
     */
    public boolean getHyqAutoReapyment() {
        return this.hyqAutoRepayment;

    }

    public void setHyqAutoRepayment(boolean hyqAutoRepayment) {
        this.hyqAutoRepayment = hyqAutoRepayment;
    }


    /**
     * Copies the five flags one-to-one from the bean and does not set mId.
     */
    public static AccountConfig valueOf(MaoAPIBeans.AccountConfig apiAccountConfig) {
        AccountConfig accountConfig = new AccountConfig();
        accountConfig.hyqAutoRepayment = apiAccountConfig.hyq_auto_repayment;
        accountConfig.mPaymentPasswordInitialized = apiAccountConfig.payment_password_initialized;
        accountConfig.mPayWithoutPassword = apiAccountConfig.pay_without_password;
        accountConfig.mTwoStepVerification = apiAccountConfig.two_step_verification;
        accountConfig.mPayWithoutTwoStepVerification = apiAccountConfig.pay_without_two_step_verification;
        return accountConfig;
    }

    /**
     * Copies the id together with all five flags, so the result matches the stored row.
     */
    public static AccountConfig valueOf(RawAccountConfig rawAccountConfig) {
        AccountConfig accountConfig = new AccountConfig();
        accountConfig.mId = rawAccountConfig.getId();
        accountConfig.mPaymentPasswordInitialized = rawAccountConfig.getPaymentPasswordInitialized();
        accountConfig.mTwoStepVerification = rawAccountConfig.getTwoStepVerification();
        accountConfig.mPayWithoutPassword = rawAccountConfig.getPayWithoutPassword();
        accountConfig.mPayWithoutTwoStepVerification = rawAccountConfig.getPayWithoutTwoStepVerification();
        accountConfig.hyqAutoRepayment = rawAccountConfig.isHyqAutoRepayment();
        return accountConfig;
    }

    /**
     * Uses the current account's id instead of mId, and skips setId when no account is current.
     */
    public RawAccountConfig toRawAccountConfig() {
        Account curAccount = AccountSet.getInstance().getCurrentAccount();
        RawAccountConfig rawAccountConfig = new RawAccountConfig();
        if (curAccount != null) {
            rawAccountConfig.setId(curAccount.getId());
        }
        rawAccountConfig.setPaymentPasswordInitialized(this.mPaymentPasswordInitialized);
        rawAccountConfig.setTwoStepVerification(this.mTwoStepVerification);
        rawAccountConfig.setPayWithoutPassword(this.mPayWithoutPassword);
        rawAccountConfig.setPayWithoutTwoStepVerification(this.mPayWithoutTwoStepVerification);
        rawAccountConfig.setHyqAutoRepayment(this.hyqAutoRepayment);
        return rawAccountConfig;
    }
}
