/*
 * Declares the read-only view of a loan posting: identity and version, sender and recipients,
 * amount and terms, timestamps, status and repayment state. It also declares a few helpers that
 * turn range, status and repayment type into display text.
 */
package com.welratra.wallet.ndata.model;

import android.content.Context;

import java.util.List;

public interface ILoanBody {
    int REPAYING_APRT = 0;
    int REPAYING = 1;
    /**
     * Status value that LendOrderSet.validate treats as not valid, so an order carrying it is
     * hidden or removed.
     */
    int INVALID = -1;

    long getId();

    String getEncryptedId();

    int getVersion();

    User getFrom();

    int getLoanType();

    int getToType();

    List getTos();

    double getAmount();

    double getInterestRate();

    int getLifetime();

    int getRepaymentType();

    double getSingleFloorAmount();

    double getSingleCeilAmount();

    long getFeedId();

    String getMessage();

    int getVisibility();

    boolean isAnonymous();

    long getCreatedTime();

    long getExpireTime();

    int getStatus();

    int getRepaymentStatus();

    double getFilled();

    int getLoanerCount();

    String getReasonForRefusing();

    long getUpdateId();

    boolean isLend();

    /**
     * Takes a Context because the text comes from string resources.
     */
    String getRange(Context context);

    boolean isPrivate();

    String getStatusStr();

    String getRepaymentTypeFormatStr(Context appCtx);
}
